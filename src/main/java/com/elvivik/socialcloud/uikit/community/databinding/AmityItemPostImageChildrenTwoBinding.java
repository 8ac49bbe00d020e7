/*
 * Binds the amity_item_post_image_children_two layout to four typed image view fields. inflate
 * produces the tree, and bind looks up each id and constructs the binding only if all four exist.
 * Otherwise it throws naming the first missing id.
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
public final class AmityItemPostImageChildrenTwoBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind; returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageOne;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageTwo;

  @NonNull
  public final ShapeableImageView ivPlayImageOne;

  @NonNull
  public final ShapeableImageView ivPlayImageTwo;

  /**
   * Only bind calls this, after every view lookup has returned non-null.
   */
  private AmityItemPostImageChildrenTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewPreviewImageOne,
      @NonNull ShapeableImageView imageViewPreviewImageTwo,
      @NonNull ShapeableImageView ivPlayImageOne, @NonNull ShapeableImageView ivPlayImageTwo) {
    this.rootView = rootView;
    this.imageViewPreviewImageOne = imageViewPreviewImageOne;
    this.imageViewPreviewImageTwo = imageViewPreviewImageTwo;
    this.ivPlayImageOne = ivPlayImageOne;
    this.ivPlayImageTwo = ivPlayImageTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemPostImageChildrenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; attach the returned root yourself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPostImageChildrenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens afterwards so the
    // returned root is the inflated view.
    View root = inflater.inflate(R.layout.amity_item_post_image_children_two, parent, false);
    // Calls addView on parent, so attachToParent must not be true with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPostImageChildrenTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Checked in the order One, Two, ivPlayImageOne, ivPlayImageTwo. If only ivPlayImageTwo is
      // absent, all three earlier lookups pass and the error names ivPlayImageTwo.
      id = R.id.imageViewPreviewImageOne;
      ShapeableImageView imageViewPreviewImageOne = rootView.findViewById(id);
      if (imageViewPreviewImageOne == null) {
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

      id = R.id.ivPlayImageTwo;
      ShapeableImageView ivPlayImageTwo = rootView.findViewById(id);
      if (ivPlayImageTwo == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a LinearLayout for this cast.
      return new AmityItemPostImageChildrenTwoBinding((LinearLayout) rootView,
          imageViewPreviewImageOne, imageViewPreviewImageTwo, ivPlayImageOne, ivPlayImageTwo);
    }
    // Uses the id of the failed lookup to build the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
