/*
 * Holds the footer layout's root LinearLayout and its load-more-files text view. inflate builds
 * the layout unattached, adds it to the parent on request and passes it to bind. bind finds
 * tvLoadMoreFiles by id or throws with that id's resource name.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemFooterViewPostFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadMoreFiles;

  private AmityItemFooterViewPostFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadMoreFiles) {
    this.rootView = rootView;
    this.tvLoadMoreFiles = tvLoadMoreFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemFooterViewPostFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemFooterViewPostFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.amity_item_footer_view_post_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemFooterViewPostFileBinding bind(@NonNull View rootView) {
    int id;
    // If the view is missing, control leaves the labelled block and id names that view in the
    // NullPointerException message.
    missingId: {
      id = R.id.tvLoadMoreFiles;
      TextView tvLoadMoreFiles = rootView.findViewById(id);
      if (tvLoadMoreFiles == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast throws ClassCastException.
      return new AmityItemFooterViewPostFileBinding((LinearLayout) rootView, tvLoadMoreFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
