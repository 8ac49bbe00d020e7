/*
 * Holds one location fix: coordinates, accuracies and altitude as Double, heading and speed as
 * Long, plus an integer trust level.
 */
package com.callaria.geolocation.payload.entities

internal data class Location(
    val latitude: Double,

    val longitude: Double,

    val accuracy: Double,

    val altitude: Double,

    val altitudeAccuracy: Double,

    val heading: Long,

    val speed: Long,

    /**
     * The trust level of this location.
     */
    val trust: Int,
)
