/*
 * When the activity's context becomes available, this listener runs injection on the
 * GeolocationErrors activity it was built with.
 */
package common.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class GeolocationErrorsContextListener implements OnContextAvailableListener {
    public GeolocationErrorsContextListener(Hilt_GeolocationErrorsActivity hilt_GeolocationErrorsActivity) {
        this.activity = hilt_GeolocationErrorsActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context componentActivity) {
        // The context argument is unused; each callback invocation calls inject once.
        this.activity.inject();
    }

    public final Hilt_GeolocationErrorsActivity activity;
}
