/*
 * Three flags that all default to false, so a no-argument instance has every flag off.
 */
package com.callaria.geolocation.publicapi.entities

data class MGeoDeveloperOptions(
        val trustDeveloperOptionsEnabled: Boolean = false,
        val trustMockLocationsEnabled: Boolean = false,
        val trustMockLocationAppsInstalled: Boolean = false,
)
