/*
 * Wraps the global user search layout, a RelativeLayout root with a loading progress bar, a
 * results RecyclerView and a no-results text. bind looks the three views up in that order and
 * throws a NullPointerException naming the first one missing. Both inflate overloads inflate the
 * layout and pass it to bind.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentUsersGlobalSearchBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ContentLoadingProgressBar progressBar;

    public final RecyclerView rvUsersSearch;

    public final TextView tvNoResults;

    private AmityFragmentUsersGlobalSearchBinding(RelativeLayout relativeLayout, ContentLoadingProgressBar contentLoadingProgressBar, RecyclerView recyclerView, TextView textView) {
        this.rootView = relativeLayout;
        this.progressBar = contentLoadingProgressBar;
        this.rvUsersSearch = recyclerView;
        this.tvNoResults = textView;
    }

    public static AmityFragmentUsersGlobalSearchBinding bind(View view) {
        // i always holds the ID being looked up, so the throw names the first missing view; with
        // the progress bar and list present but no text view, i is R.id.tvNoResults.
        int i = R.id.progressBar;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) view.findViewById(i);
        if (contentLoadingProgressBar != null) {
            i = R.id.rvUsersSearch;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
            if (recyclerView != null) {
                i = R.id.tvNoResults;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    return new AmityFragmentUsersGlobalSearchBinding((RelativeLayout) view, contentLoadingProgressBar, recyclerView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AmityFragmentUsersGlobalSearchBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false attach leave the root without parent layout params and
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AmityFragmentUsersGlobalSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; the next step attaches by hand and needs a
        // non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.amity_fragment_users_global_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
