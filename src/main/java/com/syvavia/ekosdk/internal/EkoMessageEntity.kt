/*
 * Holds one chat message as a mutable record of identity, channel placement, counters, reactions,
 * JSON payload and sync state. Callers read the payload through rawData, which writes the message
 * id into the stored JSON object, and the serialized file when one is attached, before returning
 * it. Equality and hashing cover the stored fields plus whatever EkoObject compares. They leave
 * out user, myReactions and file, so two entities that differ only in those count as equal.
 * channelSegment can only grow, so the order in which values are assigned does not change the
 * final result.
 */
package com.syvavia.ekosdk.internal

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

class EkoMessageEntity : EkoObject(), TaggedEkoObject {

    override fun getId(): String = messageId

    /**
     * Each new entity starts with a freshly generated ObjectId hex string, so it has a unique id
     * until a caller assigns another.
     */
    var messageId: String = ObjectId.get().toHexString()
    var channelId: String = ""
    var userId: String = ""
    var user: UserEntity? = null
    var parentId: String? = null
    var fileId: String? = null


    /**
     * Only ever increases; a lower value than the current one is ignored.
     */
    var channelSegment: Int = 0
        set(value) {
            // Example: with 5 stored, assigning 3 keeps 5, while assigning 8 stores 8.
            field = Math.max(field, value)
        }
    var childrenNumber: Int = 0
    var editedAt: DateTime? = null
    var isDeleted: Boolean = false
    var readByCount: Int = 0
    var flagCount: Int = 0
    override var tags: AmityTags = AmityTags()
    var reactions: AmityReactionMap = AmityReactionMap()
    var reactionCount: Int = 0
    var type: String = AmityMessage.DataType.CUSTOM.apiKey
    /**
     * Parsed from the raw type string on every read, so it always follows the latest value of
     * type.
     */
    val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.enumOf(type)
    var data: JsonObject? = null

    /**
     * Reading this mutates data in place: it sets messageId and, if file is non-null, replaces any
     * "file" member. Because the same object is returned, those keys then also appear in data and
     * take part in equals and hashCode.
     */
    val rawData: JsonObject?
        get() {
            if (data != null) {
                data!!.addProperty("messageId", messageId)
                if (file != null) {
                    data!!.add("file", EkoGson.get().toJsonTree(file))
                }
            }
            return data
        }

    var metadata : JsonObject? = null
    var myReactions: List<String> = emptyList()
    var mentionees: List<EkoMentioneesDto> = emptyList()
    /**
     * Stored as the state's name string rather than the enum; setState is the typed way to write
     * it.
     */
    var syncState: String = AmityMessage.State.SYNCED.stateName

    var file: EkoFileEntity? = null

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        toStringHelper
                .add("messageId", messageId)
                .add("channelId", channelId)
                .add("userId", userId)
                .add("parentId", parentId)
                .add("fileId", fileId)
                .add("channelSegment", channelSegment)
                .add("childrenNumber", childrenNumber)
                .add("editedAt", editedAt)
                .add("isDeleted", isDeleted)
                .add("readByCount", readByCount)
                .add("flagCount", flagCount)
                .add("tags", tags)
                .add("reactions", reactions)
                .add("reactionCount", reactionCount)
                .add("syncState", syncState)
                .add("type", type)
                .add("data", data)
                .add("metadata", metadata)
                .add("mentionees", mentionees)
        // The fields are added to the helper first, and EkoObject's internalToString then builds
        // the result from that same helper.
        return super.internalToString(toStringHelper)
    }

    fun setState(state: AmityMessage.State) {
        syncState = state.stateName
    }

    override fun equals(other: Any?): Boolean {
        // The cast is reached only after super.equals returns true, so that parent check is what
        // keeps other types away from it.
        return super.equals(other) &&
                messageId == (other as EkoMessageEntity).messageId &&
                channelId == other.channelId &&
                userId == other.userId &&
                parentId == other.parentId &&
                fileId == other.fileId &&
                channelSegment == other.channelSegment &&
                childrenNumber == other.childrenNumber &&
                editedAt == other.editedAt &&
                isDeleted == other.isDeleted &&
                readByCount == other.readByCount &&
                flagCount == other.flagCount &&
                tags == other.tags &&
                reactions == other.reactions &&
                reactionCount == other.reactionCount &&
                type == other.type &&
                data == other.data &&
                syncState == other.syncState &&
                metadata == other.metadata &&
                mentionees == other.mentionees
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, together with the parent hash, so equal
        // entities hash alike.
        return Objects.hashCode(super.hashCode(),
                messageId,
                channelId,
                userId,
                parentId,
                fileId,
                channelSegment,
                childrenNumber,
                editedAt,
                isDeleted,
                readByCount,
                flagCount,
                tags,
                reactions,
                reactionCount,
                syncState,
                type,
                data,
                metadata,
                mentionees)
    }
}
