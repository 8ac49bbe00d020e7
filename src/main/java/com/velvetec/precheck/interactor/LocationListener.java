/*
 * Callback pair for one location request: a usable fix, or none in time.
 */
package com.velvetec.precheck.interactor;

import android.location.Location;

public interface LocationListener {
    void onLocationReceived(Location location);
    void onNoLocation();
}
