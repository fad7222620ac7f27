/*
 * Binds the activity_list_image layout to typed fields: a toolbar, folder name text, menu icon,
 * recycler view, native ad frame and card, and a shimmer placeholder. inflate creates the view
 * tree and delegates to bind, which resolves seven required ids in a fixed order and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id. getRoot returns the layout's top ConstraintLayout.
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

public final class ActivityListImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RecyclerView recyclervieww;

  /**
   * Holds the generated binding of the included shimmer layout rather than its raw container view.
   */
  @NonNull
  public final ShimerSmallBinding shimerlayoutparentview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListImageBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added with
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListImageBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name exactly which view was
    // absent.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below;
    // reaching the return means all seven views were found.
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
      // The shimmer container is first found as a plain View and then wrapped, so callers get
      // typed access to its children.
      ShimerSmallBinding binding_shimerlayoutparentview = ShimerSmallBinding.bind(shimerlayoutparentview);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // some other view type.
      return new ActivityListImageBinding((ConstraintLayout) rootView, adviewnative, folderName,
          menu, nativeAd, recyclervieww, binding_shimerlayoutparentview, toolbar);
    }
    // The message uses the full resource name of the first id that failed, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
