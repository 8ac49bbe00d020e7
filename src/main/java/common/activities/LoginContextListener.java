/*
 * When the activity's context becomes available, this listener runs injection on the login
 * activity it was built with.
 */
package common.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoginContextListener implements OnContextAvailableListener {
    public LoginContextListener(Hilt_LoginActivity hilt_LoginActivity) {
        this.activity = hilt_LoginActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context componentActivity) {
        // The context argument is unused; each callback invocation calls inject once.
        this.activity.inject();
    }

    public final Hilt_LoginActivity activity;
}
