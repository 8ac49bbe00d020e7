/*
 * The last Firebase fetch outcome; UNKNOWN covers unrecognised status codes.
 */
package com.selrinix.remoteconfig.client

internal enum class FetchStatus {
    SUCCESS,
    FAILURE,
    THROTTLED,
    NO_FETCH_YET,
    UNKNOWN,
}
