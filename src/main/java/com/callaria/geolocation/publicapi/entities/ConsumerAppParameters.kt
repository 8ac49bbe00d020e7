/*
 * Groups three strings into one value that is compared field by field.
 */
package com.callaria.geolocation.publicapi.entities

data class ConsumerAppParameters(
    val appName: String,
    val versionNumber: String,
    val buildNumber: String,
)
