/*
 * Binds the amity_user_follower_home_fragment layout, a LinearLayout root with one AmityTabLayout
 * child. inflate builds the layout without attaching it, adds it to viewGroup when asked, and
 * hands it to bind.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityUserFollowerHomeFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AmityTabLayout followersTabLayout;

    private AmityUserFollowerHomeFragmentBinding(LinearLayout linearLayout, AmityTabLayout amityTabLayout) {
        this.rootView = linearLayout;
        this.followersTabLayout = amityTabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only followersTabLayout is required; when it is absent the NullPointerException names its
     * resource, and the root is cast to LinearLayout only after it is found.
     */
    public static AmityUserFollowerHomeFragmentBinding bind(View view) {
        int id = R.id.followersTabLayout;
        AmityTabLayout amityTabLayout = view.findViewById(id);
        if (amityTabLayout != null) {
            return new AmityUserFollowerHomeFragmentBinding((LinearLayout) view, amityTabLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AmityUserFollowerHomeFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AmityUserFollowerHomeFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null only when attachToParent is false; otherwise addView is called on
        // it.
        View inflate = layoutInflater.inflate(R.layout.amity_user_follower_home_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
