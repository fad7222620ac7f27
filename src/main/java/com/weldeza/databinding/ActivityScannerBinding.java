/*
 * Gives typed access to the home screen's four buttons, its ad slot and the placeholder included
 * in it. bind fetches each view by ID in a set order; the placeholder include is bound again
 * through ShimmerNormalBinding, so its inner card must exist too. The first view not found ends
 * the lookups with an exception that names it, so a constructed binding never holds a missing
 * view.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.R;

/**
 * Holds the views of R.layout.activity_scanner, the home screen.
 */
public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final Button photos;

  @NonNull
  public final Button recovered;

  @NonNull
  public final Button settings;

  @NonNull
  public final ShimmerNormalBinding shimerlayoutparentview;

  @NonNull
  public final Button videos;

  private ActivityScannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adviewnative,
      @NonNull FrameLayout nativeAd, @NonNull Button photos, @NonNull Button recovered,
      @NonNull Button settings, @NonNull ShimmerNormalBinding shimerlayoutparentview,
      @NonNull Button videos) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.nativeAd = nativeAd;
    this.photos = photos;
    this.recovered = recovered;
    this.settings = settings;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.videos = videos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching, if asked, is the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so a break leaves it naming the absent view.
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

      id = R.id.photos;
      Button photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.recovered;
      Button recovered = ViewBindings.findChildViewById(rootView, id);
      if (recovered == null) {
        break missingId;
      }

      id = R.id.settings;
      Button settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      // An absent include fails here on its own ID, before ShimmerNormalBinding looks inside it.
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      // Throws from ShimmerNormalBinding, naming the inner card, if the include has no card.
      ShimmerNormalBinding binding_shimerlayoutparentview = ShimmerNormalBinding.bind(shimerlayoutparentview);

      id = R.id.videos;
      Button videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException on this
      // cast.
      return new ActivityScannerBinding((ConstraintLayout) rootView, adviewnative, nativeAd, photos,
          recovered, settings, binding_shimerlayoutparentview, videos);
    }
    // Builds the message from the full resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
