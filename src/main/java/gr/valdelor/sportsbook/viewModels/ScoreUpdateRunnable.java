/*
 * Runnable that, when run, sets the given LiveEventViewModel's scoreUpdateState back to NORMAL.
 */
package gr.valdelor.sportsbook.viewModels;

import gr.valdelor.sportsbook.constants.ScoreUpdateState;

public final class ScoreUpdateRunnable implements Runnable {
    public final LiveEventViewModel viewModel;

    public ScoreUpdateRunnable(LiveEventViewModel liveEventViewModel) {
        this.viewModel = liveEventViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScoreUpdateState scoreUpdateState = ScoreUpdateState.NORMAL;
        LiveEventViewModel liveEventViewModel = this.viewModel;
        liveEventViewModel.scoreUpdateState = scoreUpdateState;
        // eventCallback may be null, and this check keeps run from failing in that case.
        if (liveEventViewModel.eventCallback != null) {
            liveEventViewModel.eventCallback.getClass();
        }
    }
}
