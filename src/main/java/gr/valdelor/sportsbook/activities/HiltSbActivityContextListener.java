/*
 * Context-available hook that Hilt_SbActivity registers on itself; once the context is available
 * it triggers the owner's inject, and the context goes unused.
 */
package gr.valdelor.sportsbook.activities;

import androidx.activity.ComponentActivity;

public final class HiltSbActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_SbActivity owner;

    public HiltSbActivityContextListener(Hilt_SbActivity hiltSbActivity) {
        owner = hiltSbActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
        owner.inject();
    }
}
