/*
 * Holds one community's fields as a mutable open class and supplies the id, equality, hashing and
 * string form that EkoObject requires, along with the tags and category ids required by the tagged
 * and category interfaces. equals and hashCode cover the same eighteen fields. Resolved objects
 * such as avatarFile, categories and user, along with mid and editedAt, are left out, so only the
 * matching id fields affect comparison. The properties are declared after the methods, but every
 * one has a default, so a new instance is usable at once.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.CategoryEkoObject
import com.syvavia.ekosdk.EkoCategoryIds
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

open class CommunityEntity : EkoObject(), CategoryEkoObject, TaggedEkoObject {

    /**
     * Returns communityId, which stays a generated ObjectId hex string until it is overwritten.
     */
    override fun getId(): String {
        return communityId
    }

    /**
     * A null argument leaves isEquals false and skips the comparison. A non-CommunityEntity
     * returns false at the cast. Any subclass instance passes the cast and is compared on these
     * base fields only. There is no identity shortcut, so comparing an object with itself still
     * walks every field.
     */
    override fun equals(other: Any?): Boolean {
        var isEquals = other != null
        if (isEquals) {
            val otherCommunity = other as? CommunityEntity ?: return false

            isEquals = communityId == otherCommunity.communityId &&
                    path == otherCommunity.path &&
                    channelId == otherCommunity.channelId &&
                    userId == otherCommunity.userId &&
                    displayName == otherCommunity.displayName &&
                    description == otherCommunity.description &&
                    avatarFileId == otherCommunity.avatarFileId &&
                    isOfficial == otherCommunity.isOfficial &&
                    isPublic == otherCommunity.isPublic &&
                    onlyAdminCanPost == otherCommunity.onlyAdminCanPost &&
                    tags == otherCommunity.tags &&
                    metadata == otherCommunity.metadata &&
                    postsCount == otherCommunity.postsCount &&
                    membersCount == otherCommunity.membersCount &&
                    isJoined == otherCommunity.isJoined &&
                    isDeleted == otherCommunity.isDeleted &&
                    categoryIds == otherCommunity.categoryIds &&
                    needApprovalOnPostCreation == otherCommunity.needApprovalOnPostCreation
        }

        return isEquals
    }

    /**
     * Hashes the same eighteen fields that equals compares, so communities that compare equal also
     * hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
            communityId,
            path,
            channelId,
            userId,
            displayName,
            description,
            avatarFileId,
            isOfficial,
            isPublic,
            onlyAdminCanPost,
            tags,
            metadata,
            postsCount,
            membersCount,
            isJoined,
            isDeleted,
            categoryIds,
            needApprovalOnPostCreation
        )
    }

    /**
     * With a null helper nothing is added but the call still delegates to the superclass; mid,
     * avatarFile, categories, user and editedAt are not printed.
     */
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String? {
        helper?.run {
            add("communityId", communityId)
            add("path", path)
            add("channelId", channelId)
            add("userId", userId)
            add("displayName", displayName)
            add("description", description)
            add("avatarFileId", avatarFileId)
            add("isOfficial", isOfficial)
            add("isPublic", isPublic)
            add("onlyAdminCanPost", onlyAdminCanPost)
            add("tags", tags)
            add("metadata", metadata)
            add("postsCount", postsCount)
            add("membersCount", membersCount)
            add("isJoined", isJoined)
            add("isClosed", isDeleted)
            add("categoryIds", categoryIds)
            add("needApprovalOnPostCreation", needApprovalOnPostCreation)
        }

        return super.internalToString(helper)
    }

    /**
     * Each new instance generates its own id, so two default-constructed communities differ in
     * communityId and are never equal until one id is assigned.
     */
    var communityId: String = ObjectId.get().toHexString()
    var mid: String = ""
    var path: String = ""
    /**
     * avatarFile, categories and user hold resolved objects next to their id fields. Only
     * avatarFileId, categoryIds and userId take part in equals and hashCode, so replacing just the
     * object leaves equality and the hash unchanged.
     */
    var avatarFile: EkoFileEntity? = null
    var avatarFileId: String? = null
    var categories: List<CommunityCategoryEntity> = emptyList()
    var channelId: String? = null
    var user: UserEntity? = null
    var userId: String? = null
    var description: String? = null
    var displayName: String? = null
    var isOfficial: Boolean? = false
    var isPublic: Boolean? = false
    var onlyAdminCanPost: Boolean? = false
    /**
     * Implements the TaggedEkoObject property; equals and hashCode rely on AmityTags' own equality
     * for this field.
     */
    override var tags: AmityTags = AmityTags()
    var postsCount: Int? = 0
    var membersCount: Int? = 0
    var isJoined: Boolean? = false
    var isDeleted: Boolean? = false
    var metadata: JsonObject? = null
    var editedAt: DateTime? = null
    /**
     * Implements the CategoryEkoObject property and is compared through EkoCategoryIds' equality,
     * independent of the categories list.
     */
    override var categoryIds: EkoCategoryIds = EkoCategoryIds()
    var needApprovalOnPostCreation: Boolean? = false
}
