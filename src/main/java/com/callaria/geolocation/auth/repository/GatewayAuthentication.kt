/*
 * Gateway credentials (client id, its timestamp and a person id), all held as text.
 */
package com.callaria.geolocation.auth.repository

data class GatewayAuthentication(
    val clientId: String,
    val clientIdTimestamp: String,
    val personId: String,
)
