/*
 * Exposes the views of R.layout.activity_videolistt as final fields: a ConstraintLayout root, six
 * child views and a nested ShimerSmallBinding. Creation goes from inflate to bind to the private
 * constructor. inflate builds the tree and optionally attaches it, then bind locates each child by
 * ID and passes them all in at once. A missing child stops bind with an exception naming its ID,
 * so no instance exists with unset fields.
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

public final class ActivityVideolisttBinding implements ViewBinding {
  /**
   * Root given back by getRoot; bind's cast limits this type to ConstraintLayout roots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  /**
   * Filled from R.id.folder_name; the underscore ID maps to a camel-case field.
   */
  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Filled from R.id.recyclervieww, which differs from the recyclerview ID used by
   * ActivityVideolistBinding.
   */
  @NonNull
  public final RecyclerView recyclervieww;

  /**
   * Wrapped in its own binding so the include's children are reached through its fields.
   */
  @NonNull
  public final ShimerSmallBinding shimerlayoutparentview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVideolisttBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adviewnative, @NonNull TextView folderName, @NonNull ImageView menu,
      @NonNull FrameLayout nativeAd, @NonNull RecyclerView recyclervieww,
      @NonNull ShimerSmallBinding shimerlayoutparentview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.folderName = folderName;
    this.menu = menu;
    this.nativeAd = nativeAd;
    this.recyclervieww = recyclervieww;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideolisttBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideolisttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's own root comes back. Attaching is a
    // separate addView, which throws NullPointerException when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_videolistt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideolisttBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as adviewnative, folder_name, menu, native_ad, recyclervieww,
    // shimerlayoutparentview, toolbar. For example, a missing menu view breaks here with id set to
    // R.id.menu, and native_ad onward are never searched.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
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

      id = R.id.recyclervieww;
      RecyclerView recyclervieww = ViewBindings.findChildViewById(rootView, id);
      if (recyclervieww == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      // Only reached once the include view exists; ShimerSmallBinding.bind applies its own checks
      // to that subtree.
      ShimerSmallBinding binding_shimerlayoutparentview = ShimerSmallBinding.bind(shimerlayoutparentview);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ClassCastException is raised here if the root is not a ConstraintLayout.
      return new ActivityVideolisttBinding((ConstraintLayout) rootView, adviewnative, folderName,
          menu, nativeAd, recyclervieww, binding_shimerlayoutparentview, toolbar);
    }
    // Turns the ID kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
