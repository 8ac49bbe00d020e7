/*
 * Gives typed access to the six child views of the amity_item_post_image_children_three layout.
 * inflate builds the tree, and bind checks every required id before the private constructor stores
 * the views. A returned binding therefore always has all six fields set, and a layout lacking one
 * of them throws on bind instead.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * This class was generated using viewBinding feature.
 */
@SuppressWarnings("ALL")
public final class AmityItemPostImageChildrenThreeBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, which casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageOne;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageThree;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageTwo;

  @NonNull
  public final ShapeableImageView ivPlayImageOne;

  @NonNull
  public final ShapeableImageView ivPlayImageThree;

  @NonNull
  public final ShapeableImageView ivPlayImageTwo;

  /**
   * Reachable only through bind, which has already rejected null lookups.
   */
  private AmityItemPostImageChildrenThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewPreviewImageOne,
      @NonNull ShapeableImageView imageViewPreviewImageThree,
      @NonNull ShapeableImageView imageViewPreviewImageTwo,
      @NonNull ShapeableImageView ivPlayImageOne, @NonNull ShapeableImageView ivPlayImageThree,
      @NonNull ShapeableImageView ivPlayImageTwo) {
    this.rootView = rootView;
    this.imageViewPreviewImageOne = imageViewPreviewImageOne;
    this.imageViewPreviewImageThree = imageViewPreviewImageThree;
    this.imageViewPreviewImageTwo = imageViewPreviewImageTwo;
    this.ivPlayImageOne = ivPlayImageOne;
    this.ivPlayImageThree = ivPlayImageThree;
    this.ivPlayImageTwo = ivPlayImageTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPostImageChildrenThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPostImageChildrenThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false and handled below, so bind receives the layout's own root view
    // rather than the parent.
    View root = inflater.inflate(R.layout.amity_item_post_image_children_three, parent, false);
    // A true attachToParent with a null parent fails at addView; callers must supply both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPostImageChildrenThreeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Order here is One, Three, Two, then the three play views; when several are missing, the
      // message names the earliest in this sequence.
      id = R.id.imageViewPreviewImageOne;
      ShapeableImageView imageViewPreviewImageOne = rootView.findViewById(id);
      if (imageViewPreviewImageOne == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewImageThree;
      ShapeableImageView imageViewPreviewImageThree = rootView.findViewById(id);
      if (imageViewPreviewImageThree == null) {
        break missingId;
      }

      id = R.id.imageViewPreviewImageTwo;
      ShapeableImageView imageViewPreviewImageTwo = rootView.findViewById(id);
      if (imageViewPreviewImageTwo == null) {
        break missingId;
      }

      id = R.id.ivPlayImageOne;
      ShapeableImageView ivPlayImageOne = rootView.findViewById(id);
      if (ivPlayImageOne == null) {
        break missingId;
      }

      id = R.id.ivPlayImageThree;
      ShapeableImageView ivPlayImageThree = rootView.findViewById(id);
      if (ivPlayImageThree == null) {
        break missingId;
      }

      id = R.id.ivPlayImageTwo;
      ShapeableImageView ivPlayImageTwo = rootView.findViewById(id);
      if (ivPlayImageTwo == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; a root of another type fails this cast.
      return new AmityItemPostImageChildrenThreeBinding((LinearLayout) rootView,
          imageViewPreviewImageOne, imageViewPreviewImageThree, imageViewPreviewImageTwo,
          ivPlayImageOne, ivPlayImageThree, ivPlayImageTwo);
    }
    // id is left at the lookup that broke the block, which turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
