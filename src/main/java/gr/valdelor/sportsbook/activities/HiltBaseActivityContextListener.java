/*
 * Context-available hook that Hilt_BaseActivity registers on itself; once the context is available
 * it asks the owner to inject, and the context argument goes unused.
 */
package gr.valdelor.sportsbook.activities;

import androidx.activity.ComponentActivity;

public final class HiltBaseActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_BaseActivity owner;

    public HiltBaseActivityContextListener(Hilt_BaseActivity hiltBaseActivity) {
        owner = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
        owner.inject();
    }
}
