/*
 * Switches the casino activity to the tab at the given index, moving the navigation stack and the
 * bottom bar selection together.
 */
package casino.activities;

public final class NavigationRunnable implements Runnable {
    public final CasinoActivity activity;
    public final int tabIndex;

    public NavigationRunnable(CasinoActivity casinoActivity, int i) {
        this.activity = casinoActivity;
        this.tabIndex = i;
    }

    @Override
    public final void run() {
        CasinoActivity casinoActivity = this.activity;
        // Does nothing unless both the navigation root and the bottom bar are set, so the stack is
        // never switched without also updating the bar.
        if (casinoActivity.navigationRoot != null && casinoActivity.bottomNavBar != null) {
            common.navigation.NavigationController controller = casinoActivity.getNavigationController();
            int i = this.tabIndex;
            controller.switchStack(i);
            common.views.bottom_nav_bar.BottomNavBar bottomNavBar = casinoActivity.bottomNavBar;
            if (bottomNavBar != null) {
                bottomNavBar.selectTab(i);
            }
        }
    }
}
