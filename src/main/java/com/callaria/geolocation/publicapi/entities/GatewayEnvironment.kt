/*
 * Bundles a url and two client strings into one immutable, field-wise comparable value.
 */
package com.callaria.geolocation.publicapi.entities

data class GatewayEnvironment(
    val url: String,
    val clientId: String,
    val clientIdTimestamp: String
)
