/*
 * Declares a public enum of three modes, with COLLECTION_ONLY first by ordinal.
 */
package com.callaria.geolocation

public enum class CollectionMode {
    COLLECTION_ONLY,
    WITH_PING,
    MONO_PING
}
