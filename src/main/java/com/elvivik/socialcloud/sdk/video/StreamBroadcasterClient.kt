/*
 * Holds the process-wide StreamFunctionInterface for broadcasting; reading function before setup,
 * or after setup(null), throws NullPointerException.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface

class StreamBroadcasterClient {
    companion object {

        private var broadcasterFunction: StreamFunctionInterface? = null

        val function: StreamFunctionInterface
            get() = broadcasterFunction!!

        fun setup(sfi: StreamFunctionInterface?) {
            broadcasterFunction = sfi
        }
    }
}
