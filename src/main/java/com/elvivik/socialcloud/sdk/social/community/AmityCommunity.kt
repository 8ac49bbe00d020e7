package com.elvivik.socialcloud.sdk.social.community

import android.os.Parcel
import android.os.Parcelable
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.JsonObjectParceler
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.events.community.AmityCommunityEvents
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.syvavia.ekosdk.internal.usecase.community.CommunityPostCountUseCase
import com.google.gson.JsonObject
import io.reactivex.Flowable
import org.amity.types.ObjectId
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Represents a social group that allows users to join and interact with others.
 * @property communityId Unique identifier for the community
 * @property channelId Identifier for communication channels within the community
 * @property userId Identifier of the user who owns or operates the community
 * @property displayName Community title displayed to users
 * @property description Text description of the community
 * @property avatarFileId File identifier for community image/avatar
 * @property isOfficial Indicates if this is an official community
 * @property isPublic Indicates if the community is visible to non-members
 * @property onlyAdminCanPost Restricts posting to administrators only
 * @property tags Categorization tags for the community
 * @property metadata Additional custom properties
 * @property isJoined Indicates if the current user is a member of the community
 * @property isDeleted Indicates if the community has been deleted
 * @property categories List of categories the community belongs to
 * @property user User data of the community created
 * @property avatarImage Avatar image of the community
 */
data class AmityCommunity(

    internal val communityId: String = ObjectId.get().toHexString(),

    private val channelId: String,

    private val userId: String,

    private val displayName: String,

    private val description: String,

    private val avatarFileId: String,

    private val isOfficial: Boolean,

    private val isPublic: Boolean,

    private val onlyAdminCanPost: Boolean,

    private val tags: AmityTags = AmityTags(),

    private val metadata: JsonObject?,

    private val postsCount: Int = 0,

    private val membersCount: Int = 0,

    private val isJoined: Boolean,

    private val isDeleted: Boolean,

    private val categories: List<AmityCommunityCategory>,

    private val user: AmityUser?,

    private val avatarImage: AmityImage?,

    private val isPostReviewEnabled: Boolean,

    private val createdAt: DateTime,

    private val updatedAt: DateTime,

    internal val path: String,

    ) : Parcelable {

    /**
     * avatar, memberCount and postCount are public read-only views over private constructor
     * fields.
     */
    val avatar: AmityImage?
        get() = avatarImage

    val memberCount: Int
        get() = membersCount

    val postCount: Int
        get() = postsCount

    fun getCategories(): List<AmityCommunityCategory> = categories

    fun getChannelId(): String = channelId

    fun getCommunityId(): String = communityId

    fun getCreatedAt(): DateTime = createdAt

    fun getDescription(): String = description

    fun getDisplayName(): String = displayName

    fun getMetadata(): JsonObject? = metadata

    fun getTags(): AmityTags = tags

    fun getUpdatedAt(): DateTime = updatedAt

    fun getUser(): AmityUser? = user

    fun getUserId(): String = userId

    fun isDeleted(): Boolean = isDeleted

    fun isJoined(): Boolean = isJoined

    fun isOfficial(): Boolean = isOfficial

    fun isPostReviewEnabled(): Boolean = isPostReviewEnabled

    fun isPublic(): Boolean = isPublic

    fun onlyAdminCanPost(): Boolean = onlyAdminCanPost

    fun subscription(events: AmityCommunityEvents): AmityTopicSubscription {
        // The topic carries this whole community object together with the chosen events.
        return AmityTopicSubscription(AmityTopic.COMMUNITY(this, events))
    }

    /**
     * Each call builds a new use case and returns a Flowable for the given feed type, separate
     * from the postCount snapshot held by this object.
     */
    fun getPostCount(feedType: AmityFeedType) : Flowable<Int> {
        return CommunityPostCountUseCase().execute(communityId, feedType)
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor-parameter order because createFromParcel reads them back
     * positionally; adding, removing or reordering a field here without the same change there
     * shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(communityId)
        dest.writeString(channelId)
        dest.writeString(userId)
        dest.writeString(displayName)
        dest.writeString(description)
        dest.writeString(avatarFileId)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (isOfficial) 1 else 0)
        dest.writeInt(if (isPublic) 1 else 0)
        dest.writeInt(if (onlyAdminCanPost) 1 else 0)
        // Nested Parcelables are written with flags 0, whatever flags this call received.
        tags.writeToParcel(dest, 0)
        // Metadata may be null, so it goes through JsonObjectParceler, whose create call on the
        // read side must consume exactly what write produced.
        with(JsonObjectParceler) { metadata.write(dest, flags) }
        dest.writeInt(postsCount)
        dest.writeInt(membersCount)
        dest.writeInt(if (isJoined) 1 else 0)
        dest.writeInt(if (isDeleted) 1 else 0)
        // The category count is written first so the reader knows how many entries to consume; an
        // empty list writes 0 and no entries.
        dest.writeInt(categories.size)
        for (i in categories) {
            i.writeToParcel(dest, 0)
        }
        // A 1/0 marker precedes each nullable object so the reader can tell whether a payload
        // follows; without it a null user would desynchronise all later reads.
        if (user != null) {
            dest.writeInt(1)
            user.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (avatarImage != null) {
            dest.writeInt(1)
            avatarImage.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isPostReviewEnabled) 1 else 0)
        // DateTime is written as a Serializable, and the reader casts it back with
        // readSerializable() as DateTime; a null value would fail that cast.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<AmityCommunity> {
        override fun createFromParcel(parcel: Parcel): AmityCommunity = parcel.run {
            // Arguments are positional and must match both the constructor order and the write
            // order; communityId is read explicitly, so the generated default id is never used
            // when unparcelling.
            AmityCommunity(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                AmityTags.CREATOR.createFromParcel(this),
                JsonObjectParceler.create(this),
                readInt(),
                readInt(),
                readInt() != 0,
                readInt() != 0,
                kotlin.run {
                    // The count read here presizes the list and bounds the loop; with 0 no
                    // category is read and the list is empty.
                    val value = readInt()
                    ArrayList<AmityCommunityCategory>(value).apply {
                        for (i in 0 until value) {
                            add(AmityCommunityCategory.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (readInt() != 0) parcelableCreator<AmityUser>().createFromParcel(this) else null,
                if (readInt() != 0) AmityImage.CREATOR.createFromParcel(this) else null,
                readInt() != 0,
                readSerializable() as DateTime,
                readSerializable() as DateTime,
                readString()!!
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<AmityCommunity?> = arrayOfNulls(size)
    }
}
