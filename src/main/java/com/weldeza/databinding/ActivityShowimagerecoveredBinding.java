/*
 * Wraps the view tree of R.layout.activity_showimagerecovered so callers reach its views through
 * final fields instead of repeated findViewById calls. The fields hold a ConstraintLayout root,
 * seven child views and a nested ShimmerNormalBinding. Both inflate overloads end in bind. bind
 * looks up every child by ID once and hands the results to the private constructor, so after
 * creation no reference changes. If any required view is absent, bind throws instead of returning
 * a partly filled object.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.R;

public final class ActivityShowimagerecoveredBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind's cast means only a ConstraintLayout root can
   * produce this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout imageitems;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ImageView share;

  /**
   * Held as a binding rather than a plain View, so the children of the included subtree are
   * reached through this object's own fields.
   */
  @NonNull
  public final ShimmerNormalBinding shimerlayoutparentview;

  @NonNull
  public final ImageView showimage;

  private ActivityShowimagerecoveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adviewnative, @NonNull ImageView back, @NonNull ImageView delete,
      @NonNull RelativeLayout imageitems, @NonNull FrameLayout nativeAd, @NonNull ImageView share,
      @NonNull ShimmerNormalBinding shimerlayoutparentview, @NonNull ImageView showimage) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.back = back;
    this.delete = delete;
    this.imageitems = imageitems;
    this.nativeAd = nativeAd;
    this.share = share;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.showimage = showimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowimagerecoveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowimagerecoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, so the returned view is the layout's own top view and
    // not the parent; attaching is done by hand below. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_showimagerecovered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowimagerecoveredBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID of the
    // first view not found.
    int id;
    // Lookups run in this order, and the first null result breaks out and skips the rest. For
    // example, if back is missing, delete and all later IDs are never searched, and the exception
    // names back's resource.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageitems;
      RelativeLayout imageitems = ViewBindings.findChildViewById(rootView, id);
      if (imageitems == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      // The included subtree is bound by ShimmerNormalBinding.bind, which applies its own
      // required-view checks.
      ShimmerNormalBinding binding_shimerlayoutparentview = ShimmerNormalBinding.bind(shimerlayoutparentview);

      id = R.id.showimage;
      ImageView showimage = ViewBindings.findChildViewById(rootView, id);
      if (showimage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityShowimagerecoveredBinding((ConstraintLayout) rootView, adviewnative, back,
          delete, imageitems, nativeAd, share, binding_shimerlayoutparentview, showimage);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. The
    // failure surfaces as NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
