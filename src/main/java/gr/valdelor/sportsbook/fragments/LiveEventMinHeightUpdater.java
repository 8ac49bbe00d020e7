/*
 * Task that copies the scoreboard's minimum height onto the fragment's collapsing toolbar.
 */
package gr.valdelor.sportsbook.fragments;

import common.views.scoreboard.ScoreBoardContract;

public final class LiveEventMinHeightUpdater implements Runnable {
    public final LiveEventFragment fragment;

    public LiveEventMinHeightUpdater(LiveEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        LiveEventFragment liveEventFragment = this.fragment;
        if (liveEventFragment.event != null) {
            ScoreBoardContract scoreboard = liveEventFragment.scoreboard;
            // This is a reference comparison. The height is copied only while an event is loaded
            // and the active scoreboard is the scoreBoardView instance, and otherwise the run does
            // nothing.
            if (scoreboard == liveEventFragment.scoreBoardView) {
                liveEventFragment.collapsingToolbar.setMinimumHeight(scoreboard.getMinHeight());
            }
        }
    }
}
