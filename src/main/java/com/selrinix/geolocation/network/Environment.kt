package com.selrinix.geolocation.network

/**
 * Defined Environment Types on which the application may run
 *
 * @property geocodingHost [String] the HOST to which the Geocoding OAS client will call to in order to fetch Geocoding information
 */
enum class Environment(val geocodingHost: String) {
    /**
     * Each entry ends with a trailing slash because Retrofit resolves relative paths against the
     * host.
     */
    STAGING("https://api-staging.geofinder.example/gateway/geofinder/v1/"),
    BETA("https://api.geofinder.example/gateway/geofinder/v1/"),
    PRODUCTION("https://api.geofinder.example/gateway/geofinder/v1/")
}
