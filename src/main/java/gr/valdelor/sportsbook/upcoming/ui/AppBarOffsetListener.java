/*
 * Turns app bar scroll offsets into a collapsed flag: on every offset change it writes true into
 * the holder's isCollapsed state once the bar has scrolled its full range, and false otherwise.
 */
package gr.valdelor.sportsbook.upcoming.ui;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final UpcomingComposeHolder isCollapsed;

    public AppBarOffsetListener(UpcomingComposeHolder upcomingComposeHolder) {
        this.isCollapsed = upcomingComposeHolder;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener, com.google.android.material.appbar.AppBarLayout.BaseOnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        boolean z = false;
        // A zero scroll range always gives false. With range 200, offset -200 gives true and -150
        // gives false.
        if (appBarLayout.getTotalScrollRange() > 0 && Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            z = true;
        }
        this.isCollapsed.isCollapsed.setValue(Boolean.valueOf(z));
    }
}
