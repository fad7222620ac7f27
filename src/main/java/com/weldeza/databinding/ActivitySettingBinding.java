/*
 * Gives typed access to the settings screen's toolbar, its four buttons, the ad slot and its
 * included placeholder. Both inflate forms hand the new tree to bind, which fetches each view by
 * ID in a fixed order and builds the binding once all are found. A missing view ends the search
 * and throws with that view's name; the placeholder is bound through ShimmerNormalBinding, which
 * makes the same check on the card inside it.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.R;

/**
 * Holds the views of R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final Button clearData;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final Button privacy;

  @NonNull
  public final Button rate;

  @NonNull
  public final Button share;

  @NonNull
  public final ShimmerNormalBinding shimerlayoutparentview;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adviewnative,
      @NonNull Button clearData, @NonNull FrameLayout nativeAd, @NonNull Button privacy,
      @NonNull Button rate, @NonNull Button share,
      @NonNull ShimmerNormalBinding shimerlayoutparentview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.clearData = clearData;
    this.nativeAd = nativeAd;
    this.privacy = privacy;
    this.rate = rate;
    this.share = share;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no layout parameters from a container and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent is nullable in the signature but must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break out of this block leaves the ID that was not found
    // for the message.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.clear_data;
      Button clearData = ViewBindings.findChildViewById(rootView, id);
      if (clearData == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.privacy;
      Button privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      Button rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      // The include is checked by its own ID before its contents, so a missing include and a
      // missing inner card give different names in the exception.
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      ShimmerNormalBinding binding_shimerlayoutparentview = ShimmerNormalBinding.bind(shimerlayoutparentview);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, adviewnative, clearData,
          nativeAd, privacy, rate, share, binding_shimerlayoutparentview, toolbar);
    }
    // getResourceName gives the ID's full resource name, pointing at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
