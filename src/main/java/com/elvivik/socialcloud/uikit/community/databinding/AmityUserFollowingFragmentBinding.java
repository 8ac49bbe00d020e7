/*
 * Gives typed access to the amity_user_following_fragment layout: a SwipeRefreshLayout root with a
 * search field and the following list. bind looks up each child by ID and throws a
 * NullPointerException naming the first missing one; the inflate overloads build the layout and
 * route it through bind.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.textfield.TextInputEditText;

public final class AmityUserFollowingFragmentBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    public final TextInputEditText etSearch;

    /**
     * Same instance as rootView; bind passes the root view for both parameters.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView rvUserFollowing;

    private AmityUserFollowingFragmentBinding(SwipeRefreshLayout swipeRefreshLayout, TextInputEditText textInputEditText, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = swipeRefreshLayout;
        this.etSearch = textInputEditText;
        this.refreshLayout = refreshLayout;
        this.rvUserFollowing = recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    public static AmityUserFollowingFragmentBinding bind(View view) {
        // id holds the ID last tried; e.g. with etSearch missing, the message names etSearch and
        // rvUserFollowing is never looked up.
        int id = R.id.etSearch;
        TextInputEditText textInputEditText = view.findViewById(id);
        if (textInputEditText != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
            id = R.id.rvUserFollowing;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                return new AmityUserFollowingFragmentBinding(swipeRefreshLayout, textInputEditText, swipeRefreshLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AmityUserFollowingFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AmityUserFollowingFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView attaches the view once while
        // still letting viewGroup shape its layout params; viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.amity_user_following_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
