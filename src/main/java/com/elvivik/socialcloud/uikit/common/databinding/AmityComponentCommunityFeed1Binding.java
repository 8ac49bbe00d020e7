/*
 * Wraps the community-feed layout in a binding object that holds typed references to its avatar,
 * description, display-name and post-count views. Callers either inflate the layout through one of
 * the inflate overloads, which end in bind, or hand an already inflated root to bind directly.
 * bind looks up each child by id and throws if any is absent, so a returned binding always has all
 * four views non-null.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.avatar.AmityAvatarView;

public final class AmityComponentCommunityFeed1Binding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AmityAvatarView channelAvatarView;
    public final TextView channelDescription;
    public final TextView channelDisplayName;
    public final TextView postCount;

    private AmityComponentCommunityFeed1Binding(ConstraintLayout rootView, AmityAvatarView channelAvatarView, TextView channelDescription, TextView channelDisplayName, TextView postCount) {
        this.rootView = rootView;
        this.channelAvatarView = channelAvatarView;
        this.channelDescription = channelDescription;
        this.channelDisplayName = channelDisplayName;
        this.postCount = postCount;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AmityComponentCommunityFeed1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AmityComponentCommunityFeed1Binding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // The layout is inflated detached and added by hand afterwards, so root, when given, only
        // supplies layout parameters; root must be non-null whenever attachToRoot is true.
        View view = layoutInflater.inflate(R.layout.amity_component_community_feed1, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static AmityComponentCommunityFeed1Binding bind(View rootView) {
        // id always holds the id of the last lookup tried, so the exception below names the first
        // view that was missing.
        int id = R.id.channelAvatarView;
        AmityAvatarView avatarView = (AmityAvatarView) rootView.findViewById(id);
        if (avatarView != null) {
            id = R.id.channelDescription;
            TextView descriptionView = (TextView) rootView.findViewById(id);
            if (descriptionView != null) {
                id = R.id.channelDisplayName;
                TextView displayNameView = (TextView) rootView.findViewById(id);
                if (displayNameView != null) {
                    id = R.id.postCount;
                    TextView postCountView = (TextView) rootView.findViewById(id);
                    if (postCountView != null) {
                        // The root cast requires the layout's top element to be a
                        // ConstraintLayout; any other root type fails with ClassCastException.
                        return new AmityComponentCommunityFeed1Binding((ConstraintLayout) rootView, avatarView, descriptionView, displayNameView, postCountView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
