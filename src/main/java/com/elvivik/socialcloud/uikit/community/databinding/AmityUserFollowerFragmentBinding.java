/*
 * Gives typed access to the amity_user_follower_fragment layout: a SwipeRefreshLayout root holding
 * a search field and the followers list. bind looks up the children by ID, keeps in id the one it
 * last tried and throws a NullPointerException naming it when absent; inflate builds the layout
 * and delegates to bind.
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

public final class AmityUserFollowerFragmentBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    public final TextInputEditText etSearch;

    /**
     * Refers to the same SwipeRefreshLayout as rootView.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView rvUserFollowers;

    private AmityUserFollowerFragmentBinding(SwipeRefreshLayout swipeRefreshLayout, TextInputEditText textInputEditText, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = swipeRefreshLayout;
        this.etSearch = textInputEditText;
        this.refreshLayout = refreshLayout;
        this.rvUserFollowers = recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    public static AmityUserFollowerFragmentBinding bind(View view) {
        int id = R.id.etSearch;
        TextInputEditText textInputEditText = view.findViewById(id);
        if (textInputEditText != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
            // If etSearch is found but this lookup fails, id now holds rvUserFollowers, so that is
            // the name in the exception.
            id = R.id.rvUserFollowers;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                return new AmityUserFollowerFragmentBinding(swipeRefreshLayout, textInputEditText, swipeRefreshLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AmityUserFollowerFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AmityUserFollowerFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses viewGroup only for layout params; the
        // explicit addView attaches the view, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.amity_user_follower_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
