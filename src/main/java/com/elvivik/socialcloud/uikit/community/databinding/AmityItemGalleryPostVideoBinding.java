/*
 * Holds typed references to the three child views of the gallery video item layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each required view by id in a fixed order and wraps them,
 * together with the root, in a new instance. A lookup that returns null stops binding and throws a
 * NullPointerException naming the missing resource, so the layout needs all three ids and a
 * ConstraintLayout root.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityItemGalleryPostVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast in bind from the view passed in and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemGalleryPostVideoContainer;

  @NonNull
  public final ShapeableImageView itemGalleryPostVideoImageview;

  @NonNull
  public final TextView itemGalleryPostVideoTextview;

  private AmityItemGalleryPostVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemGalleryPostVideoContainer,
      @NonNull ShapeableImageView itemGalleryPostVideoImageview,
      @NonNull TextView itemGalleryPostVideoTextview) {
    this.rootView = rootView;
    this.itemGalleryPostVideoContainer = itemGalleryPostVideoContainer;
    this.itemGalleryPostVideoImageview = itemGalleryPostVideoImageview;
    this.itemGalleryPostVideoTextview = itemGalleryPostVideoTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemGalleryPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemGalleryPostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the layout root
    // itself rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.amity_item_gallery_post_video, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemGalleryPostVideoBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so the code after the labelled block can name
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.item_gallery_post_video_container;
      RelativeLayout itemGalleryPostVideoContainer = rootView.findViewById(id);
      if (itemGalleryPostVideoContainer == null) {
        break missingId;
      }

      id = R.id.item_gallery_post_video_imageview;
      ShapeableImageView itemGalleryPostVideoImageview = rootView.findViewById(id);
      if (itemGalleryPostVideoImageview == null) {
        break missingId;
      }

      id = R.id.item_gallery_post_video_textview;
      TextView itemGalleryPostVideoTextview = rootView.findViewById(id);
      if (itemGalleryPostVideoTextview == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AmityItemGalleryPostVideoBinding((ConstraintLayout) rootView,
          itemGalleryPostVideoContainer, itemGalleryPostVideoImageview, itemGalleryPostVideoTextview);
    }
    // Reached only through a break; for example, if the image view lookup fails, id still holds
    // item_gallery_post_video_imageview and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
