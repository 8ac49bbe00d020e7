/*
 * Wraps the trending community layout, a ConstraintLayout root with a RecyclerView and a label, as
 * two public fields. Each inflate overload inflates the layout and hands it to bind. bind looks
 * the two children up in order and stops at the first one missing, throwing a NullPointerException
 * whose message carries that view's resource name.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentTrendingCommunityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvTrendingCommunity;

    public final TextView trendingLabel;

    private AmityFragmentTrendingCommunityBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.rvTrendingCommunity = recyclerView;
        this.trendingLabel = textView;
    }

    public static AmityFragmentTrendingCommunityBinding bind(View view) {
        // i always holds the ID currently being searched, so the message names the first missing
        // view: if the RecyclerView is found but the label is not, i is R.id.trendingLabel when
        // the throw runs.
        int i = R.id.rvTrendingCommunity;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
        if (recyclerView != null) {
            i = R.id.trendingLabel;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                return new AmityFragmentTrendingCommunityBinding((ConstraintLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AmityFragmentTrendingCommunityBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false attach leave the inflated root without parent layout params and
        // unattached, for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AmityFragmentTrendingCommunityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step, which
        // needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.amity_fragment_trending_community, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
