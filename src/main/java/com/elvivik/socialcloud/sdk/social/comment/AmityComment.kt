/*
 * AmityComment holds one comment's server fields as a Parcelable data class, with getters, a few
 * derived values (edited flag, reference, sync state, parsed body) and factories for reaction,
 * flag, reaction-query, subscription and delete operations, each keyed by commentId. The JSON body
 * is turned into a Data.TEXT through Gson, and commentId is filled in when the JSON lacks it.
 * Parcelling writes every field in a fixed order that createFromParcel reads back in that same
 * order. Latest replies are written inline as nested comments and read back by recursion.
 */
package com.elvivik.socialcloud.sdk.social.comment

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.events.comment.AmityCommentEvents
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.reaction.AmityReactor
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.core.utils.NullSafeUtils
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.usecase.comment.DeleteCommentUseCase
import com.syvavia.ekosdk.internal.usecase.comment.IsCommentFlaggedByMeUseCase
import com.google.common.base.Objects
import com.google.gson.JsonObject
import io.reactivex.Completable
import org.amity.types.ObjectId
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

/**
 * AmityComment represents the comment that user leaves on either status(Post) or content. Users can
 *  also create Threaded Replies on top of the original comment.
 */
data class AmityComment
/**
 * When commentId is not passed, it defaults to a newly generated ObjectId hex string, so two
 * comments built without an ID get different IDs; dataType defaults to the text key and
 * latestReplies to an empty list.
 */
