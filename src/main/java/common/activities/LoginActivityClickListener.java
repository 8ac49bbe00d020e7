/*
 * Click listener bound to a LoginActivity, whose fixed action code chooses between starting
 * biometric login and opening support.
 */
package common.activities;

import android.view.View;

public final class LoginActivityClickListener implements View.OnClickListener {
    // 0 starts the biometric login, any other value opens support
    public final int action;

    /**
     * Held for the listener's lifetime; both branches act on this same activity.
     */
    public final LoginActivity activity;

    public LoginActivityClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int noValue = LoginActivity.NO_VALUE;
                // Reads the stored credentials at click time, not at construction, and passes them
                // to authenticateWithBiometrics together with a new LoginActivityCommonCallbacks
                // built on the same activity.
                this.activity.authenticateWithBiometrics(this.activity.credentialsProvider.getCredentials(), new LoginActivityCommonCallbacks(this.activity));
                return;
            }
            default: {
                int noValue = LoginActivity.NO_VALUE;
                this.activity.openSupport();
                return;
            }
        }
    }
}
