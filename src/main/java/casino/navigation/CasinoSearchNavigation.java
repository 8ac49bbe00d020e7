package casino.navigation;

import android.view.View;

import casino.fragments.CasinoSearchFragment;

import common.navigation.PanelNavigator;

/**
 * Navigation functionality for search features in the casino section.
 */
public interface CasinoSearchNavigation extends PanelNavigator {

    /**
     * Opens the search results.
     *
     * @param navigator The navigator that shows the results
     * @param isAdjustmentMode Whether the search is in adjustment mode
     * @param listener Listener for search events and actions
     * @param view The anchor view
     */
    static void openSearchResults(CasinoNavigatorImpl navigator, boolean isAdjustmentMode,
                                  CasinoSearchFragment.SearchListener listener, View view) {
        // Passes null and false for the two trailing parameters, so only the mode, listener and
        // anchor view vary between callers.
        navigator.showSearchResults(isAdjustmentMode, listener, null, view, false);
    }
}
