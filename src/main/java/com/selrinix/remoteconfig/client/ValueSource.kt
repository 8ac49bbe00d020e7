/*
 * Where a Remote Config value came from; UNKNOWN covers unrecognised codes.
 */
package com.selrinix.remoteconfig.client

internal enum class ValueSource {
    REMOTE,
    DEFAULT,
    STATIC,
    UNKNOWN,
}
