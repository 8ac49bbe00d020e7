/*
 * Wraps the single-answer poll option layout, a RelativeLayout root holding a card and a radio
 * button, and exposes both children as fields. inflate builds the view, adds it to the parent if
 * asked, and hands it to bind, which looks up the card first and then the radio button.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class AmityItemPollSingleAnswerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialCardView voteCardView;

  public final RadioButton voteRadioButton;

  private AmityItemPollSingleAnswerBinding(RelativeLayout rootView,
      MaterialCardView voteCardView, RadioButton voteRadioButton) {
    this.rootView = rootView;
    this.voteCardView = voteCardView;
    this.voteRadioButton = voteRadioButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AmityItemPollSingleAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AmityItemPollSingleAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_item_poll_single_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmityItemPollSingleAnswerBinding bind(View rootView) {
    int id;
    // A null lookup leaves the block with id still set to the view that was not found. The code
    // after the block turns that ID into its resource name for the exception message.
    missingId: {
      id = R.id.vote_card_view;
      MaterialCardView voteCardView = rootView.findViewById(id);
      if (voteCardView == null) {
        break missingId;
      }

      id = R.id.vote_radio_button;
      RadioButton voteRadioButton = rootView.findViewById(id);
      if (voteRadioButton == null) {
        break missingId;
      }

      // Reaching this point means both lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new AmityItemPollSingleAnswerBinding((RelativeLayout) rootView, voteCardView,
          voteRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
