/*
 * Binds R.layout.activity_start to final fields: a ConstraintLayout root, five child views and a
 * nested ShimmerNormalBinding. inflate creates the view tree, optionally attaches it to a parent,
 * then passes it to bind. bind resolves each child by ID and builds the object through the private
 * constructor. A missing child ends with an exception naming that ID, so a returned instance
 * always has every field set.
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

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout; bind's cast requires the inflated root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Wraps the included view in its own binding, so its children come from that object's fields.
   */
  @NonNull
  public final ShimmerNormalBinding shimerlayoutparentview;

  @NonNull
  public final ImageView start;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adviewnative,
      @NonNull ImageView imageView2, @NonNull FrameLayout nativeAd,
      @NonNull RelativeLayout relativeLayout,
      @NonNull ShimmerNormalBinding shimerlayoutparentview, @NonNull ImageView start) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.imageView2 = imageView2;
    this.nativeAd = nativeAd;
    this.relativeLayout = relativeLayout;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does that only when asked. A true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Searches adviewnative, imageView2, native_ad, relativeLayout, shimerlayoutparentview, then
    // start. The first lookup that returns null jumps past the return, with id left at that view's
    // ID.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      // Runs only after the include view was found; ShimmerNormalBinding.bind then checks that
      // subtree's own views.
      ShimmerNormalBinding binding_shimerlayoutparentview = ShimmerNormalBinding.bind(shimerlayoutparentview);

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ActivityStartBinding((ConstraintLayout) rootView, adviewnative, imageView2, nativeAd,
          relativeLayout, binding_shimerlayoutparentview, start);
    }
    // Converts the stored ID into its resource name for the message; the error type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
