/*
 * Dialog click listener that runs the given runnable on a click, whichever button it is; with a
 * null runnable, clicks do nothing.
 */
package common.helpers;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    public RunnableClickListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Runnable runnable = this.action;
        if (runnable != null) {
            runnable.run();
        }
    }
}
