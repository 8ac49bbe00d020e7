/*
 * Holds a SwipeRefreshLayout root with a match list, a toolbar sub-binding, a second
 * SwipeRefreshLayout reference and a spacer view. The constructor stores what it is given, and
 * nothing here inflates or looks up views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView matchesRecycler;

    @NonNull
    public final FragmentToolbarBinding progressBar;

    /**
     * A separate field from rootView; whether both refer to the same layout depends on what the
     * caller passes.
     */
    @NonNull
    public final SwipeRefreshLayout matchesRefreshContainer;

    @NonNull
    public final View spacer;

    public RefreshListBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView matchesRecycler, @NonNull FragmentToolbarBinding progressBar,
            @NonNull SwipeRefreshLayout matchesRefreshContainer, @NonNull View spacer) {
        this.rootView = rootView;
        this.matchesRecycler = matchesRecycler;
        this.progressBar = progressBar;
        this.matchesRefreshContainer = matchesRefreshContainer;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
