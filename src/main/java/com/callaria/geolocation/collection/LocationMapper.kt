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
        accuracyMeters = accuracy.toDouble(),
        altitude = altitude,
        verticalAccuracyMeters = verticalAccuracyMeters,
        speedMetersPerSecond = speed.toDouble(),
        bearingDegrees = bearing.toLong(),
        timeMillis = time,
        isMock =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                this.isMock
            } else {
                @Suppress("DEPRECATION")
                this.isFromMockProvider
            },
    )
}
