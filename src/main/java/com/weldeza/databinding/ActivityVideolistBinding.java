/*
 * Holds direct references into R.layout.activity_videolist: a ConstraintLayout root, five child
 * views and a nested ShimerSmallBinding. The no-parent inflate delegates to the three-argument
 * inflate, which inflates the layout, may add it to a parent, and calls bind. bind fills every
 * field from one ID lookup per view, so using a field later does no search. Any missing view makes
 * bind throw an exception carrying that view's resource name.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.R;

public final class ActivityVideolistBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as ShimerSmallBinding, not ShimmerNormalBinding as in some other bindings in this
   * package, so its fields follow that smaller include's views.
   */
  @NonNull
  public final ShimerSmallBinding shimerlayoutparentview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from R.id.total_image; underscores in IDs become camel case in field names.
   */
  @NonNull
  public final TextView totalImage;

  private ActivityVideolistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adviewnative, @NonNull FrameLayout nativeAd,
      @NonNull RecyclerView recyclerview, @NonNull ShimerSmallBinding shimerlayoutparentview,
      @NonNull Toolbar toolbar, @NonNull TextView totalImage) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.nativeAd = nativeAd;
    this.recyclerview = recyclerview;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.toolbar = toolbar;
    this.totalImage = totalImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the result; attaching
    // happens next only if requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideolistBinding bind(@NonNull View rootView) {
    int id;
    // The order is adviewnative, native_ad, recyclerview, shimerlayoutparentview, toolbar,
    // total_image. The first absent view breaks out with id naming it, and later views are not
    // searched.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      // Binds the included subtree with ShimerSmallBinding.bind, which runs its own required-view
      // checks.
      ShimerSmallBinding binding_shimerlayoutparentview = ShimerSmallBinding.bind(shimerlayoutparentview);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_image;
      TextView totalImage = ViewBindings.findChildViewById(rootView, id);
      if (totalImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes ClassCastException here.
      return new ActivityVideolistBinding((ConstraintLayout) rootView, adviewnative, nativeAd,
          recyclerview, binding_shimerlayoutparentview, toolbar, totalImage);
    }
    // Resolves the numeric ID to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
