/*
 * App bar offset listener that moves the scoreboard holder once the bar has scrolled past the
 * scoreboard's maximum height.
 */
package gr.valdelor.sportsbook.fragments;

import com.google.android.material.appbar.AppBarLayout;

public final class LiveEventOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final LiveEventFragment fragment;

    public LiveEventOffsetListener(LiveEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxHeight = this.fragment.scoreboard.getMaxHeight();
        // Example with maxHeight 200: an offset of -150 gives 0, and -250 gives a translationY of
        // 50. The value grows by one for each pixel scrolled beyond 200.
        this.fragment.scoreboardHolder.setTranslationY((float) (verticalOffset < (-maxHeight) ? -(verticalOffset + maxHeight) : 0));
    }
}
