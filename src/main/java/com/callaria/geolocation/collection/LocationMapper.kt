/*
 * Converts a platform Location into a Position, picking accessors by API level. Vertical accuracy
 * exists only from Android O, so earlier versions report 0.0. The mock flag uses isMock from
 * Android S and the deprecated isFromMockProvider before that. Bearing is truncated to whole
 * degrees, e.g. 359.8 becomes 359.
 */
package com.callaria.geolocation.collection

import android.location.Location
import android.os.Build
import androidx.camera.camera2.internal.n0
import com.callaria.geolocation.collection.entities.Position

internal fun Location.toPosition(osChecker: n0): Position {
    val verticalAccuracyMeters =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.verticalAccuracyMeters.toDouble()
        } else {
            0.0
        }

    return Position(
        latitude = latitude,
        longitude = longitude,
        accuracy = accuracy.toDouble(),
        altitude = altitude,
        altitudeAccuracy = verticalAccuracyMeters,
        speed = speed.toDouble(),
        heading = bearing.toLong(),
        timestamp = time,
        isMock =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                this.isMock
            } else {
                @Suppress("DEPRECATION")
                this.isFromMockProvider
            },
    )
}
