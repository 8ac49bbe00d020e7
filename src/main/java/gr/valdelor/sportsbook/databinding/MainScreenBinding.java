package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import common.widgets.FlowLayout;

/**
 * Holds the main screen layout. A RelativeLayout root wraps a CoordinatorLayout with an app bar, a
 * flow layout of shortcuts and a horizontal navigation list.
 */
public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This is a nested toolbar binding, not a view. Reach its children through its fields.
     */
    @NonNull
    public final SearchInputBinding includeBtLiveNowToolbar;

    @NonNull
    public final FrameLayout oddsTracker;

    /**
     * Despite its name, this field is the CoordinatorLayout that hosts the AppBarLayout and its
     * scrolling content.
     */
    @NonNull
    public final CoordinatorLayout matchHeader;

    @NonNull
    public final AppBarLayout appBarTopSE;

    /**
     * FlowLayout is a custom widget from the project's common package. The code shown here says
     * nothing more about it.
     */
    @NonNull
    public final FlowLayout shortcutsContainerSE;

    @NonNull
    public final RecyclerView topNaviStripRvSE;

    public MainScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull SearchInputBinding includeBtLiveNowToolbar,
            @NonNull FrameLayout oddsTracker, @NonNull CoordinatorLayout matchHeader,
            @NonNull AppBarLayout appBarTopSE, @NonNull FlowLayout shortcutsContainerSE,
            @NonNull RecyclerView topNaviStripRvSE) {
        this.rootView = rootView;
        this.includeBtLiveNowToolbar = includeBtLiveNowToolbar;
        this.oddsTracker = oddsTracker;
        this.matchHeader = matchHeader;
        this.appBarTopSE = appBarTopSE;
        this.shortcutsContainerSE = shortcutsContainerSE;
        this.topNaviStripRvSE = topNaviStripRvSE;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
