/*
 * Binds the activity_picscaned layout to two typed fields, a text view and a toolbar, under a
 * ConstraintLayout root. inflate creates the layout and calls bind, which checks both ids in order
 * and returns the binding, or throws a NullPointerException that names the first missing id.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.R;

public final class ActivityPicscanedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView show;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPicscanedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView show,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.show = show;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicscanedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicscanedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured with addView after inflation; true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_picscaned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicscanedBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw; if both lookups succeed, the return
    // inside runs instead.
    missingId: {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPicscanedBinding((ConstraintLayout) rootView, show, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
