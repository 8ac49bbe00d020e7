package gr.valdelor.sportsbook.activities;

import androidx.activity.ComponentActivity;

/**
 * Triggers SplashActivity injection once its context is available.
 */
public final class HiltSplashActivityContextListener implements androidx.activity.contextaware.b_2 {
    public final Hilt_SplashActivity owner;

    public HiltSplashActivityContextListener(Hilt_SplashActivity hiltSplashActivity) {
        owner = hiltSplashActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        // Calls beyond the first do nothing.
        owner.inject();
    }
}
