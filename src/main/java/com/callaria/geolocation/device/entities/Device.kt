/*
 * Holds device traits as a value, and only the identifier may be null.
 */
package com.callaria.geolocation.device.entities

internal data class Device(
    val screenRatio: Float,
    val utcOffset: Int,
    val platform: String,
    val deviceIdentifier: String?
)
