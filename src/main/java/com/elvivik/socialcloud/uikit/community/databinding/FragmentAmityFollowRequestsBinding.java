/*
 * Binds the follow-requests screen, whose root is a SwipeRefreshLayout holding an error view and a
 * RecyclerView of requests. inflate always inflates without attaching and, when asked, adds the
 * root to the parent itself. bind resolves each required view by id, and if one is absent it
 * throws with that view's resource name.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class FragmentAmityFollowRequestsBinding implements ViewBinding {

    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Nested binding for the included error layout, built from the view whose id is errorLayout.
     */
    @NonNull
    public final AmityViewRefreshErrorBinding errorLayout;

    /**
     * The same object as the root view, which also serves as the refresh layout.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFollowRequests;

    private FragmentAmityFollowRequestsBinding(@NonNull SwipeRefreshLayout rootView,
                                               @NonNull AmityViewRefreshErrorBinding errorLayout, @NonNull SwipeRefreshLayout refreshLayout,
                                               @NonNull RecyclerView rvFollowRequests) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.refreshLayout = refreshLayout;
        this.rvFollowRequests = rvFollowRequests;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAmityFollowRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAmityFollowRequestsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching still lets the parent supply layout params for
        // the root; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_amity_follow_requests, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAmityFollowRequestsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup break out while id still holds the id that
        // was not found, so a single throw reports it.
        missingId:
        {
            id = R.id.errorLayout;
            View errorLayout = rootView.findViewById(id);
            if (errorLayout != null) {
                AmityViewRefreshErrorBinding binderrorLayout = AmityViewRefreshErrorBinding.bind(errorLayout);

                // The cast throws ClassCastException if the root is not a SwipeRefreshLayout.
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
                id = R.id.rvFollowRequests;
                RecyclerView rvFollowRequests = rootView.findViewById(id);
                if (rvFollowRequests != null) {
                    return new FragmentAmityFollowRequestsBinding((SwipeRefreshLayout) rootView, binderrorLayout,
                            refreshLayout, rvFollowRequests);
                }
            }
            break missingId;
        }

        // For example, a layout without rvFollowRequests gives a message that ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
