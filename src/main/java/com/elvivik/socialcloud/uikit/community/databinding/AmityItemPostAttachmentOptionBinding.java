/*
 * Binds the attachment option item layout, a RelativeLayout root containing an icon image, and
 * exposes the image and the root as fields. Only the image is looked up by ID. inflate creates the
 * view without attaching it, adds it to the parent on request and then calls bind.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPostAttachmentOptionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageViewIcon;

  public final RelativeLayout layoutIcon;

  private AmityItemPostAttachmentOptionBinding(RelativeLayout rootView,
      ImageView imageViewIcon, RelativeLayout layoutIcon) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.layoutIcon = layoutIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AmityItemPostAttachmentOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AmityItemPostAttachmentOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_item_post_attachment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmityItemPostAttachmentOptionBinding bind(View rootView) {
    int id;
    missingId: {
      // The image is the only required child; if it is absent the block exits and the exception
      // names image_view_icon.
      id = R.id.image_view_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The root view itself is the icon layout.
      RelativeLayout layoutIcon = (RelativeLayout) rootView;

      // rootView and layoutIcon are the same object, so getRoot() and layoutIcon return the same
      // RelativeLayout. A root of any other type fails the cast.
      return new AmityItemPostAttachmentOptionBinding((RelativeLayout) rootView, imageViewIcon,
          layoutIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
