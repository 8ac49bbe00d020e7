package com.callaria.geolocation.ping.security.error

/**
 * Represents errors that can occur when fetching security parameters.
 *
 * @property message A human-readable description of the error.
 */
enum class SecurityError(val message: String) {

    /**
     * Indicates a general or unknown error from the API.
     */
    API_ERROR("There was an unknown error with the API."),

    /**
     * Indicates that the Public Key Infrastructure (PKI) feature is disabled for the current account.
     */
    PKI_DISABLED("The PKI is disabled for this account.")
}
