/*
 * Holds a device name, its operating system and OS version as strings.
 */
package com.callaria.geolocation.appstate.entities

data class DeviceInfo(
    val name: String,
    val os: String,
    val osVersion: String,
)
