/*
 * Binds R.layout.custom_player_view, whose root is a LinearLayout rather than the ConstraintLayout
 * used by the activity bindings. It exposes two TextViews and a DefaultTimeBar from the ExoPlayer
 * UI library. inflate creates the tree and calls bind, which looks up the three exo_ IDs in order
 * and builds the object. If any of them is missing, bind throws with that view's resource name.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.weldeza.R;

public final class CustomPlayerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the inflated root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private CustomPlayerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the LinearLayout itself is returned. Attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Looks up exo_duration, exo_position, then exo_progress. The first missing one breaks out
    // with id holding it, and the remaining lookups are skipped.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CustomPlayerViewBinding((LinearLayout) rootView, exoDuration, exoPosition,
          exoProgress);
    }
    // Maps the ID from the failed lookup to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
