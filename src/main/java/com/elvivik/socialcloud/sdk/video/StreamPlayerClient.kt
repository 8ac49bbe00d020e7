/*
 * Holds the StreamFunctionInterface for playback and asks it to sync pending sessions as soon as
 * it is set.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface

class StreamPlayerClient {
    companion object {

        private var streamFunction: StreamFunctionInterface? = null

        val function: StreamFunctionInterface
            get() = streamFunction!!

        fun setup(sfi: StreamFunctionInterface?) {
            streamFunction = sfi
            // This runs right after the value is stored, so setup(null) stores null and then
            // throws NullPointerException.
            sfi!!.syncPendingSession()
        }
    }
}
