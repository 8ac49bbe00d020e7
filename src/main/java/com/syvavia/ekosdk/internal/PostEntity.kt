/*
 * Holds one social post as a mutable record and turns its stored user, community and membership
 * entities into public SDK objects on demand. These related entities are kept private and set
 * through explicit setters. Each getter maps them through a newly constructed mapper on every call
 * and returns null when the entity is absent. postTarget combines targetType with either the
 * target community and posted member or the target user. Equality and hashing cover ids, counters,
 * reactions, the JSON fields and type strings, but not the attached users, community, membership,
 * child posts, comments, myReactions, postDataType or file.
 */
package com.syvavia.ekosdk.internal

import android.text.TextUtils
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.FlaggedEkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.mapper.EkoCommunityMapper
import com.syvavia.ekosdk.internal.mapper.EkoCommunityMembershipMapper
import com.syvavia.ekosdk.internal.mapper.EkoUserMapper
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId
import org.joda.time.DateTime

class PostEntity : EkoObject(), FlaggedEkoObject {

    /**
     * Always false here, regardless of flagCount.
     */
    override val isFlaggedByMe: Boolean
        get() = false
    override fun getId(): String = postId

    var postId: String = ObjectId.get().toHexString()

    var path = ""

    var parentPostId: String? = null

    var postedUserId: String? = null
    var sharedUserId: String? = null

    private var postedUser: UserEntity? = null

    fun getPostedUser(): AmityUser? {
        return postedUser?.let { EkoUserMapper().map(it) }
    }

    /**
     * Parsed from feedType on every read.
     */
    val communityFeedType: AmityFeedType
        get() = AmityFeedType.enumOf(feedType)

    var metadata: JsonObject? = null
    var sharedCount: Int = 0

    /**
     * Null until set. getReactions substitutes a new empty map so callers never see null, but
     * equals and hashCode use this raw field, so a null map and an empty one make two posts
     * unequal.
     */
    private var reactions: AmityReactionMap? = null
    fun setReactions(reactions: AmityReactionMap?) {
        this.reactions = reactions

    }

    fun getReactions(): AmityReactionMap {
        return reactions ?: AmityReactionMap()
    }

    var reactionCount: Int = 0
    var commentCount: Int = 0

    var flagCount: Int = 0
    var editedAt: DateTime? = null

    var isDeleted: Boolean = false

    var targetType: String? = null
    var targetId: String? = null

    val postTarget: AmityPost.Target
        get() {
            // The type is parsed from targetType on each read. Either target part can be null if
            // its setter was never called.
            val postTargetType = AmityPost.TargetType.enumOf(targetType)
            return when (postTargetType) {
                // A community target carries both the community and the poster's membership in it,
                // each mapped separately.
                AmityPost.TargetType.COMMUNITY -> AmityPost.Target.COMMUNITY(
                        getTargetCommunity(), getPostedMember())
                AmityPost.TargetType.USER -> AmityPost.Target.USER(getTargetUser())
            }
        }

    private fun getPostedMember(): AmityCommunityMember? {
        return postedMember?.let { EkoCommunityMembershipMapper().map(it) }

    }

    private fun getTargetCommunity(): AmityCommunity? {
        return targetCommunity?.let { EkoCommunityMapper().map(it) }

    }

    private fun getTargetUser(): AmityUser? {
        return targetUser?.let { EkoUserMapper().map(it) }

    }

    var data: JsonObject? = null

    /**
     * Reading this mutates data in place: it sets postId and, if file is non-null, replaces any
     * "file" member, so those keys then also affect equals and hashCode through data.
     */
    val rawData: JsonObject?
        get() {
            if (data != null) {
                data!!.addProperty("postId", postId)
                if (file != null) {
                    data!!.add("file", EkoGson.get().toJsonTree(file))
                }
            }
            return data

        }

    /**
     * These ids take part in equals and hashCode, while the child entities in children do not.
     */
    var childPostIds: List<String> = emptyList()
    private var childPosts: List<PostEntity>? = null

