/*
 * App bar offset listener that records on the fragment whether the bar is fully collapsed,
 * updating the value on every offset change.
 */
package gr.valdelor.sportsbook.fragments;

import com.google.android.material.appbar.AppBarLayout;

public final class UpcomingOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final UpcomingFragment upcomingFragment;

    public UpcomingOffsetListener(UpcomingFragment upcomingFragment) {
        this.upcomingFragment = upcomingFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean z = false;
        // Example with a range of 120: an offset of -120 sets hasBeenShown to true, and -119 sets
        // it to false. A range of 0 always gives false.
        if (appBarLayout.getTotalScrollRange() > 0 && Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            z = true;
        }
        this.upcomingFragment.hasBeenShown = z;
    }
}
