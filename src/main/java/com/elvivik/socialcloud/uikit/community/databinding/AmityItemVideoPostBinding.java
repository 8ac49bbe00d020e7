/*
 * Wraps the inflated amity_item_video_post layout, giving direct references to its RecyclerView
 * and expandable text view. The inflate overloads inflate the layout and hand the new view to
 * bind, which looks up each required child by ID and builds the holder, or throws when one is
 * absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemVideoPostBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvImages;

    public final AmityExpandableTextView tvFeed;

    private AmityItemVideoPostBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, AmityExpandableTextView amityExpandableTextView) {
        this.rootView = constraintLayout;
        this.rvImages = recyclerView;
        this.tvFeed = amityExpandableTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Children are checked in order, and id holds the ID last tried, so the exception names the
     * first missing view; e.g. if rvImages is found but tvFeed is not, the message carries
     * tvFeed's resource name. The root is cast to ConstraintLayout only once both children are
     * found.
     */
    public static AmityItemVideoPostBinding bind(View view) {
        int id = R.id.rvImages;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView != null) {
            id = R.id.tvFeed;
            AmityExpandableTextView amityExpandableTextView = view.findViewById(id);
            if (amityExpandableTextView != null) {
                return new AmityItemVideoPostBinding((ConstraintLayout) view, recyclerView, amityExpandableTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AmityItemVideoPostBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AmityItemVideoPostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so viewGroup must be non-null
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.amity_item_video_post, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
