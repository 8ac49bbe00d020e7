/*
 * Builds a live stream post request that carries only text and a stream id. It marks itself as a
 * custom data type and supplies its own JSON payload through composeData.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.google.gson.JsonObject

class AmityLiveStreamPostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    private val streamId: String
) : AmityPostCreatorV4(targetType, targetId) {

    class Builder {
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var streamId: String = ""

        internal fun targetType(targetType: String) = apply { this.targetType = targetType }
        internal fun targetId(targetId: String) = apply { this.targetId = targetId }
        fun text(text: String) = apply { this.text = text }
        fun streamId(streamId: String) = apply { this.streamId = streamId }

        fun build() = AmityLiveStreamPostCreator(
            targetType,
            targetId,
            text,
            streamId
        )
    }

    override val postDataType: AmityPost.DataType get() = AmityPost.DataType.LIVE_STREAM

    override val isCustomDataType = true

    /**
     * Produces an object with exactly two string properties, text and streamId, taken from the
     * values given to the builder.
     */
    override fun composeData(): JsonObject {
        return JsonObject().apply {
            addProperty("text", text)
            addProperty("streamId", streamId)
        }
    }
}
