/*
 * Categories for ServerError2; BaseRepository produces TIMEOUT, NO_NETWORK and DEFAULT.
 */
package com.callaria.networking.core

enum class ServerErrorType {
    NO_NETWORK,
    TIMEOUT,
    DEFAULT,
    FEATURE_DISABLED
}
