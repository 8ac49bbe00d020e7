/*
 * A NetworkError carrying the HTTP status and a geolocation error code with its description, plus
 * optional retry, polling, CSRF and key data.
 */
package com.callaria.networking.core

data class PingError(
    val httpCode: Int,
    val geoErrorCode: String,
    val geoErrorDescription: String,
    val maxRetries: Int?,
    val pollIntervalInSeconds: Long?,
    val csrfToken: String?,
    val publicKeys: PublicKeys?
) : NetworkError()
