/*
 * Binds the row for one choice in a poll that allows several answers: a RelativeLayout root
 * holding a MaterialCardView and a CheckBox. inflate inflates detached, adds the root to the
 * parent when asked, and passes it to bind. bind looks up the card and then the check box, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class AmityItemPollMultipleAnswersBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The card and the check box are separate views, so each keeps its own state.
   */
  public final MaterialCardView voteCardView;

  public final CheckBox voteCheckBox;

  private AmityItemPollMultipleAnswersBinding(RelativeLayout rootView,
      MaterialCardView voteCardView, CheckBox voteCheckBox) {
    this.rootView = rootView;
    this.voteCardView = voteCardView;
    this.voteCheckBox = voteCheckBox;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AmityItemPollMultipleAnswersBinding inflate(LayoutInflater inflater) {
    // This returns a detached row that takes no layout params from any parent.
    return inflate(inflater, null, false);
  }

  public static AmityItemPollMultipleAnswersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because the attach flag passed here is
    // always false.
    View root = inflater.inflate(R.layout.amity_item_poll_multiple_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmityItemPollMultipleAnswersBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The card is looked up first, so if both views are missing, vote_card_view is the one
      // named.
      id = R.id.vote_card_view;
      MaterialCardView voteCardView = (MaterialCardView) rootView.findViewById(id);
      if (voteCardView == null) {
        break missingId;
      }

      id = R.id.vote_check_box;
      CheckBox voteCheckBox = (CheckBox) rootView.findViewById(id);
      if (voteCheckBox == null) {
        break missingId;
      }

      // At this point both lookups have succeeded, and the root cast throws ClassCastException
      // unless the root is a RelativeLayout.
      return new AmityItemPollMultipleAnswersBinding((RelativeLayout) rootView, voteCardView,
          voteCheckBox);
    }
    // Turns the failed id into its resource name for the message; an id that cannot be resolved
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
