/*
 * Wraps an optional ResponseVault with an initialized flag and its own expiry time.
 */
package com.callaria.geolocation.ping.entities

data class ResponseVaultState(
        val isInitialized: Boolean,
        val responseVault: ResponseVault?,
        val expiryTime: Long
)