constructor(
    /** The unique ID of a Comment */
    internal val commentId: String = ObjectId.get().toHexString(),
    /** The reference type of a Comment */
    private val referenceType: String,
    /** The reference ID of a Comment */
    private val referenceId: String,
    /** The user ID of a Comment */
    private val userId: String,
    /** The parent ID of a Reply Comment */
    private val parentId: String?,
    /** The rootID of a Reply Comment */
    private val rootId: String?,
    /** The data type of a Comment. Currently supports only Text Comment */
    private val dataType: String = DataType.TEXT.apiKey,
    private val data: JsonObject,
    /** The metadata of a Comment */
    private val metadata: JsonObject?,
    /** Total number of Reply Comment */
    private val childrenNumber: Int,
    /** List of Reply Comment */
    private val latestReplies: List<AmityComment> = listOf(),
    /** The flag count of a Comment */
    private val flagCount: Int,
    /**  List of reactions by current user */
    private val myReactions: List<String>,
    /** The total number of reactions */
    private val reactionCount: Int,
    /** The total of each different type of reactions */
    private val reactions: AmityReactionMap,
    /** A flag indicating that Comment has been deleted */
    private val isDeleted: Boolean,
    private val editedAt: DateTime?,
    /** Comment's timestamp */
    private val createdAt: DateTime?,
    private val updatedAt: DateTime?,
    private val syncState: String,
    /** List of Mentionees Objects */
    private val mentionees: List<AmityMentionee>,
    /** Represents an Object if the user is loaded from this Comment or null if not loaded  */
    private val user: AmityUser?,
    /** The path ID from the API */
    internal val path: String
) : Parcelable {

    fun getCommentId(): String {
        return commentId
    }

    fun getUserId(): String {
        return userId
    }

    fun getParentId(): String? {
        return parentId
    }

    fun getMetadata(): JsonObject? {
        return metadata
    }

    fun getChildrenNumber(): Int {
        return childrenNumber
    }

    fun getLatestReplies(): List<AmityComment> {
        return latestReplies
    }

    fun getFlagCount(): Int {
        return flagCount
    }

    fun getMyReactions(): List<String> {
        return myReactions
    }

    fun getReactionCount(): Int {
        return reactionCount
    }

    fun getReactionMap(): AmityReactionMap {
        return reactions
    }

    fun isDeleted(): Boolean {
        return isDeleted
    }

    fun getEditedAt(): DateTime? {
        return editedAt
    }

    fun getCreatedAt(): DateTime? {
        return createdAt
    }

    fun getUpdatedAt(): DateTime? {
        return updatedAt
    }

    fun getMentionees(): List<AmityMentionee> {
        return mentionees
    }

    fun getUser(): AmityUser? {
        return user
    }

    /** Indicates if a comment has been edited */
    fun isEdited(): Boolean {
        // Edited only when editedAt is set and is after createdAt; a null editedAt falls
        // through safeBoolean to false.
        return NullSafeUtils.safeBoolean(editedAt?.isAfter(createdAt))
    }

    /** Indicates if the current user has flagged a Comment */
    fun isFlaggedByMe(): Boolean {
        // Each call builds a new use case and runs it for this commentId, so the answer is looked
        // up on every call and is not kept in this object.
        return IsCommentFlaggedByMeUseCase().execute(commentId);
    }

    fun getData(): Data {
        // Gson can leave the Kotlin non-null commentId field unset when the JSON has no such key,
        // which is why the next line casts it to String? before testing for null.
        val parsed = Data.from(getDataType(), data)
        // For example, data {"text":"hi"} parses to a TEXT whose commentId is null and is rebuilt
        // as TEXT(this.commentId, "hi"); a parsed result that already carries a commentId is
        // returned as it is.
        if (parsed is Data.TEXT && (parsed.commentId as String?) == null) {
            return Data.TEXT(commentId, parsed.getText())
        }
        return parsed
    }

    fun getDataType(): DataType {
        // Any dataType string that matches no enum key falls back to TEXT.
        return DataType.enumOf(dataType)
    }

    /** Provides Reaction API to a Comment */
    fun react(): AmityReactor {
        // A new reactor is created on each call, bound to the COMMENT reference type and this
        // comment's ID.
        return AmityReactor(ReactionReferenceType.COMMENT, commentId)
    }

    /** Provides Flagger API to a Comment */
    fun report(): AmityCommentFlagger {
        return AmityCommentFlagger(commentId)
    }

    /** Provides Reaction query API  to a Comment */
    fun getReactions(): AmityCommentReactionQuery.Builder {
        return AmityCommentReactionQuery.Builder(commentId)
    }

    /** Create subscription for Comment related topics */
    fun subscription(events: AmityCommentEvents): AmityTopicSubscription {
        // The topic gets the whole comment object together with the chosen events, not just its
        // ID.
        return AmityTopicSubscription(AmityTopic.COMMENT(this, events))
    }

    /** Deletes current Comment */
    fun delete(): Completable {
        // The one-argument overload is called with false, so the plain delete() is not a hard
        // delete.
        return delete(false)
    }

    fun delete(hardDelete: Boolean): Completable {
        return DeleteCommentUseCase().execute(commentId, hardDelete);
    }

    /**Returns a reference of a Comment */
    val reference: Reference
        get() = Reference.from(referenceType, referenceId)

    /** Returns a local state of a Comment */
    val state: State
        get() = State.enumOf(syncState)


    // Reference turns the stored referenceType/referenceId pair into a typed value; the reference
    // property rebuilds it on every read.
    sealed class Reference {
        class POST(val postId: String) : Reference()
        class CONTENT(val contentId: String) : Reference()
        object UNKNOWN: Reference()

        companion object {
            internal fun from(referenceType: String, referenceId: String): Reference {
                // The match is exact and case-sensitive: "post" gives POST, "content" gives
                // CONTENT, and anything else, such as "Post" or an empty string, gives UNKNOWN and
                // drops the ID.
                return when (referenceType) {
                    "post" -> POST(referenceId)
                    "content" -> CONTENT(referenceId)
                    else -> Reference.UNKNOWN
                }
            }
        }
    }

    enum class State(val stateName: String) {
        CREATED("created"),
        SYNCING("syncing"),
        SYNCED("synced"),
        FAILED("failed");

        companion object {
            /**
             * Finds the state whose stateName equals value by a linear scan over the four
             * constants.
             */
            fun enumOf(value: String): State {
                for (enum in values()) {
                    if (enum.stateName == value) {
                        return enum
                    }
                }
                // Unmatched input falls back to SYNCED; for example, "pending" maps to SYNCED, not
                // FAILED.
                return SYNCED
            }
        }
    }

    // DataType maps API keys to body formats; TEXT is its one constant, and enumOf returns TEXT
    // for any unmatched key.
    enum class DataType(val apiKey: String) {
        TEXT("text");

        companion object {
            fun enumOf(value: String): DataType {
                for (enum in values()) {
                    if (enum.apiKey == value) {
                        return enum
                    }
                }
                return DataType.TEXT
            }
        }
    }

    sealed class Data : Parcelable {
        /**
         * TEXT carries the owning comment's ID so that edit() can target that comment; text may be
         * null, and getText() returns an empty string in that case.
         */
        class TEXT(val commentId: String,
                   private val text: String? = "") : Data() {

            /** Provides the edit option for a Comment */
            fun edit(): AmityTextCommentEditOption {
                return AmityTextCommentEditOption(commentId)
            }

            fun getText(): String {
                return text ?: ""
            }

            override fun equals(other: Any?): Boolean {
                if (other == null || other !is TEXT) {
                    return false
                }
                // Equality compares the raw text field, so a TEXT with null text and one with ""
                // are not equal, even though getText() returns "" for both.
                return Objects.equal(other.commentId, commentId)
                        && Objects.equal(other.text, text)
            }

            override fun hashCode(): Int {
                return Objects.hashCode(commentId, text)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The write order commentId then text must match the reads in createFromParcel; text
             * may be written as null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(commentId)
                parcel.writeString(text)
            }

            companion object CREATOR : Parcelable.Creator<TEXT> {
                override fun createFromParcel(parcel: Parcel): TEXT {
                    // The first string read must be non-null or the !! throws; the second may be
                    // null and is passed through as the nullable text.
                    return TEXT(parcel.readString()!!, parcel.readString())
                }

                override fun newArray(size: Int): Array<TEXT?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            internal fun from(dataType: DataType, data: JsonObject): Data {
                // Deserializes the JSON object into a TEXT using the shared EkoGson instance.
                return EkoGson.get().fromJson(data, Data.TEXT::class.java)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is a contract with createFromParcel: each field must be read back
    // at the same position, so adding or moving a field means changing both methods together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentId)
        parcel.writeString(referenceType)
        parcel.writeString(referenceId)
        parcel.writeString(userId)
        parcel.writeString(parentId)
        parcel.writeString(rootId)
        parcel.writeString(dataType)
        // JsonObjectParceler writes the data and metadata objects; metadata is nullable, and the
        // reader casts the result back to JsonObject?.
        with(JsonObjectParceler) { data.write(parcel, flags) }
        with(JsonObjectParceler) { metadata.write(parcel, flags) }
        parcel.writeInt(childrenNumber)
        // The reply count is written first so that the reader knows how many nested comments
        // follow; each reply is then written in full, including its own replies.
        parcel.writeInt(latestReplies.size)
        for (comment in latestReplies) {
            comment.writeToParcel(parcel, 0)
        }
        parcel.writeInt(flagCount)
        parcel.writeStringList(myReactions)
        parcel.writeInt(reactionCount)
        reactions.writeToParcel(parcel, 0)
        // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if(isDeleted) 1 else 0)
        // The DateTime values go through Java serialization, and a null timestamp is written and
        // read back as null.
        parcel.writeSerializable(editedAt)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(syncState)
        // Mentionees use the same pattern as replies: a count, then each item through
        // writeParcelable.
        parcel.writeInt(mentionees.size)
        for (mentionee in mentionees) {
            parcel.writeParcelable(mentionee, flags)
        }
        // A 1 or 0 marker comes before the optional user, so the reader knows whether user bytes
        // follow.
        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<AmityComment> {
        /**
         * Non-null fields are read with !!, so a parcel that holds null where a non-null string or
         * list is expected throws a NullPointerException instead of building a comment.
         */
        override fun createFromParcel(parcel: Parcel): AmityComment {
            return AmityComment(
                    commentId = parcel.readString()!!,
                    referenceType = parcel.readString()!!,
                    referenceId = parcel.readString()!!,
                    userId = parcel.readString()!!,
                    parentId = parcel.readString(),
                    rootId = parcel.readString(),
                    dataType = parcel.readString()!!,
                    data = JsonObjectParceler.create(parcel) as JsonObject,
                    metadata = JsonObjectParceler.create(parcel) as JsonObject?,
                    childrenNumber = parcel.readInt(),
                    latestReplies = mutableListOf<AmityComment>().also { latestReplies ->
                        repeat(parcel.readInt()) {
                            // Each reply is read by calling this same method on the same parcel,
                            // which consumes exactly the bytes that the reply's writeToParcel
                            // produced.
                            latestReplies.add(createFromParcel(parcel))
                        }
                    },
                    flagCount = parcel.readInt(),
                    myReactions = parcel.createStringArrayList()!!,
                    reactionCount = parcel.readInt(),
                    reactions = AmityReactionMap.CREATOR.createFromParcel(parcel),
                    isDeleted = parcel.readInt() != 0,
                    editedAt = parcel.readSerializable() as DateTime?,
                    createdAt = parcel.readSerializable() as DateTime?,
                    updatedAt = parcel.readSerializable() as DateTime?,
                    syncState = parcel.readString()!!,
                    mentionees =  mutableListOf<AmityMentionee>().also { mentionees ->
                        repeat(parcel.readInt()) {
                            // The class loader of AmityComment is used to resolve the stored
                            // Parcelable class of each mentionee.
                            mentionees.add(parcel.readParcelable(AmityComment::class.java.classLoader)!!)
                        }
                    },
                    user = if (parcel.readInt() != 0) {
                        // The parcelize-generated creator for AmityUser reads the bytes that
                        // user.writeToParcel wrote earlier.
                        parcelableCreator<AmityUser>().createFromParcel(parcel)
                    } else {
                        null
                    },
                    path = parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<AmityComment?> {
            return arrayOfNulls(size)
        }
    }

}
