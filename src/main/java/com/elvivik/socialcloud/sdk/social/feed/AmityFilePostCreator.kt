/*
 * Builds a file post request. The Builder gathers target, text, files, metadata and user mentions,
 * and build hands them to the AmityPostCreatorV4 base. The base receives target, metadata and
 * mentionees, while this class overrides text, files and the data type. Target type, target id and
 * files can only be set from inside the module.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityFilePostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    override val files: List<AmityFile>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    class Builder {
        /**
         * Target fields default to empty strings, so a builder whose internal setters were never
         * called produces a request with an empty target.
         */
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var files: List<AmityFile> = arrayListOf()
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        internal fun targetType(targetType: String) = apply { this.targetType = targetType }
        internal fun targetId(targetId: String) = apply { this.targetId = targetId }
        fun text(text: String) = apply { this.text = text }
        /**
         * The vararg array is wrapped as a list and replaces any files set earlier.
         */
        internal fun files(vararg files: AmityFile) = apply { this.files = files.asList() }
        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }
        /**
         * Each call replaces any earlier mentions with a single USER mention target holding all
         * the given ids.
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

        fun build() = AmityFilePostCreator(
            targetType,
            targetId,
            text,
            files,
            metadata,
            mentionees
        )
    }

    override val postDataType: AmityPost.DataType get() = AmityPost.DataType.FILE
}
