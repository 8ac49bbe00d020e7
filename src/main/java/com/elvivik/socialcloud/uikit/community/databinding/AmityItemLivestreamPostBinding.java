/*
 * Gives typed access to eight child views of the livestream post item: three RelativeLayout
 * containers (ended, live and unavailable video), live and recorded text views, a thumbnail, a
 * play icon and an expandable text feed. inflate creates the layout and passes its root to bind.
 * bind finds each view by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names that resource. Callers reach the views through the public final
 * fields and the ConstraintLayout root through getRoot.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityItemLivestreamPostBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout endedVideoContainer;

  @NonNull
  public final TextView liveTextview;

  @NonNull
  public final RelativeLayout liveVideoContainer;

  @NonNull
  public final ShapeableImageView playIcon;

  @NonNull
  public final TextView recordedTextview;

  @NonNull
  public final ImageView thumbnailImageview;

  /**
   * Expandable text view from the common UI kit; the layout must declare this class under the
   * tvFeed id.
   */
  @NonNull
  public final AmityExpandableTextView tvFeed;

  @NonNull
  public final RelativeLayout unavailableVideoContainer;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private AmityItemLivestreamPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout endedVideoContainer, @NonNull TextView liveTextview,
      @NonNull RelativeLayout liveVideoContainer, @NonNull ShapeableImageView playIcon,
      @NonNull TextView recordedTextview, @NonNull ImageView thumbnailImageview,
      @NonNull AmityExpandableTextView tvFeed, @NonNull RelativeLayout unavailableVideoContainer) {
    this.rootView = rootView;
    this.endedVideoContainer = endedVideoContainer;
    this.liveTextview = liveTextview;
    this.liveVideoContainer = liveVideoContainer;
    this.playIcon = playIcon;
    this.recordedTextview = recordedTextview;
    this.thumbnailImageview = thumbnailImageview;
    this.tvFeed = tvFeed;
    this.unavailableVideoContainer = unavailableVideoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemLivestreamPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemLivestreamPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind gets the layout root rather
    // than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.amity_item_livestream_post, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemLivestreamPostBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup, so the failure path after the block can report it.
    int id;
    missingId: {
      id = R.id.ended_video_container;
      RelativeLayout endedVideoContainer = rootView.findViewById(id);
      if (endedVideoContainer == null) {
        break missingId;
      }

      id = R.id.live_textview;
      TextView liveTextview = rootView.findViewById(id);
      if (liveTextview == null) {
        break missingId;
      }

      id = R.id.live_video_container;
      RelativeLayout liveVideoContainer = rootView.findViewById(id);
      if (liveVideoContainer == null) {
        break missingId;
      }

      // The ids mix snake case and camel case (playIcon, tvFeed), and each lookup must use the
      // exact name the layout declares.
      id = R.id.playIcon;
      ShapeableImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.recorded_textview;
      TextView recordedTextview = rootView.findViewById(id);
      if (recordedTextview == null) {
        break missingId;
      }

      id = R.id.thumbnail_imageview;
      ImageView thumbnailImageview = rootView.findViewById(id);
      if (thumbnailImageview == null) {
        break missingId;
      }

      id = R.id.tvFeed;
      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      AmityExpandableTextView tvFeed = rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.unavailable_video_container;
      RelativeLayout unavailableVideoContainer = rootView.findViewById(id);
      if (unavailableVideoContainer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout root.
      return new AmityItemLivestreamPostBinding((ConstraintLayout) rootView, endedVideoContainer,
          liveTextview, liveVideoContainer, playIcon, recordedTextview, thumbnailImageview, tvFeed,
          unavailableVideoContainer);
    }
    // For example, if thumbnail_imageview is absent, the first five lookups succeed, id holds
    // R.id.thumbnail_imageview, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
