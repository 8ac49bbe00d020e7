/*
 * Builds video posts for a target feed with optional caption, metadata and mentioned users. The
 * videos are exposed as the base creator's files, and the VIDEO data type decides how the base
 * class turns them into attachments when post() runs.
 */
package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.google.gson.JsonObject

class AmityVideoPostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    private val videos: List<AmityVideo>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreatorV4(targetType, targetId, metadata, mentionees) {

    /**
     * Narrowing the base class's nullable file list to a non-null list of videos makes each
     * AmityVideo count as file info. When the list is not empty and VIDEO counts as an attachment
     * type, getAttachments maps each video to one attachment holding its file id and the VIDEO
     * key, so two videos give two attachments.
     */
    override val files: List<AmityVideo>
        get() {
            return videos
        }

    override val postDataType: AmityPost.DataType
        get() {
            return AmityPost.DataType.VIDEO
        }


    class Builder {
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        /**
         * With the default empty list the base class sends no attachments.
         */
        private var videos: List<AmityVideo> = ArrayList()
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        /**
         * Internal, so videos are set only from inside this module, such as the data type
         * selector; each call replaces the earlier list.
         */
        internal fun videos(vararg videos: AmityVideo): Builder {
            this.videos = videos.toList()
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Each call replaces any earlier mentions with a single USER target holding all given ids.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            this.mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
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

        fun build(): AmityVideoPostCreator =
            AmityVideoPostCreator(targetType, targetId, text, videos, metadata, mentionees)

    }
}
