/*
 * Runnable that, when run, plays the bounce scale-in animation on the free spins view's list view.
 */
package casino.widgets;

import common.helpers.AnimationUtils2;

public final class FreeSpinsHideRunnable implements Runnable {
    public final FreeSpinsView view;

    public FreeSpinsHideRunnable(FreeSpinsView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AnimationUtils2.scaleInWithBounce(this.view.freeSpinListView);
    }
}
