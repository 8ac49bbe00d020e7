/*
 * Defers one of two lifecycle actions on the casino activity as a Runnable, chosen by the kind
 * given at construction.
 */
package casino.activities;

import android.app.Activity;

public final class ActivityFinishOrRecreate implements Runnable {
    public final int kind;
    public final CasinoActivity activity;

    public ActivityFinishOrRecreate(CasinoActivity casinoActivity, int i) {
        this.kind = i;
        this.activity = casinoActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Activity activity = this.activity;
        // Kind 0 finishes the activity and lets its exit transition play first. Any other kind
        // recreates the activity.
        switch (i) {
            case 0:
                int requestCode = CasinoActivity.REQUEST_CODE;
                activity.finishAfterTransition();
                return;
            default:
                int requestCodeValue = CasinoActivity.REQUEST_CODE;
                activity.recreate();
                return;
        }
    }
}
