/*
 * Context-available hook that Hilt_SplashActivity registers on itself; once the context is
 * available it triggers the owner's inject, and the context argument goes unused.
 */
package gr.valdelor.sportsbook.activities;

import androidx.activity.ComponentActivity;

public final class HiltSplashActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_SplashActivity owner;

    public HiltSplashActivityContextListener(Hilt_SplashActivity hiltSplashActivity) {
        owner = hiltSplashActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
        owner.inject();
    }
}
