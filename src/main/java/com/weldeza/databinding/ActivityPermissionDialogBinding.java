/*
 * Gives typed access to the four views of the activity_permission_dialog layout: two images and
 * two text views under a ConstraintLayout root. inflate builds the view tree and calls bind, which
 * checks each required id in order and either returns the binding or throws a NullPointerException
 * that names the first missing id.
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

import com.weldeza.R;

public final class ActivityPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRead;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ActivityPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRead, @NonNull ImageView imageView3, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionDialogBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the id that was missing, which feeds the error
    // message.
    int id;
    // Each null lookup breaks to the code after this block; the constructor runs only if all four
    // views exist.
    missingId: {
      id = R.id.btnRead;
      ImageView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPermissionDialogBinding((ConstraintLayout) rootView, btnRead, imageView3,
          textView, textView2);
    }
    // The resource name is the readable package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
