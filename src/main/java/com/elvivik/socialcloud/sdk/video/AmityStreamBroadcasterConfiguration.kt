/*
 * Holds the orientation, as an Android Configuration orientation constant, and the broadcast
 * resolution for a stream broadcaster. Both values are set through a fluent Builder whose setters
 * return the builder for chaining. The Builder defaults and DEFAULT are both portrait at HD_720P,
 * and both fields stay mutable after construction.
 */
package com.elvivik.socialcloud.sdk.video

import android.content.res.Configuration
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution

class AmityStreamBroadcasterConfiguration private constructor (
    var orientation: Int,
    var resolution: AmityBroadcastResolution
) {

    class Builder {
        private var orientation: Int = Configuration.ORIENTATION_PORTRAIT
        private var resolution: AmityBroadcastResolution = AmityBroadcastResolution.HD_720P

        fun build(): AmityStreamBroadcasterConfiguration {
            return AmityStreamBroadcasterConfiguration(orientation, resolution)
        }

        fun setOrientation(orientation: Int): Builder {
            this.orientation = orientation
            return this
        }

        fun setResolution(resolution: AmityBroadcastResolution): Builder {
            this.resolution = resolution
            return this
        }
    }

    companion object {
        val DEFAULT = AmityStreamBroadcasterConfiguration(Configuration.ORIENTATION_PORTRAIT, AmityBroadcastResolution.HD_720P)
    }
}
