/*
 * Binds the row used to edit one draft poll answer: an AppCompatEditText for the text, an error
 * text view, a LinearLayout container and a remove icon, all under a RelativeLayout root. inflate
 * always inflates detached, attaches on request, and hands the root to bind. bind resolves the
 * four views in order and stops at the first missing one, reporting its resource name in a
 * NullPointerException.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPollDraftAnswerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The edit text for the answer; it is a separate view from errorTextView, so showing an error
   * does not alter the entered text.
   */
  public final AppCompatEditText answerEditText;

  public final AppCompatTextView errorTextView;

  /**
   * Unlike the root in some sibling rows, this container is found by id, so it is a descendant of
   * the root and not the root itself.
   */
  public final LinearLayout pollLinearLayout;

  public final AppCompatImageView removeImageView;

  private AmityItemPollDraftAnswerBinding(RelativeLayout rootView,
      AppCompatEditText answerEditText, AppCompatTextView errorTextView,
      LinearLayout pollLinearLayout, AppCompatImageView removeImageView) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.errorTextView = errorTextView;
    this.pollLinearLayout = pollLinearLayout;
    this.removeImageView = removeImageView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AmityItemPollDraftAnswerBinding inflate(LayoutInflater inflater) {
    // Returns a detached row, so the caller must add it to a parent before it is shown.
    return inflate(inflater, null, false);
  }

  public static AmityItemPollDraftAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true with a null parent, addView on the next lines throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.amity_item_poll_draft_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmityItemPollDraftAnswerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The edit text is checked first, so a layout missing it reports answer_edit_text even if
      // the other views are missing too.
      id = R.id.answer_edit_text;
      AppCompatEditText answerEditText = (AppCompatEditText) rootView.findViewById(id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      AppCompatTextView errorTextView = (AppCompatTextView) rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.poll_linear_layout;
      LinearLayout pollLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (pollLinearLayout == null) {
        break missingId;
      }

      // The remove icon is the last lookup, so its id is reported only when the other three were
      // all found.
      id = R.id.remove_image_view;
      AppCompatImageView removeImageView = (AppCompatImageView) rootView.findViewById(id);
      if (removeImageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all lookups
      // have passed.
      return new AmityItemPollDraftAnswerBinding((RelativeLayout) rootView, answerEditText,
          errorTextView, pollLinearLayout, removeImageView);
    }
    // id still holds the failed lookup, because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
