/*
 * Wraps the inflated my-community-list layout and holds direct references to its child views, so
 * callers avoid repeated lookups. Both inflate overloads funnel into bind. bind resolves every
 * required view from the root and then either builds the binding through the private constructor
 * or throws, naming the first view it could not find. The root itself doubles as the parent field.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentMyCommunityListBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final View divider;

    public final ImageView ivMore;

    public final FrameLayout parent;

    public final RecyclerView rvMyCommunity;

    public final TextView tvMyCommunity;

    /**
     * Private so that instances come only from bind, which has already confirmed that every view
     * passed here is non-null.
     */
    private AmityFragmentMyCommunityListBinding(FrameLayout rootView, View divider,
            ImageView ivMore, FrameLayout parent, RecyclerView rvMyCommunity,
            TextView tvMyCommunity) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivMore = ivMore;
        this.parent = parent;
        this.rvMyCommunity = rvMyCommunity;
        this.tvMyCommunity = tvMyCommunity;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AmityFragmentMyCommunityListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static AmityFragmentMyCommunityListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand afterwards, while parent still
        // supplies layout params. When attachToParent is true, parent must be non-null, otherwise
        // addView throws.
        View root = inflater.inflate(R.layout.amity_fragment_my_community_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AmityFragmentMyCommunityListBinding bind(View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            // There is no lookup here: the root itself is cast to FrameLayout, so a root of any
            // other type fails with ClassCastException rather than with the missing-view
            // exception.
            FrameLayout parent = (FrameLayout) rootView;

            id = R.id.rvMyCommunity;
            RecyclerView rvMyCommunity = rootView.findViewById(id);
            if (rvMyCommunity == null) {
                break missingId;
            }

            id = R.id.tvMyCommunity;
            TextView tvMyCommunity = rootView.findViewById(id);
            if (tvMyCommunity == null) {
                break missingId;
            }

            return new AmityFragmentMyCommunityListBinding((FrameLayout) rootView, divider, ivMore,
                    parent, rvMyCommunity, tvMyCommunity);
        }
        // id still holds the identifier of the lookup that failed, for example R.id.ivMore when
        // divider was found but ivMore was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
