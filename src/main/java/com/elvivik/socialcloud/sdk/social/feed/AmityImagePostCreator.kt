/*
 * Builds an image post request in the same way as the file creator. The Builder collects target,
 * text, images, metadata and mentions. The AmityPostCreatorV4 base takes target, metadata and
 * mentionees, while this class supplies the text, the image list as files and the IMAGE data type.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityImagePostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    override val files: List<AmityImage>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    class Builder {
        /**
         * Empty-string defaults remain until the internal setters run.
         */
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var files: List<AmityImage> = arrayListOf()
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        internal fun targetType(targetType: String) = apply { this.targetType = targetType }
        internal fun targetId(targetId: String) = apply { this.targetId = targetId }
        fun text(text: String) = apply { this.text = text }
        /**
         * Internal, so only module code attaches images. The vararg array is wrapped as a list and
         * replaces any images set earlier.
         */
        internal fun images(vararg files: AmityImage) = apply { this.files = files.asList() }
        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }

        /**
         * Replaces any earlier mentions with one USER target that carries every given id.
         */
        fun mentionUsers(userIds: List<String>) =
            apply {
                this.mentionees = listOf(
                    AmityMentioneeTarget(
                        AmityMentionType.USER.apiKey,
                        userIds
                    )
                )
            }

        fun build() = AmityImagePostCreator(
            targetType,
            targetId,
            text,
            files,
            metadata,
            mentionees
        )
    }

    override val postDataType: AmityPost.DataType get() = AmityPost.DataType.IMAGE
}
