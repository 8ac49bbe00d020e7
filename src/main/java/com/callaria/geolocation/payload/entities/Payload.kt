/*
 * Bundles the device, an optional location, the state and the issue time into one payload record.
 * sdkVersion, source and iss fall back to fixed strings.
 */
package com.callaria.geolocation.payload.entities

import com.callaria.geolocation.device.entities.Device

internal data class Payload(
    val device: Device,

    val location: Location?,

    val sdkVersion: String = "4.4.8",

    val source: String = "ANDROID",

    val state: State,

    val identities: Map<String, String>? = null,

    val iat: Long,

    val activity: String? = null,

    val connectionHash: String? = null,

    val iss: String = "acme",
)
