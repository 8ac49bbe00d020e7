/*
 * Wraps one inflated category-selector row, a ConstraintLayout root holding a category view and a
 * radio button, and hands out typed references to those two children. Callers either inflate the
 * layout through an inflate overload or pass an already inflated view to bind. Both routes end in
 * bind, which looks each child up by id once and keeps it in a final field, so later access needs
 * no lookup.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.communitycategory.AmityCommunityCategoryView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class AmityItemTypeSelectorCommunityCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityCommunityCategoryView categoryView;

  @NonNull
  public final MaterialRadioButton cbCategorySelecion;

  private AmityItemTypeSelectorCommunityCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityCommunityCategoryView categoryView,
      @NonNull MaterialRadioButton cbCategorySelecion) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.cbCategorySelecion = cbCategorySelecion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemTypeSelectorCommunityCategoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemTypeSelectorCommunityCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching is
    // done below by hand, and parent must be non-null whenever attachToParent is true or addView
    // cannot be called on it.
    View root = inflater.inflate(R.layout.amity_item_type_selector_community_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemTypeSelectorCommunityCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so when a child is missing the break leaves id
    // holding that child's id, which the lines after the block turn into a resource name for the
    // exception message.
    missingId: {
      id = R.id.categoryView;
      AmityCommunityCategoryView categoryView = rootView.findViewById(id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.cbCategorySelecion;
      MaterialRadioButton cbCategorySelecion = rootView.findViewById(id);
      if (cbCategorySelecion == null) {
        break missingId;
      }

      // The root is cast, so a view whose root is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new AmityItemTypeSelectorCommunityCategoryListBinding((ConstraintLayout) rootView,
          categoryView, cbCategorySelecion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
