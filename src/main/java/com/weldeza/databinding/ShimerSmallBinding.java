/*
 * Gives typed access to the one card inside the small placeholder layout; bind checks that the
 * card is there and throws naming it if not, and ActivityRecoverdBinding calls bind on its
 * included placeholder.
 */
package com.weldeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldeza.R;

/**
 * Holds the views of R.layout.shimer_small, the placeholder card of a small native ad slot.
 */
public final class ShimerSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewsmall;

  private ShimerSmallBinding(@NonNull FrameLayout rootView, @NonNull CardView cardViewsmall) {
    this.rootView = rootView;
    this.cardViewsmall = cardViewsmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent; addView attaches it when
    // asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.shimer_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimerSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardViewsmall;
      CardView cardViewsmall = ViewBindings.findChildViewById(rootView, id);
      if (cardViewsmall == null) {
        break missingId;
      }

      // The root of the included layout must be a FrameLayout for this cast.
      return new ShimerSmallBinding((FrameLayout) rootView, cardViewsmall);
    }
    // id still holds the card's ID here, the only lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
