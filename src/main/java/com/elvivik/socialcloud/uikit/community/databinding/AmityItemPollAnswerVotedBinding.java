/*
 * Binds the row for a poll answer that has already been voted on: a RelativeLayout root holding a
 * card, the answer text, a vote progress bar and a vote-count text. bind looks the four views up
 * in a fixed order, and the first one absent ends the lookup with a NullPointerException naming
 * it. Because inflate finishes by calling bind, a layout that lacks any of these views fails as
 * soon as it is inflated.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.card.MaterialCardView;

public final class AmityItemPollAnswerVotedBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialCardView answerCardView;

  public final TextView answerTextView;

  /**
   * The progress bar and the count text are separate views, so each must be updated on its own.
   */
  public final ProgressBar voteCountProgressBar;

  public final TextView voteCountTextView;

  private AmityItemPollAnswerVotedBinding(RelativeLayout rootView,
      MaterialCardView answerCardView, TextView answerTextView,
      ProgressBar voteCountProgressBar, TextView voteCountTextView) {
    this.rootView = rootView;
    this.answerCardView = answerCardView;
    this.answerTextView = answerTextView;
    this.voteCountProgressBar = voteCountProgressBar;
    this.voteCountTextView = voteCountTextView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AmityItemPollAnswerVotedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AmityItemPollAnswerVotedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the root keeps the value passed to bind the same whether
    // or not it was attached.
    View root = inflater.inflate(R.layout.amity_item_poll_answer_voted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmityItemPollAnswerVotedBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported; if both text views are missing, only
      // answer_text_view appears in the message.
      id = R.id.answer_card_view;
      MaterialCardView answerCardView = (MaterialCardView) rootView.findViewById(id);
      if (answerCardView == null) {
        break missingId;
      }

      id = R.id.answer_text_view;
      TextView answerTextView = (TextView) rootView.findViewById(id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.vote_count_progress_bar;
      ProgressBar voteCountProgressBar = (ProgressBar) rootView.findViewById(id);
      if (voteCountProgressBar == null) {
        break missingId;
      }

      id = R.id.vote_count_text_view;
      TextView voteCountTextView = (TextView) rootView.findViewById(id);
      if (voteCountTextView == null) {
        break missingId;
      }

      // All four lookups succeeded here, so every field of the binding is non-null.
      return new AmityItemPollAnswerVotedBinding((RelativeLayout) rootView, answerCardView,
          answerTextView, voteCountProgressBar, voteCountTextView);
    }
    // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
