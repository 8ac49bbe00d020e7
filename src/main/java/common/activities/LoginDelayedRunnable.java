/*
 * Runs one of two login-screen actions chosen by mode: 0 schedules a follow-up on the main thread
 * one second later, and any other value turns the loading state off.
 */
package common.activities;

import android.os.Handler;
import android.os.Looper;

public final class LoginDelayedRunnable implements Runnable {
    public LoginDelayedRunnable(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int DEFAULT_CODE = LoginActivity.DEFAULT_CODE;
                // Using the main looper runs the delayed work on the UI thread regardless of the
                // calling thread.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.appcompat.app.i(this.activity, 10), 1000);
                return;
            default:
                int DEFAULT_CODE2 = LoginActivity.DEFAULT_CODE;
                this.activity.setLoadingState(false);
                return;
        }
    }

    public final LoginActivity activity;
    public final int mode;
}
