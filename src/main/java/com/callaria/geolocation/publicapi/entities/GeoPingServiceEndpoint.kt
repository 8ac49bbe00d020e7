/*
 * Pairs a name with an endpoint string; equal pairs collapse into one entry inside a Set.
 */
package com.callaria.geolocation.publicapi.entities

data class GeoPingServiceEndpoint(
    val name: String,
    val endpoint: String,
)
