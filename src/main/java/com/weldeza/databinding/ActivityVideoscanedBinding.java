/*
 * Binds R.layout.activity_videoscaned to a ConstraintLayout root plus two views, show and toolbar,
 * with no nested binding. inflate feeds the created tree to bind, and bind looks up both IDs
 * before constructing the object. If either view is missing, bind throws an exception naming it.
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

public final class ActivityVideoscanedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView show;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after both lookups have succeeded.
   */
  private ActivityVideoscanedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView show,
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
  public static ActivityVideoscanedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoscanedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_videoscaned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoscanedBinding bind(@NonNull View rootView) {
    int id;
    // show is searched before toolbar; if show is absent, toolbar is never looked up and the error
    // names show.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVideoscanedBinding((ConstraintLayout) rootView, show, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
