/*
 * Builds plain text posts for a target feed. Only the target is passed to the base creator, so
 * metadata and mentionees stay null, and the request carries just the text.
 */
package com.elvivik.socialcloud.sdk.social.feed

class AmityTextPostCreatorV4 private constructor(
    targetType: String,
    targetId: String,
    override val text: String
) : AmityPostCreatorV4(targetType, targetId) {


    override val postDataType: AmityPost.DataType
        get() {
            return AmityPost.DataType.TEXT
        }

    class Builder {
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        internal fun targetType(targetType: String): Builder {
            this.targetType = targetType
            return this
        }

        internal fun targetId(targetId: String): Builder {
            this.targetId = targetId
            return this
        }

        /**
         * Unset fields go in as empty strings; build() checks none of them.
         */
        fun build(): AmityTextPostCreatorV4 = AmityTextPostCreatorV4(targetType, targetId, text)
    }
}
