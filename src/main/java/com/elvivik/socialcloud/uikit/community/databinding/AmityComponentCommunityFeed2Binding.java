/*
 * Binds a layout rooted in a ConstraintLayout that holds an avatar view and a name text view, and
 * exposes both as typed fields. The two-argument-free inflate delegates to the three-argument
 * inflate, which inflates the layout, optionally adds it to a parent and then hands the root to
 * bind. bind looks up each child by id and returns the binding only when both are present;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.avatar.AmityAvatarView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityComponentCommunityFeed2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AmityAvatarView avatarView;

    public final TextView nameTextView;

    private AmityComponentCommunityFeed2Binding(ConstraintLayout rootView, AmityAvatarView avatarView, TextView nameTextView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameTextView = nameTextView;
    }

    public static AmityComponentCommunityFeed2Binding bind(View rootView) {
        // i always holds the id currently being looked up, so the single throw below reports
        // whichever lookup failed; if avatarView is found but nameTextView is not, i is
        // R.id.nameTextView when the exception is built.
        int i = R.id.avatarView;
        AmityAvatarView amityAvatarView = (AmityAvatarView) rootView.findViewById(i);
        if (amityAvatarView != null) {
            i = R.id.nameTextView;
            TextView textView = (TextView) rootView.findViewById(i);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so binding a view with another root type
                // throws ClassCastException instead of the missing-view error.
                return new AmityComponentCommunityFeed2Binding((ConstraintLayout) rootView, amityAvatarView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static AmityComponentCommunityFeed2Binding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AmityComponentCommunityFeed2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false always returns the layout's own root; attaching here would
        // return the parent instead, and bind would then search and cast the wrong view.
        View inflate = inflater.inflate(R.layout.amity_component_community_feed2, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
