/*
 * Authentication failure kinds, each carrying a readable message for callers.
 */
package com.callaria.geolocation.auth.error

enum class AuthError(val message: String) {
    INVALID_PARAMETERS("Neither a valid apiKey or GatewayEnvironment object was provided."),
    API_ERROR("There was an error from the api when attempting to authenticate."),
    /**
     * Returned when the configured base endpoint resolves to a blank string.
     */
    NO_BASE_ENDPOINT("No base endpoint was cached from remote config file.")
}
