/*
 * Wraps the amity_item_my_community_more layout, whose root LinearLayout is also exposed as
 * layoutViewMore. inflate always inflates detached, then adds the root to the parent itself if
 * asked. bind resolves the avatar and name views by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityItemMyCommunityMoreBinding implements ViewBinding {
  /**
   * This is the same object as layoutViewMore, since bind passes the root for both.
   */
  private final LinearLayout rootView;

  public final ShapeableImageView ivAvatar;

  public final LinearLayout layoutViewMore;

  public final TextView tvName;

  private AmityItemMyCommunityMoreBinding(LinearLayout rootView,
      ShapeableImageView ivAvatar, LinearLayout layoutViewMore,
      TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutViewMore = layoutViewMore;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AmityItemMyCommunityMoreBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the row gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static AmityItemMyCommunityMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false here; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.amity_item_my_community_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmityItemMyCommunityMoreBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root itself is used, with no lookup, so a root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout layoutViewMore = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AmityItemMyCommunityMoreBinding((LinearLayout) rootView, ivAvatar, layoutViewMore,
          tvName);
    }
    // id holds the last id tried; for example, if ivAvatar is found but tvName is not, the message
    // names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
