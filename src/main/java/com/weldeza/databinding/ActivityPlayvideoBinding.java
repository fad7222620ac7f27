/*
 * Gives typed access to the four views of the player layout. inflate builds the view tree and
 * passes it to bind, which looks each required view up by ID in a fixed order and hands all of
 * them, with the root, to the private constructor. If any is absent, bind throws naming the first
 * ID not found, so a binding object always has every field set.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.weldeza.R;

/**
 * Holds the views of R.layout.activity_playvideo, the player of a scanned video.
 */
public final class ActivityPlayvideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView playpause;

  @NonNull
  public final TextView videoTitle;

  private ActivityPlayvideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull PlayerView playerView, @NonNull ImageView playpause,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playerView = playerView;
    this.playpause = playpause;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for its layout parameters and is never attached by
    // the inflater; attaching is done here, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_playvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayvideoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block leaves it naming the missing view
    // for the message below.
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

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws.
      return new ActivityPlayvideoBinding((ConstraintLayout) rootView, backButton, playerView,
          playpause, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
