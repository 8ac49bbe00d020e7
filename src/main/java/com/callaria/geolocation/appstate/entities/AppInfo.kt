/*
 * Holds an app's name, version and build as strings, compared by value.
 */
package com.callaria.geolocation.appstate.entities

data class AppInfo(
    val name: String,
    val version: String,
    val build: String,
)
