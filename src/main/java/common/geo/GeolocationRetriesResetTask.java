/*
 * Timer task that clears the GeolocationManager retry state: period to -1, count to 0, both stored
 * retry keys removed, then the zero count stored again.
 */
package common.geo;

import common.helpers.DefaultDataStoreHelper;

import java.util.TimerTask;

public final class GeolocationRetriesResetTask extends TimerTask {

    public final GeolocationManager handler;

    public GeolocationRetriesResetTask(GeolocationManager geolocationManager) {
        this.handler = geolocationManager;
    }

    @Override
    public void run() {
        GeolocationManager geolocationManager = this.handler;
        geolocationManager.retryPeriod = -1L;
        geolocationManager.retryCount = 0;
        DefaultDataStoreHelper dataStoreHelper = geolocationManager.dataStoreHelper;
        dataStoreHelper.remove("Geolocation.Retries");
        dataStoreHelper.remove("Geolocation.Retries.Period");
        // Written after the removal, so the store holds 0 under this key while the period key
        // stays absent.
        geolocationManager.dataStoreHelper.addPreference(geolocationManager.retryCount, "Geolocation.Retries");
    }
}
