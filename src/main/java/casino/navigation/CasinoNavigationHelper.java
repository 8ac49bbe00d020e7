/*
 * Pairs a casino navigator with activity callbacks and reopens the navigator's current fragment
 * through that navigator's host.
 */
package casino.navigation;

import casino.activities.CasinoActivityCallbacks;

import com.jaltalin.navigation.CommonBaseFragment;

import common.navigation.FragmentNavigator;

public final class CasinoNavigationHelper {

    public final CasinoNavigatorImpl navigator;

    public final CasinoActivityCallbacks activityCallbacks;

    public CasinoNavigationHelper(CasinoNavigatorImpl navigator, CasinoActivityCallbacks activityCallbacks) {
        this.navigator = navigator;
        this.activityCallbacks = activityCallbacks;
    }

    /**
     * Reads the current fragment from the navigator, viewed as a FragmentNavigator, and passes it
     * unchanged to the same navigator's host to open.
     */
    public final void openCurrentFragment() {
        FragmentNavigator fragmentNavigator = navigator;
        CommonBaseFragment fragment = fragmentNavigator.getCurrentFragment();
        fragmentNavigator.host.openFragment(fragment);
    }
}
