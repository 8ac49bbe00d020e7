/*
 * Holds typed references to the three children of the unknown-post row, an image and two text
 * views under a ConstraintLayout root. Both inflate overloads funnel into bind, which resolves
 * every child by id once; if any id is not found the method throws instead of returning a partly
 * filled binding.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemUnknownPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnrecognizedPost;

  @NonNull
  public final TextView tvSomethingWentWrong;

  @NonNull
  public final TextView tvUnrecognizedPost;

  private AmityItemUnknownPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnrecognizedPost, @NonNull TextView tvSomethingWentWrong,
      @NonNull TextView tvUnrecognizedPost) {
    this.rootView = rootView;
    this.ivUnrecognizedPost = ivUnrecognizedPost;
    this.tvSomethingWentWrong = tvSomethingWentWrong;
    this.tvUnrecognizedPost = tvUnrecognizedPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemUnknownPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemUnknownPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the view returned is the inflated root
    // itself, which bind needs; attaching happens afterwards only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.amity_item_unknown_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemUnknownPostBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order: the image, then tvSomethingWentWrong, then tvUnrecognizedPost. The
    // first missing one ends the block with id set to it, so a layout lacking tvSomethingWentWrong
    // reports that name even if tvUnrecognizedPost is also absent.
    missingId: {
      id = R.id.ivUnrecognizedPost;
      ImageView ivUnrecognizedPost = rootView.findViewById(id);
      if (ivUnrecognizedPost == null) {
        break missingId;
      }

      id = R.id.tvSomethingWentWrong;
      TextView tvSomethingWentWrong = rootView.findViewById(id);
      if (tvSomethingWentWrong == null) {
        break missingId;
      }

      id = R.id.tvUnrecognizedPost;
      TextView tvUnrecognizedPost = rootView.findViewById(id);
      if (tvUnrecognizedPost == null) {
        break missingId;
      }

      return new AmityItemUnknownPostBinding((ConstraintLayout) rootView, ivUnrecognizedPost,
          tvSomethingWentWrong, tvUnrecognizedPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
