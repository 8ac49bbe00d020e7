/*
 * When the activity's context becomes available, this listener runs injection on the CountryBan
 * activity it was built with.
 */
package common.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class CountryBanContextListener implements OnContextAvailableListener {
    public CountryBanContextListener(Hilt_CountryBanActivity hilt_CountryBanActivity) {
        this.activity = hilt_CountryBanActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context componentActivity) {
        // The supplied context is ignored; each callback invocation calls inject once.
        this.activity.inject();
    }

    public final Hilt_CountryBanActivity activity;
}
