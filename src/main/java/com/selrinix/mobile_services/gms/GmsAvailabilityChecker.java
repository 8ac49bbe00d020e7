/*
 * Reports whether Google Play services can be used on this device, and logs the answer under a
 * Geolocation tag on every call.
 */
package com.selrinix.mobile_services.gms;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.selrinix.logging.Logger;

import org.jetbrains.annotations.Nullable;

public final class GmsAvailabilityChecker {
    public static final boolean isAvailable(@Nullable Context context) {
        // Only a result of 0, ConnectionResult.SUCCESS, counts as available; any other status
        // gives false.
        boolean available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
        Logger.logError(4, "Geolocation", "Google Services Availability: " + available);
        return available;
    }
}
