package gr.valdelor.sportsbook.live;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Listener to handle vertical offset changes of the [AppBarLayout].
 *
 * Enables swipe-to-refresh functionality only when the app bar is fully expanded
 * and the first item in the list is visible.
 *
 */
public final class SwipeRefreshOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final LiveOverviewFragmentRefactoring fragment;

    public SwipeRefreshOffsetListener(LiveOverviewFragmentRefactoring fragment) {
        this.fragment = fragment;
    }

    @Override
    // Triggered every time the AppBar's vertical offset changes during scrolling or expansion
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LiveOverviewFragmentRefactoring liveOverviewFragmentRefactoring = this.fragment;
        SwipeRefreshLayout swipeRefreshLayout = liveOverviewFragmentRefactoring.swipeRefresh;

        //Enable swipe refresh only if AppBarLayout is fully expanded (offset is 0)
        boolean isAppBarExpanded = verticalOffset == 0;

        LinearLayoutManager layoutManager = (LinearLayoutManager) liveOverviewFragmentRefactoring.recyclerView.getLayoutManager();

        // Check if RecyclerView is scrolled to top (first item is visible)
        boolean firstItemVis = false;
        // With no layout manager, refresh stays disabled.
        if(layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
            firstItemVis = true;
        }

        // Enable pull-to-refresh only if both conditions are satisfied
        boolean enabled = firstItemVis && isAppBarExpanded;
        // Both conditions are checked again on every offset change.
        swipeRefreshLayout.setEnabled(enabled);
    }
}
