/*
 * Wraps the activity_photorecovery layout in typed fields, including a Lottie animation view, a
 * scan image, a text view, a toolbar, ad containers and a shimmer placeholder bound through
 * ShimmerNormalBinding. Both inflate overloads create the view tree and hand it to bind, which
 * resolves eight required ids one after another; if all are present it returns the binding,
 * otherwise it throws a NullPointerException naming the first id that was not found. Because the
 * constructor is private and bind checks every view, each public field is non-null.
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

public final class ActivityPhotorecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  /**
   * Lottie's animation view, typed as such so callers can drive the animation without casting.
   */
  @NonNull
  public final LottieAnimationView like;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final ImageView scanPhoto;

  /**
   * The shimmer placeholder here is bound with ShimmerNormalBinding, while the list screens use
   * ShimerSmallBinding.
   */
  @NonNull
  public final ShimmerNormalBinding shimerlayoutparentview;

  @NonNull
  public final TextView show;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPhotorecoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adviewnative, @NonNull LottieAnimationView like,
      @NonNull FrameLayout nativeAd, @NonNull RelativeLayout relativeLayout4,
      @NonNull ImageView scanPhoto, @NonNull ShimmerNormalBinding shimerlayoutparentview,
      @NonNull TextView show, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.like = like;
    this.nativeAd = nativeAd;
    this.relativeLayout4 = relativeLayout4;
    this.scanPhoto = scanPhoto;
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
  public static ActivityPhotorecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotorecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added afterwards, and a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_photorecovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotorecoveryBinding bind(@NonNull View rootView) {
    // Holds whichever id is being checked, so after a break it is the id of the missing view.
    int id;
    // The lookups run in declaration order; the first null breaks out and the remaining lookups
    // are skipped.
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

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.scan_photo;
      ImageView scanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (scanPhoto == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      // Only the container view is checked here; it is then wrapped in its generated binding
      // before the next lookup.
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

      // Reached only when all eight lookups succeeded. The cast requires a ConstraintLayout root,
      // otherwise ClassCastException is thrown.
      return new ActivityPhotorecoveryBinding((ConstraintLayout) rootView, adviewnative, like,
          nativeAd, relativeLayout4, scanPhoto, binding_shimerlayoutparentview, show, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
