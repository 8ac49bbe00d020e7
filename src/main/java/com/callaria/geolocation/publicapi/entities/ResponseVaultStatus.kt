/*
 * Sealed result of a vault lookup: three data-free outcomes, or Success carrying the vault string
 * and expiry time.
 */
package com.callaria.geolocation.publicapi.entities

internal sealed class ResponseVaultStatus {

    object Empty : ResponseVaultStatus()

    object Cleared : ResponseVaultStatus()

    object Expired : ResponseVaultStatus()

    data class Success internal constructor(
            val vault: String,
            val expiryTime: Long
    ) : ResponseVaultStatus()
}
