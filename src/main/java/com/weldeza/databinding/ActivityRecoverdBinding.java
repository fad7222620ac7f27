/*
 * Gives typed access to the views of the recovered-files layout, among them the toolbar, the list,
 * the tab labels and an ad slot with its placeholder. bind looks each view up by ID in a set order
 * and stops at the first one missing, throwing with its name. The placeholder is an included
 * layout, so it is bound in turn by ShimerSmallBinding and held as that binding rather than as a
 * plain view. The finished object always has every field filled.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Holds the views of R.layout.activity_recoverd. photo and video are the unselected tabs, photoss
 * and videoss the selected ones.
 */
public final class ActivityRecoverdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final TextView filefound;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView photoss;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final ShimerSmallBinding shimerlayoutparentview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView video;

  @NonNull
  public final TextView videoss;

  private ActivityRecoverdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adviewnative, @NonNull TextView filefound, @NonNull ImageView menu,
      @NonNull FrameLayout nativeAd, @NonNull TextView photo, @NonNull TextView photoss,
      @NonNull RecyclerView recycleview, @NonNull ShimerSmallBinding shimerlayoutparentview,
      @NonNull Toolbar toolbar, @NonNull TextView video, @NonNull TextView videoss) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.filefound = filefound;
    this.menu = menu;
    this.nativeAd = nativeAd;
    this.photo = photo;
    this.photoss = photoss;
    this.recycleview = recycleview;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.toolbar = toolbar;
    this.video = video;
    this.videoss = videoss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root rather than the parent, which bind needs;
    // the inflater uses parent only for layout parameters, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_recoverd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the ID that was not found.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.filefound;
      TextView filefound = ViewBindings.findChildViewById(rootView, id);
      if (filefound == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoss;
      TextView photoss = ViewBindings.findChildViewById(rootView, id);
      if (photoss == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      // The include is fetched as a plain View first; a null here fails on the include's own ID
      // before its inner card is checked.
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      // ShimerSmallBinding.bind throws on its own if the included layout lacks its card, so an
      // error can name a view inside the include.
      ShimerSmallBinding binding_shimerlayoutparentview = ShimerSmallBinding.bind(shimerlayoutparentview);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoss;
      TextView videoss = ViewBindings.findChildViewById(rootView, id);
      if (videoss == null) {
        break missingId;
      }

      // Constructor arguments follow field order, with the placeholder passed as its binding
      // object; rootView must be a ConstraintLayout for the cast.
      return new ActivityRecoverdBinding((ConstraintLayout) rootView, adviewnative, filefound, menu,
          nativeAd, photo, photoss, recycleview, binding_shimerlayoutparentview, toolbar, video,
          videoss);
    }
    // Reached only through a break; the name comes from the ID last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
