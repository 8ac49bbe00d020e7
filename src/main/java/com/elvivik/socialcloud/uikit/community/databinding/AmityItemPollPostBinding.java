/*
 * Wraps the inflated poll post item layout, a LinearLayout root, and exposes its six child views
 * as fields so callers need no lookups of their own. Callers either use an inflate method, which
 * builds the view and passes it to bind, or hand an existing view straight to bind. bind finds
 * each child by ID in a fixed order. It builds the instance only when all six are found, and
 * otherwise throws with the name of the first missing ID.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPollPostBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView expandTextView;

  public final RecyclerView pollRecyclerView;

  public final AmityExpandableTextView questionTextView;

  public final AppCompatTextView statusTextView;

  public final AppCompatTextView submitTextView;

  public final AppCompatTextView voteCountTextView;

  private AmityItemPollPostBinding(LinearLayout rootView,
      AppCompatTextView expandTextView, RecyclerView pollRecyclerView,
      AmityExpandableTextView questionTextView, AppCompatTextView statusTextView,
      AppCompatTextView submitTextView, AppCompatTextView voteCountTextView) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.pollRecyclerView = pollRecyclerView;
    this.questionTextView = questionTextView;
    this.statusTextView = statusTextView;
    this.submitTextView = submitTextView;
    this.voteCountTextView = voteCountTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AmityItemPollPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it. Attaching is done
   * afterwards by hand, so when attachToParent is true the parent must be non-null.
   */
  public static AmityItemPollPostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_item_poll_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmityItemPollPostBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the ID that failed. For example, if expand_text_view is found but poll_recycler_view
    // is not, the error names poll_recycler_view and the later IDs are never checked.
    missingId: {
      id = R.id.expand_text_view;
      AppCompatTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.poll_recycler_view;
      RecyclerView pollRecyclerView = rootView.findViewById(id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.question_text_view;
      AmityExpandableTextView questionTextView = rootView.findViewById(id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      AppCompatTextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      AppCompatTextView submitTextView = rootView.findViewById(id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.vote_count_text_view;
      AppCompatTextView voteCountTextView = rootView.findViewById(id);
      if (voteCountTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new AmityItemPollPostBinding((LinearLayout) rootView, expandTextView, pollRecyclerView,
          questionTextView, statusTextView, submitTextView, voteCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
