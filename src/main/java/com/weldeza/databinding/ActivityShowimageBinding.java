/*
 * Gives typed access to the image viewer's views: the image, its back, delete, restore and share
 * buttons, the ad slot and the included placeholder. inflate creates the tree and calls bind,
 * which fetches the views by ID in a fixed order, binds the placeholder include through
 * ShimmerNormalBinding, and constructs the binding only when every view was found. Otherwise it
 * throws with the name of the first ID missing.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.R;

/**
 * Holds the views of R.layout.activity_showimage, the viewer of a scanned image.
 */
public final class ActivityShowimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ImageView restore;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ShimmerNormalBinding shimerlayoutparentview;

  @NonNull
  public final ImageView showimage;

  private ActivityShowimageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adviewnative, @NonNull ImageView back, @NonNull ImageView delete,
      @NonNull FrameLayout nativeAd, @NonNull ImageView restore, @NonNull ImageView share,
      @NonNull ShimmerNormalBinding shimerlayoutparentview, @NonNull ImageView showimage) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.back = back;
    this.delete = delete;
    this.nativeAd = nativeAd;
    this.restore = restore;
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
  public static ActivityShowimageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes out with no layout parameters from a container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_showimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowimageBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID of the view not found, as each lookup sets it first.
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

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.restore;
      ImageView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      // The include is first found as a plain View by its own ID, then bound below through its own
      // binding, which checks its inner card.
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      ShimmerNormalBinding binding_shimerlayoutparentview = ShimmerNormalBinding.bind(shimerlayoutparentview);

      id = R.id.showimage;
      ImageView showimage = ViewBindings.findChildViewById(rootView, id);
      if (showimage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityShowimageBinding((ConstraintLayout) rootView, adviewnative, back, delete,
          nativeAd, restore, share, binding_shimerlayoutparentview, showimage);
    }
    // Only a break reaches here; the full resource name of id tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
