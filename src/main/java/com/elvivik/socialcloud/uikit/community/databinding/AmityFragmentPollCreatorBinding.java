/*
 * Plain view binding for the poll creator screen, holding a RelativeLayout root and fifteen typed
 * child views as final fields. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order. bind stops at the first lookup that returns null and throws with that id's
 * resource name; only when all fifteen are present does it call the private constructor. There is
 * no data-binding cycle here: the fields are plain references for the caller to use.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;

public final class AmityFragmentPollCreatorBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; it is kept private so it is reached only through
     * that method.
     */
    private final RelativeLayout rootView;

    public final LinearLayout addAnswerLinearLayout;

    public final AppCompatTextView answerCountTextView;

    public final RecyclerView answerRecyclerView;

    public final AppCompatTextView answerTitleTextView;

    public final View closedInDivider;

    public final AppCompatEditText closedInEditText;

    public final AppCompatTextView closedInErrorTextView;

    public final NestedScrollView mainScrollView;

    public final SwitchCompat multipleAnswerSwitch;

    public final AppCompatTextView questionCountTextView;

    public final View questionDivider;

    /**
     * Typed as AmityPostComposeView, so the question input must be that view class in the layout,
     * or the lookup in bind throws ClassCastException.
     */
    public final AmityPostComposeView questionEditText;

    public final AppCompatTextView questionErrorTextView;

    public final AppCompatTextView questionTitleTextView;

    public final RecyclerView recyclerViewUserMention;

    /**
     * Private, because only bind calls it, and only after confirming that each argument is
     * non-null, so these fields never hold null.
     */
    private AmityFragmentPollCreatorBinding(RelativeLayout rootView,
            LinearLayout addAnswerLinearLayout, AppCompatTextView answerCountTextView,
            RecyclerView answerRecyclerView, AppCompatTextView answerTitleTextView,
            View closedInDivider, AppCompatEditText closedInEditText,
            AppCompatTextView closedInErrorTextView, NestedScrollView mainScrollView,
            SwitchCompat multipleAnswerSwitch, AppCompatTextView questionCountTextView,
            View questionDivider, AmityPostComposeView questionEditText,
            AppCompatTextView questionErrorTextView, AppCompatTextView questionTitleTextView,
            RecyclerView recyclerViewUserMention) {
        this.rootView = rootView;
        this.addAnswerLinearLayout = addAnswerLinearLayout;
        this.answerCountTextView = answerCountTextView;
        this.answerRecyclerView = answerRecyclerView;
        this.answerTitleTextView = answerTitleTextView;
        this.closedInDivider = closedInDivider;
        this.closedInEditText = closedInEditText;
        this.closedInErrorTextView = closedInErrorTextView;
        this.mainScrollView = mainScrollView;
        this.multipleAnswerSwitch = multipleAnswerSwitch;
        this.questionCountTextView = questionCountTextView;
        this.questionDivider = questionDivider;
        this.questionEditText = questionEditText;
        this.questionErrorTextView = questionErrorTextView;
        this.questionTitleTextView = questionTitleTextView;
        this.recyclerViewUserMention = recyclerViewUserMention;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AmityFragmentPollCreatorBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root is detached and the layout params from its XML are not
        // applied against any container.
        return inflate(inflater, null, false);
    }

    public static AmityFragmentPollCreatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false, so the result is the layout root rather than parent. addView
        // then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.amity_fragment_poll_creator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so its child lookups search only
        // the inflated layout's subtree.
        return bind(root);
    }

    public static AmityFragmentPollCreatorBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The lookups run in this order, so when several ids are absent the exception names
            // the earliest, starting with add_answer_linear_layout.
            id = R.id.add_answer_linear_layout;
            LinearLayout addAnswerLinearLayout = rootView.findViewById(id);
            if (addAnswerLinearLayout == null) {
                break missingId;
            }

            id = R.id.answer_count_text_view;
            AppCompatTextView answerCountTextView = rootView.findViewById(id);
            if (answerCountTextView == null) {
                break missingId;
            }

            id = R.id.answer_recycler_view;
            RecyclerView answerRecyclerView = rootView.findViewById(id);
            if (answerRecyclerView == null) {
                break missingId;
            }

            id = R.id.answer_title_text_view;
            AppCompatTextView answerTitleTextView = rootView.findViewById(id);
            if (answerTitleTextView == null) {
                break missingId;
            }

            id = R.id.closed_in_divider;
            View closedInDivider = rootView.findViewById(id);
            if (closedInDivider == null) {
                break missingId;
            }

            // A view with this id that is not an AppCompatEditText fails here with
            // ClassCastException, not with the missing-view exception.
            id = R.id.closed_in_edit_text;
            AppCompatEditText closedInEditText = rootView.findViewById(id);
            if (closedInEditText == null) {
                break missingId;
            }

            id = R.id.closed_in_error_text_view;
            AppCompatTextView closedInErrorTextView = rootView.findViewById(id);
            if (closedInErrorTextView == null) {
                break missingId;
            }

            id = R.id.main_scroll_view;
            NestedScrollView mainScrollView = rootView.findViewById(id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.multiple_answer_switch;
            SwitchCompat multipleAnswerSwitch = rootView.findViewById(id);
            if (multipleAnswerSwitch == null) {
                break missingId;
            }

            id = R.id.question_count_text_view;
            AppCompatTextView questionCountTextView = rootView.findViewById(id);
            if (questionCountTextView == null) {
                break missingId;
            }

            id = R.id.question_divider;
            View questionDivider = rootView.findViewById(id);
            if (questionDivider == null) {
                break missingId;
            }

            id = R.id.question_edit_text;
            AmityPostComposeView questionEditText = rootView.findViewById(id);
            if (questionEditText == null) {
                break missingId;
            }

            id = R.id.question_error_text_view;
            AppCompatTextView questionErrorTextView = rootView.findViewById(id);
            if (questionErrorTextView == null) {
                break missingId;
            }

            id = R.id.question_title_text_view;
            AppCompatTextView questionTitleTextView = rootView.findViewById(id);
            if (questionTitleTextView == null) {
                break missingId;
            }

            id = R.id.recycler_view_user_mention;
            RecyclerView recyclerViewUserMention = rootView.findViewById(id);
            if (recyclerViewUserMention == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a RelativeLayout passes every lookup
            // and then throws ClassCastException.
            return new AmityFragmentPollCreatorBinding((RelativeLayout) rootView,
                    addAnswerLinearLayout, answerCountTextView, answerRecyclerView,
                    answerTitleTextView, closedInDivider, closedInEditText, closedInErrorTextView,
                    mainScrollView, multipleAnswerSwitch, questionCountTextView, questionDivider,
                    questionEditText, questionErrorTextView, questionTitleTextView,
                    recyclerViewUserMention);
        }
        // id holds whichever identifier was assigned just before the break. For example, it is
        // R.id.question_divider when the first ten views were found but that one was not.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the full package:type/entry form, so the message identifies the
        // exact id that was missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
