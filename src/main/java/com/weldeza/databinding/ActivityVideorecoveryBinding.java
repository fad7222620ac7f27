/*
 * Binds R.layout.activity_videorecovery into an object of final fields: a ConstraintLayout root,
 * seven child views and a nested ShimmerNormalBinding. One child is a LottieAnimationView from the
 * Lottie library. inflate creates the tree and hands it to bind, which finds each child by ID in a
 * fixed order and builds the object. If any child is missing, bind throws with that view's
 * resource name. A returned instance therefore has every field set, and none of them changes
 * afterwards.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weldeza.R;

public final class ActivityVideorecoveryBinding implements ViewBinding {
  /**
   * The layout's ConstraintLayout top view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  /**
   * Typed as LottieAnimationView, so the view with this ID must be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView like;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final ImageView scanVideo;

  /**
   * Nested binding for the included view, so the include's children are reached through its
   * fields.
   */
  @NonNull
  public final ShimmerNormalBinding shimerlayoutparentview;

  @NonNull
  public final TextView show;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVideorecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adviewnative, @NonNull LottieAnimationView like,
      @NonNull FrameLayout nativeAd, @NonNull RelativeLayout relativeLayout5,
      @NonNull ImageView scanVideo, @NonNull ShimmerNormalBinding shimerlayoutparentview,
      @NonNull TextView show, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.like = like;
    this.nativeAd = nativeAd;
    this.relativeLayout5 = relativeLayout5;
    this.scanVideo = scanVideo;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.show = show;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideorecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideorecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not the parent. The
    // explicit addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_videorecovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideorecoveryBinding bind(@NonNull View rootView) {
    int id;
    // Searches adviewnative, like, native_ad, relativeLayout5, scan_video, shimerlayoutparentview,
    // show, then toolbar. The first null result breaks out and keeps its ID in id. For example, a
    // missing scan_video means shimerlayoutparentview, show and toolbar are never looked up.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.like;
      LottieAnimationView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.scan_video;
      ImageView scanVideo = ViewBindings.findChildViewById(rootView, id);
      if (scanVideo == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      // ShimmerNormalBinding.bind runs its own required-view checks on the included subtree before
      // the outer lookups continue.
      ShimmerNormalBinding binding_shimerlayoutparentview = ShimmerNormalBinding.bind(shimerlayoutparentview);

      id = R.id.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ClassCastException results if the root passed to bind is not a ConstraintLayout.
      return new ActivityVideorecoveryBinding((ConstraintLayout) rootView, adviewnative, like,
          nativeAd, relativeLayout5, scanVideo, binding_shimerlayoutparentview, show, toolbar);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
