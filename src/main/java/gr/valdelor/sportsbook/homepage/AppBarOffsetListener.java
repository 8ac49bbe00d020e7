package gr.valdelor.sportsbook.homepage;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.databinding.ScrollableAppBarBinding;

/**
 * Listens to the AppBarLayout's vertical offset and determines whether the refresh layout
 * is enabled.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeFragment fragment;
    public final ScrollableAppBarBinding binding;

    /**
     * Creates a new listener with the fragment and its bound views.
     *
     * @param fragment The fragment that owns the listener.
     * @param binding  The binding containing the refresh layout.
     */
    public AppBarOffsetListener(
            HomeFragment fragment,
            ScrollableAppBarBinding binding
    ) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Enables the refresh layout only when the AppBarLayout is fully expanded and the list is at the top.
     *
     * @param appBarLayout  The AppBarLayout that reports the offset change.
     * @param verticalOffset The current vertical offset of the AppBarLayout.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the bar is fully expanded; while collapsing, the offset is
        // negative.
        boolean isAppBarFullyExpanded = verticalOffset == 0;

        ScrollableAppBarBinding fragmentBinding = fragment.binding;
        // Each step may be null, for example before the view exists or after it is destroyed; in
        // that case refresh stays off.
        RecyclerView recyclerView = fragmentBinding != null ? fragmentBinding.recycler : null;
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager
                ? (LinearLayoutManager) layoutManager
                : null;

        // A layout manager that is not linear is treated as not being at the top.
        boolean isListScrolledToTop = linearLayoutManager != null
                && linearLayoutManager.findFirstVisibleItemPosition() == 0;

        // Both conditions are needed so that pull-to-refresh does not take the gesture while the
        // bar or the list can still scroll up.
        binding.refreshLayout.setEnabled(
                isAppBarFullyExpanded && isListScrolledToTop
        );
    }
}
