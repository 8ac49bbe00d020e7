/*
 * Holds one comment's fields as a mutable data class and supplies the id, equality, hashing and
 * string form that EkoObject requires. The constructor properties carry the comment's own values.
 * The body properties hold related objects that are attached after construction. equals and
 * hashCode read the same field set, so they stay consistent, and neither reads syncState or any
 * body property.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * [CommentEntity] is an entity which contains information of comment.
 */
data class CommentEntity(
    var commentId: String = ObjectId.get().toHexString(),
    var path: String = "",
    var referenceType: String? = null,
    var referenceId: String? = null,
    var userId: String? = null,
    var parentId: String? = null,
    var rootId: String? = null,
    var dataType: String? = null,
    var data: JsonObject? = null,
    var metadata: JsonObject? = null,
    var childrenNumber: Int? = 0,
    var flagCount: Int? = 0,
    var reactions: AmityReactionMap? = AmityReactionMap(),
    var reactionCount: Int = 0,
    var isDeleted: Boolean? = false,
    var editedAt: DateTime? = null,
    var syncState: String? = AmityComment.State.SYNCED.stateName,
    var mentionees: List<EkoMentioneesDto> = emptyList()

) : EkoObject() {

    /**
     * Declared outside the constructor, so the data-class copy() and componentN functions do not
     * carry latestReplies, myReactions or user; a copy gets their empty or null defaults instead.
     */
    var latestReplies: List<CommentEntity> = emptyList()
    var myReactions: List<String> = emptyList()
    var user: UserEntity? = null

    override fun getId(): String = commentId

    /**
     * Computed on each read. When data is null a fresh JsonObject is built; otherwise commentId is
     * added to the stored data object itself, so a repeated read just overwrites the same key. For
     * example, data {"text":"hi"} becomes {"text":"hi","commentId":id}.
     */
    val rawData: JsonObject?
        get() {
            val newData = data ?: JsonObject()
            newData.addProperty("commentId", commentId)
            return newData
        }

    /**
     * The identity check comes before the type check, and anything that is not a CommentEntity
     * falls through the elvis to false. syncState, latestReplies and user are also left out, so
     * two comments that differ only in sync state compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true

        return (other as? CommentEntity)?.let {
            //Note: "myReactions" field is excluded from below comparison
            commentId == it.commentId
                    && path == it.path
                    && referenceType == it.referenceType
                    && referenceId == it.referenceId
                    && userId == it.userId
                    && parentId == it.parentId
                    && rootId == it.rootId
                    && dataType == it.dataType
                    && data == it.data
                    && metadata == it.metadata
                    && childrenNumber == it.childrenNumber
                    && flagCount == it.flagCount
                    && reactions == it.reactions
                    && reactionCount == it.reactionCount
                    && isDeleted == it.isDeleted
                    && editedAt == it.editedAt
                    && mentionees == it.mentionees
        } ?: false
    }

    /**
     * Hashes exactly the fields that equals compares, so equal comments hash alike; a change to
     * syncState alone leaves the hash unchanged.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
            commentId,
            path,
            referenceType,
            referenceId,
            userId,
            parentId,
            rootId,
            dataType,
            data,
            metadata,
            childrenNumber,
            flagCount,
            reactions,
            reactionCount,
            isDeleted,
            editedAt,
            mentionees
        )
    }

    /**
     * With a null helper nothing is added but the call still reaches the superclass. syncState is
     * printed even though equals ignores it, while isDeleted, myReactions, latestReplies and user
     * are not printed.
     */
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String? {
        helper?.run {
            add("commentId", commentId)
            add("path", path)
            add("referenceType", referenceType)
            add("referenceId", referenceId)
            add("userId", userId)
            add("parentId", parentId)
            add("rootId", rootId)
            add("dataType", dataType)
            add("childrenNumber", childrenNumber)
            add("data", data)
            add("metadata", metadata)
            add("flagCount", flagCount)
            add("reactions", reactions)
            add("reactionCount", reactionCount)
            add("editedAt", editedAt)
            add("syncState", syncState)
            add("mentionees", mentionees)
        }

        return super.internalToString(helper)
    }
}
