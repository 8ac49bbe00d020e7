/*
 * Creates messages of the custom data type whose payload is an arbitrary JsonObject. The private
 * constructor makes the Builder the only way to get one, and sending comes from the base class.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject

class AmityCustomMessageCreator private constructor(
    channelId: String?,
    tags: AmityTags?,
    parentId: String?,
    private val data: JsonObject?
) : AmityMessageCreator(channelId, tags, parentId) {
    /**
     * A null payload is sent as an empty object rather than null.
     */
    override fun getData(): JsonObject = data ?: JsonObject()

    override fun getDataType(): AmityMessage.DataType = AmityMessage.DataType.CUSTOM

    /**
     * No field is checked on build, so channelId may reach the base class as null.
     */
    class Builder {
        private var channelId: String? = null
        private var parentId: String? = null
        private var tags: AmityTags? = null
        private var data: JsonObject? = null

        fun channelId(channelId: String?) = apply { this.channelId = channelId }
        fun parentId(parentId: String?) = apply { this.parentId = parentId }
        fun tags(tags: AmityTags?) = apply { this.tags = tags }
        fun data(data: JsonObject?) = apply { this.data = data }

        fun build(): AmityCustomMessageCreator = AmityCustomMessageCreator(
                channelId,
                tags,
                parentId,
                data
            )
    }
}
