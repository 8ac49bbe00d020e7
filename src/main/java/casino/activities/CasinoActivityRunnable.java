/*
 * Runs one of two deferred actions on a CasinoActivity, picked by the kind given at construction.
 */
package casino.activities;

import java.lang.ref.WeakReference;

public final class CasinoActivityRunnable implements Runnable {
    public final int kind;
    public final CasinoActivity activity;

    public CasinoActivityRunnable(CasinoActivity casinoActivity, int i) {
        this.kind = i;
        this.activity = casinoActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CasinoActivity casinoActivity = this.activity;
        // Kind 0 wraps the current target in a WeakReference, so the handler holds no strong
        // reference to it, and passes it to the target handler with a DefaultValueFactory built
        // from 7. When there is no current target, kind 0 does nothing. Any other kind pops the
        // navigation stack.
        switch (i) {
            case 0:
                int requestCode = CasinoActivity.REQUEST_CODE;
                if (casinoActivity.currentTarget != null) {
                    casinoActivity.targetHandler.handle(new WeakReference<>(casinoActivity.currentTarget), new unnamed.DefaultValueFactory(7));
                    return;
                }
                return;
            default:
                casinoActivity.getNavigationController().popInternal(false, false);
                return;
        }
    }
}
