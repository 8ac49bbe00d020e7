/*
 * Immutable record of one ping result, holding an optional nested ResponseVault.
 */
package com.callaria.geolocation.ping.entities

import com.callaria.networking.core.PublicKeys

/**
 * Only csrfToken and publicKeys have defaults; every other argument, nullable or not, must be
 * passed.
 */
data class PingData(
        val gatewayStatus: String,
        val connectionHash: String?,
        val personId: String,
        val areaCode: String?,
        val distanceToBoundary: String,
        val secondsToNextPing: Long?,
        val responseVault: ResponseVault?,
        val csrfToken: String? = null,
        val publicKeys: PublicKeys? = null
)
