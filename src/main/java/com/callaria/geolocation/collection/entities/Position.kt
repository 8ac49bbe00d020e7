/*
 * Holds one location fix: latitude, longitude and isMock must be given, and every other reading
 * defaults to zero.
 */
package com.callaria.geolocation.collection.entities

data class Position constructor(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Double = 0.0,
    val altitude: Double = 0.0,
    val altitudeAccuracy: Double = 0.0,
    val speed: Double = 0.0,
    val heading: Long = 0,
    val timestamp: Long = 0,
    val isMock: Boolean
)
