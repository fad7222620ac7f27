/*
 * Holds typed references to the views of the activity_list layout, so callers do not have to look
 * each one up by id. Both inflate overloads create the layout and pass it to bind, which looks up
 * six required child views, wraps the shimmer container in a ShimerSmallBinding and builds the
 * instance. getRoot returns the top ConstraintLayout. Instances come only from bind, so every
 * public field is non-null once one exists.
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

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * A nested binding for the included shimmer layout, not a plain View; its children are reached
   * through this object.
   */
  @NonNull
  public final ShimerSmallBinding shimerlayoutparentview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalImage;

  private ActivityListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adviewnative,
      @NonNull FrameLayout nativeAd, @NonNull RecyclerView recycleview,
      @NonNull ShimerSmallBinding shimerlayoutparentview, @NonNull Toolbar toolbar,
      @NonNull TextView totalImage) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.nativeAd = nativeAd;
    this.recycleview = recycleview;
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
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the root is added afterwards, so the returned binding's
    // root is the layout root, not the parent. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it names the missing view for the error
    // message.
    int id;
    // Lookups run in order and each null breaks out to the error path; the first missing view is
    // reported and later ones are not checked.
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

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityListBinding((ConstraintLayout) rootView, adviewnative, nativeAd,
          recycleview, binding_shimerlayoutparentview, toolbar, totalImage);
    }
    // getResourceName returns the full package:type/entry form of the id, such as a name ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
