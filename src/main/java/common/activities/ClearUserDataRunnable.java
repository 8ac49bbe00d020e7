/*
 * Wipes the application's user data from the settings screen: it first flags the network helper
 * that data was cleared, then calls ActivityManager.clearApplicationUserData, then shows error
 * code CODE_17.
 */
package common.activities;

import android.app.ActivityManager;
import android.content.Context;

public final class ClearUserDataRunnable implements Runnable {
    public final SettingsActivity activity;

    public ClearUserDataRunnable(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.networkHelper2.setDataCleared(true);
        ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
        activity.showError("CODE_17");
    }
}