    /**
     * Returns an empty list when no children were assigned.
     */
    var children: List<PostEntity>
        get() = childPosts ?: emptyList()
        set(value) {
            this.childPosts = value
        }

    private var latestComments: List<CommentEntity>? = null
    var myReactions: List<String> = emptyList()
    var feedType: String = AmityFeedType.PUBLISHED.apiKey
    var file: EkoFileEntity? = null
    var postDataType: String? = null
    var mentionees: List<EkoMentioneesDto> = emptyList()

    /**
     * Returns an empty list until setLatestComments has been called.
     */
    fun getLatestComments(): List<CommentEntity> {
        return latestComments ?: emptyList()
    }

    fun setLatestComments(comments: List<CommentEntity>) {
        this.latestComments = comments
    }

    val isSharedPost: Boolean
        get() = !TextUtils.isEmpty(sharedUserId)

    private var sharedUser: UserEntity? = null

    fun setSharedUser(sharedUser: UserEntity?) {
        this.sharedUser = sharedUser
    }

    /**
     * Pins the JVM method name, so Java callers see getSharedUser.
     */
    @JvmName("getSharedUser")
    fun getSharedUser(): AmityUser? {
        return sharedUser?.let { EkoUserMapper().map(it) }

    }

    private var postedMember: CommunityMembershipEntity? = null
    fun setPostedMember(postedMember: CommunityMembershipEntity?) {
        this.postedMember = postedMember
    }

    private var targetCommunity: CommunityEntity? = null
    fun setTargetCommunity(targetCommunity: CommunityEntity?) {
        this.targetCommunity = targetCommunity
    }

    private var targetUser: UserEntity? = null
    /**
     * Accepts only a non-null user, so once a target user is set this setter cannot clear it.
     */
    fun setTargetUser(user: UserEntity) {
        this.targetUser = user
    }

    fun setPostedUser(its: UserEntity?) {
        this.postedUser = its
    }

    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        // With a null helper no fields are added, and the null is still passed on to the parent.
        helper?.apply {
            add("postId", postId)
            add("path", path)
            add("parentPostId", parentPostId)
            add("postedUserId", postedUserId)
            add("sharedUserId", sharedUserId)
            add("metadata", metadata)
            add("sharedCount", sharedCount)
            add("reactions", reactions)
            add("reactionCount", reactionCount)
            add("commentCount", commentCount)
            add("flagCount", flagCount)
            add("editedAt", editedAt)
            add("isDeleted", isDeleted)
            add("targetType", targetType)
            add("targetId", targetId)
            add("data", data)
            add("childPostIds", childPostIds)
            add("feedType", feedType)
            add("mentionees", mentionees)
        }
        return super.internalToString(helper)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }

        // Non-PostEntity values give false here. Unlike the message entity, EkoObject's equals is
        // never consulted.
        val post = other as? PostEntity ?: return false

        return (postId == post.postId) && (path == post.path) && (parentPostId == post.parentPostId) && (postedUserId == post.postedUserId) && (sharedUserId == post.sharedUserId) && (metadata == post.metadata) && (sharedCount == post.sharedCount) && (reactions == post.reactions) && (reactionCount == post.reactionCount) && (commentCount == post.commentCount) && (flagCount == post.flagCount) && (editedAt == post.editedAt) && (isDeleted == post.isDeleted) && (targetType == post.targetType) && (targetId == post.targetId) && (data == post.data) && (childPostIds == post.childPostIds) && (feedType == post.feedType) && (mentionees == post.mentionees)


    }

    override fun hashCode(): Int {
        // Uses the same fields as equals and leaves out the parent hash.
        return Objects.hashCode(postId, path, parentPostId, postedUserId, sharedUserId, metadata, sharedCount, reactions, reactionCount, commentCount, flagCount, editedAt, isDeleted, targetType, targetId, data, childPostIds, feedType, mentionees)
    }
}
