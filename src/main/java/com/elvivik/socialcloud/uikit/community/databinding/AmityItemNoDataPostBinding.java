/*
 * Binds the amity_item_no_data_post layout: inflate creates its ConstraintLayout root and bind
 * finds the single tvFeed text view, throwing if it is absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemNoDataPostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvFeed;

  private AmityItemNoDataPostBinding(ConstraintLayout rootView, TextView tvFeed) {
    this.rootView = rootView;
    this.tvFeed = tvFeed;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AmityItemNoDataPostBinding inflate(LayoutInflater inflater) {
    // No parent means no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AmityItemNoDataPostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching happens separately so that
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.amity_item_no_data_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmityItemNoDataPostBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFeed;
      // findViewById searches the whole tree under the root, not just its direct children.
      TextView tvFeed = (TextView) rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AmityItemNoDataPostBinding((ConstraintLayout) rootView, tvFeed);
    }
    // Converts the numeric id into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
