/*
 * Groups app and device details with an iss string into one immutable value.
 */
package com.callaria.geolocation.appstate.entities

data class AppState(
    val app: AppInfo,
    val device: DeviceInfo,
    val iss: String
)
