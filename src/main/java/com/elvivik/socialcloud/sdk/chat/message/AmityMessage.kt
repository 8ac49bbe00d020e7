package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityAudio
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.syvavia.ekosdk.internal.usecase.message.IsMessageFlaggedByMeUseCase
import com.syvavia.ekosdk.message.AmityMessageContract
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * The public chat message model (AmityMessageContract), built from a stored message entity
 * (EkoMessageMapper): its raw data is read by the message's data type, its sync state by name.
 */
class AmityMessage(
    override val messageId: String,
    override val channelId: String,
    override val userId: String,
    override val parentId: String?,
    override val channelSegment: Int,
    override val childrenNumber: Int,
    override val editedAt: DateTime?,
    override val isDeleted: Boolean,
    override val readByCount: Int,
    override val flagCount: Int,
    override val tags: AmityTags,
    override val myReactions: List<String>,
    reactions: AmityReactionMap,
    override val reactionCount: Int,
    override val user: AmityUser?,
    override val dataType: DataType,
    data: JsonObject?,
    private val syncState: String,
    creationDate: DateTime?,
    activityDate: DateTime?,
    override val metadata: JsonObject?,
    override val mentionees: List<AmityMentionee>
) : AmityMessageContract {

    private val rawData: JsonObject? = data

    override val reactionMap: AmityReactionMap = reactions

    override val createdAt: DateTime? = creationDate

    override val updatedAt: DateTime? = activityDate

    override val data: Data?
        get() = rawData?.let { Data.from(messageId, dataType, it) }

    override val state: State
        get() = State.enumOf(syncState)

    /** Edited once the edit time is after the creation time. */
    override val isEdited: Boolean
        get() = editedAt?.isAfter(createdAt) ?: false

    override val isFlaggedByMe: Boolean
        get() = IsMessageFlaggedByMeUseCase().execute(messageId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AmityMessage) return false
        return messageId == other.messageId && channelId == other.channelId && userId == other.userId &&
                parentId == other.parentId && channelSegment == other.channelSegment &&
                childrenNumber == other.childrenNumber && editedAt == other.editedAt &&
                isDeleted == other.isDeleted && readByCount == other.readByCount &&
                flagCount == other.flagCount && tags == other.tags && myReactions == other.myReactions &&
                reactionMap == other.reactionMap && reactionCount == other.reactionCount &&
                user == other.user && dataType == other.dataType && rawData == other.rawData &&
                syncState == other.syncState && createdAt == other.createdAt &&
                updatedAt == other.updatedAt && metadata == other.metadata && mentionees == other.mentionees
    }

    override fun hashCode(): Int {
        return java.util.Objects.hash(messageId, channelId, userId, parentId, channelSegment, childrenNumber,
                editedAt, isDeleted, readByCount, flagCount, tags, myReactions, reactionMap, reactionCount,
                user, dataType, rawData, syncState, createdAt, updatedAt, metadata, mentionees)
    }

    enum class DataType(val apiKey: String) {
        TEXT("text"),
        IMAGE("image"),
        FILE("file"),
        AUDIO("audio"),
        CUSTOM("custom");

        companion object {
            /** A type the SDK doesn't know is read as CUSTOM. */
            fun enumOf(value: String?): DataType {
                return values().firstOrNull { it.apiKey == value } ?: CUSTOM
            }
        }
    }

    /** The local sync state of a message, stored by name. */
    enum class State(val stateName: String) {
        CREATED("created"),
        UPLOADING("uploading"),
        SYNCING("syncing"),
        SYNCED("synced"),
        FAILED("failed");

        companion object {
            /** An unknown name reads as SYNCED, the state of a message from the server. */
            fun enumOf(value: String?): State {
                return values().firstOrNull { it.stateName == value } ?: SYNCED
            }
        }
    }

    /** A message's data by its type: text, an attached image, file or audio, or custom JSON. */
    sealed class Data {
        abstract val messageId: String

        data class TEXT(override val messageId: String, val text: String) : Data()
        data class IMAGE(override val messageId: String, val image: AmityImage?) : Data()
        data class FILE(override val messageId: String, val file: AmityFile?) : Data()
        data class AUDIO(override val messageId: String, val audio: AmityAudio?) : Data()
        data class CUSTOM(override val messageId: String, val rawData: JsonObject) : Data()

        companion object {
            internal fun from(messageId: String, dataType: DataType, data: JsonObject): Data {
                val file = if (dataType == DataType.IMAGE || dataType == DataType.FILE || dataType == DataType.AUDIO) {
                    AmityFilePropertiesMapper().map(data)
                } else {
                    null
                }
                return when (dataType) {
                    DataType.TEXT -> TEXT(messageId, data.get("text")?.takeIf { !it.isJsonNull }?.asString ?: "")
                    DataType.IMAGE -> IMAGE(messageId, file?.let { AmityImage(it) })
                    DataType.FILE -> FILE(messageId, file?.let { AmityFile(it) })
                    DataType.AUDIO -> AUDIO(messageId, file?.let { AmityAudio(it) })
                    DataType.CUSTOM -> CUSTOM(messageId, data)
                }
            }
        }
    }
}
