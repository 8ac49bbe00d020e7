/*
 * Immutable pairing of a vault string with expiry and system times.
 */
package com.callaria.geolocation.ping.entities

data class ResponseVault(
        val vault: String,
        val expiryTime: Long,
        val systemTime: Long
)
