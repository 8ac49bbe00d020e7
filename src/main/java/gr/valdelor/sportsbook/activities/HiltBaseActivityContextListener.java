package gr.valdelor.sportsbook.activities;

import androidx.activity.ComponentActivity;

/**
 * Context-available callback that injects dependencies into the owning activity.
 */
public final class HiltBaseActivityContextListener implements androidx.activity.contextaware.b_2 {
    public final Hilt_BaseActivity owner;

    public HiltBaseActivityContextListener(Hilt_BaseActivity hiltBaseActivity) {
        owner = hiltBaseActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        // Safe to call repeatedly, since inject() only acts once.
        owner.inject();
    }
}
