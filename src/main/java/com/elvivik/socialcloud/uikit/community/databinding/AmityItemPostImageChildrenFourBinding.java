/*
 * Wraps the amity_item_post_image_children_four layout so callers reach its nine child views
 * through typed final fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves every child by id and only then calls the private constructor, so a returned
 * instance never holds a null field. A layout missing any required id makes bind throw instead of
 * returning a partial object.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * This class was generated using viewBinding feature.
 */
@SuppressWarnings("ALL")
public final class AmityItemPostImageChildrenFourBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageFour;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageOne;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageThree;

  @NonNull
  public final ShapeableImageView imageViewPreviewImageTwo;

  @NonNull
  public final ShapeableImageView ivPlayImageFour;

  @NonNull
  public final ShapeableImageView ivPlayImageOne;

  @NonNull
  public final ShapeableImageView ivPlayImageThree;

  @NonNull
  public final ShapeableImageView ivPlayImageTwo;

  @NonNull
  public final MaterialTextView textViewRemainingCount;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private AmityItemPostImageChildrenFourBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageViewPreviewImageFour,
      @NonNull ShapeableImageView imageViewPreviewImageOne,
      @NonNull ShapeableImageView imageViewPreviewImageThree,
      @NonNull ShapeableImageView imageViewPreviewImageTwo,
      @NonNull ShapeableImageView ivPlayImageFour, @NonNull ShapeableImageView ivPlayImageOne,
      @NonNull ShapeableImageView ivPlayImageThree, @NonNull ShapeableImageView ivPlayImageTwo,
      @NonNull MaterialTextView textViewRemainingCount) {
    this.rootView = rootView;
    this.imageViewPreviewImageFour = imageViewPreviewImageFour;
    this.imageViewPreviewImageOne = imageViewPreviewImageOne;
    this.imageViewPreviewImageThree = imageViewPreviewImageThree;
    this.imageViewPreviewImageTwo = imageViewPreviewImageTwo;
    this.ivPlayImageFour = ivPlayImageFour;
    this.ivPlayImageOne = ivPlayImageOne;
    this.ivPlayImageThree = ivPlayImageThree;
    this.ivPlayImageTwo = ivPlayImageTwo;
    this.textViewRemainingCount = textViewRemainingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root's layout attributes
   * against.
   */
  @NonNull
  public static AmityItemPostImageChildrenFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemPostImageChildrenFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout attributes resolve against it. Attaching stays false
    // here and is done below by hand, so root is always the inflated view itself.
    View root = inflater.inflate(R.layout.amity_item_post_image_children_four, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemPostImageChildrenFourBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Lookups run in the order Four, One, Three, Two, then the play views, then the count text.
      // If both imageViewPreviewImageOne and textViewRemainingCount were absent, the error would
      // name imageViewPreviewImageOne.
      id = R.id.imageViewPreviewImageFour;
      ShapeableImageView imageViewPreviewImageFour = rootView.findViewById(id);
      if (imageViewPreviewImageFour == null) {
        break missingId;
      }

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

      id = R.id.ivPlayImageFour;
      ShapeableImageView ivPlayImageFour = rootView.findViewById(id);
      if (ivPlayImageFour == null) {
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

      id = R.id.textViewRemainingCount;
      MaterialTextView textViewRemainingCount = rootView.findViewById(id);
      if (textViewRemainingCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AmityItemPostImageChildrenFourBinding((LinearLayout) rootView,
          imageViewPreviewImageFour, imageViewPreviewImageOne, imageViewPreviewImageThree,
          imageViewPreviewImageTwo, ivPlayImageFour, ivPlayImageOne, ivPlayImageThree,
          ivPlayImageTwo, textViewRemainingCount);
    }
    // id still holds the failed lookup, so getResourceName gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that does not match these ids fails on the first bind
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
