/*
 * Holds direct references to the views of the files-post item layout: the attachment list and the
 * expandable feed text. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by id, then either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemFilesPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final AmityExpandableTextView tvFeed;

  private AmityItemFilesPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAttachment, @NonNull AmityExpandableTextView tvFeed) {
    this.rootView = rootView;
    this.rvAttachment = rvAttachment;
    this.tvFeed = tvFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemFilesPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemFilesPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own root, not the parent;
    // attaching is then done by hand, and parent must be non-null when attachToParent is true or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.amity_item_files_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemFilesPostBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view; for
    // example, if rvAttachment is found but tvFeed is not, the message uses the tvFeed resource
    // name.
    int id;
    missingId: {
      id = R.id.rvAttachment;
      RecyclerView rvAttachment = rootView.findViewById(id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.tvFeed;
      AmityExpandableTextView tvFeed = rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or the cast throws
      // ClassCastException.
      return new AmityItemFilesPostBinding((ConstraintLayout) rootView, rvAttachment, tvFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
