/*
 * Executor that hands each runnable to the activity's runOnUiThread, which runs it at once when
 * already on the UI thread and posts it there otherwise.
 */
package common.activities;

import java.util.concurrent.Executor;

public final class MyAccountExecutor implements Executor {
    public MyAccountExecutor(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.activity.runOnUiThread(runnable);
    }

    public final MyAccountActivity activity;
}
