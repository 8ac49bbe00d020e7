package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * The public post model, built from a stored post entity with its related data attached
 * (EkoPostMapper): the post's target, its raw data by type, counts, comments, child posts and users.
 */
data class AmityPost(
    val postId: String,
    val target: Target,
    val parentPostId: String?,
    val postedUserId: String,
    val sharedUserId: String?,
    internal val type: String,
    val data: JsonObject?,
    val metadata: JsonObject?,
    val sharedCount: Int,
    val myReactions: List<String>,
    val reactions: AmityReactionMap,
    val reactionCount: Int,
    val commentCount: Int,
    val flagCount: Int,
    val latestComments: List<AmityComment>,
    val children: List<AmityPost>,
    val postedUser: AmityUser?,
    val sharedUser: AmityUser?,
    val isShared: Boolean,
    val isDeleted: Boolean,
    val feedType: AmityFeedType,
    val mentionees: List<AmityMentionee>,
    val editedAt: DateTime?,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
    internal val path: String
) {

    /** Where a post was made: a community feed or a user feed. */
    enum class TargetType(val apiKey: String) {
        COMMUNITY("community"),
        USER("user");

        companion object {
            /** An unknown or missing key falls back to COMMUNITY, as the SDK's other enums do. */
            fun enumOf(value: String?): TargetType {
                return values().firstOrNull { it.apiKey == value } ?: COMMUNITY
            }
        }
    }

    sealed class Target {
        class COMMUNITY(val community: AmityCommunity?, val postedCommunityMember: AmityCommunityMember?) : Target()
        class USER(val user: AmityUser?) : Target()
    }

    /**
     * The kinds of post data. Attachment types keep the id of their file in the post's data under
     * [fileIdKey]; a type the SDK doesn't know stays a CUSTOM type with its own key.
     */
    sealed class DataType(val apiKey: String, val fileIdKey: String = "") {
        object TEXT : DataType("text")
        object IMAGE : DataType("image", "fileId")
        object FILE : DataType("file", "fileId")
        object VIDEO : DataType("video", "thumbnailFileId")
        object LIVE_STREAM : DataType("liveStream")
        object POLL : DataType("poll")
        class CUSTOM(customDataType: String) : DataType(customDataType)

        companion object {
            private val known: List<DataType>
                get() = listOf(TEXT, IMAGE, FILE, VIDEO, LIVE_STREAM, POLL)

            fun sealedOf(apiKey: String?): DataType {
                return known.firstOrNull { it.apiKey == apiKey } ?: CUSTOM(apiKey ?: "")
            }

            fun isAttachmentType(apiKey: String?): Boolean {
                return apiKey == IMAGE.apiKey || apiKey == FILE.apiKey || apiKey == VIDEO.apiKey
            }
        }
    }
}
