/*
 * Holds the gallery-post image item's root ConstraintLayout, its RelativeLayout container and the
 * ShapeableImageView inside it. inflate builds the layout unattached, adds it to the parent on
 * request and hands it to bind. bind checks both children in order, then either builds the binding
 * or throws, naming the first id not found.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityItemGalleryPostImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemGalleryPostImageContainer;

  @NonNull
  public final ShapeableImageView itemGalleryPostImageImageview;

  private AmityItemGalleryPostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemGalleryPostImageContainer,
      @NonNull ShapeableImageView itemGalleryPostImageImageview) {
    this.rootView = rootView;
    this.itemGalleryPostImageContainer = itemGalleryPostImageContainer;
    this.itemGalleryPostImageImageview = itemGalleryPostImageImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemGalleryPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemGalleryPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's own root for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_item_gallery_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemGalleryPostImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: if the container is missing, the image view is never searched and id
    // still names the container.
    missingId: {
      id = R.id.item_gallery_post_image_container;
      RelativeLayout itemGalleryPostImageContainer = rootView.findViewById(id);
      if (itemGalleryPostImageContainer == null) {
        break missingId;
      }

      id = R.id.item_gallery_post_image_imageview;
      ShapeableImageView itemGalleryPostImageImageview = rootView.findViewById(id);
      if (itemGalleryPostImageImageview == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root, or ClassCastException
      // is thrown.
      return new AmityItemGalleryPostImageBinding((ConstraintLayout) rootView,
          itemGalleryPostImageContainer, itemGalleryPostImageImageview);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name such as one ending in item_gallery_post_image_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
