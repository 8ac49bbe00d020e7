/*
 * Enumerates six named connection states; no transitions between them are defined here.
 */
package com.elvivik.socialcloud.sdk.core

enum class AmityConnectionState {
    UNKNOWN,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    DISCONNECTED,
    FAILED

}
