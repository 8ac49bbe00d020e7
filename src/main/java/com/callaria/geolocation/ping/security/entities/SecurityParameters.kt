/*
 * Defaults are empty strings and a zero time to live, which hasMissingElement treats as missing.
 */
package com.callaria.geolocation.ping.security.entities

public data class SecurityParameters(
    val csrfToken: String = "",
    val csrfTimeToLiveMillis: Long = 0L,
    val publicKey: String = "",
)
