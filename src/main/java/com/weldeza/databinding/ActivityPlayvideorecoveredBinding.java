/*
 * Gives typed access to the seven views of the recovered-video player layout, including the top
 * controller bar with its rotate and setting buttons. Both inflate forms end in bind, which
 * fetches each required view by ID in a fixed order and builds the binding only when all are
 * found; the first missing one stops the search and is named in the exception. getRoot returns the
 * ConstraintLayout the lookups started from.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.weldeza.R;

/**
 * Holds the views of R.layout.activity_playvideorecovered, the player of a recovered video.
 */
public final class ActivityPlayvideorecoveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView playpause;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final LinearLayout topController;

  @NonNull
  public final TextView videoTitle;

  private ActivityPlayvideorecoveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull PlayerView playerView, @NonNull ImageView playpause,
      @NonNull ImageView rotate, @NonNull ImageView setting, @NonNull LinearLayout topController,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playerView = playerView;
    this.playpause = playpause;
    this.rotate = rotate;
    this.setting = setting;
    this.topController = topController;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayvideorecoveredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view gets no layout parameters from a container, and it is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayvideorecoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_playvideorecovered, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayvideorecoveredBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labelled block with id still holding that view's
    // ID, skipping the constructor call.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playpause;
      ImageView playpause = ViewBindings.findChildViewById(rootView, id);
      if (playpause == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.top_controller;
      LinearLayout topController = ViewBindings.findChildViewById(rootView, id);
      if (topController == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new ActivityPlayvideorecoveredBinding((ConstraintLayout) rootView, backButton,
          playerView, playpause, rotate, setting, topController, videoTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
