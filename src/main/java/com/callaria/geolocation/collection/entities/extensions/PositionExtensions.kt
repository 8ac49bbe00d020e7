/*
 * Maps a collected Position to the payload Location, attaching a trust score.
 */
package com.callaria.geolocation.collection.entities.extensions

import com.callaria.geolocation.collection.entities.Position
import com.callaria.geolocation.payload.entities.Location
import kotlin.math.roundToLong

/**
 * Speed is rounded to the nearest whole number, so 2.5 becomes 3. timestamp and isMock are not
 * passed to Location.
 */
internal fun Position.toLocation(geoTrustScore: Int) = Location(
    latitude = latitude,
    longitude = longitude,
    accuracy = accuracy,
    altitude = altitude,
    altitudeAccuracy = altitudeAccuracy,
    heading = heading,
    speed = speed.roundToLong(),
    trust = geoTrustScore
)
