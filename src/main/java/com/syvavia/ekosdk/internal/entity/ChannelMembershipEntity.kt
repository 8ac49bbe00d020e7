/*
 * Models one user's membership in a channel, tying role and permission lookups to the channel id
 * and identifying the record by channel id followed by user id. Equality and hashing compare the
 * same membership state fields but skip user and displayName, so two records differing only there
 * compare equal. displayName does not follow user on its own; setDisplayName copies it across when
 * called.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.PermissionEkoObject
import com.syvavia.ekosdk.RoleEkoObject
import com.syvavia.ekosdk.UserEntity
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId

class ChannelMembershipEntity : EkoObject(), RoleEkoObject, PermissionEkoObject {

    @get:Override
    override val referenceRoleId: String
        get() = channelId

    @get:Override
    override val referencePermissionId: String
        get() = channelId

    /**
     * Concatenates without a separator, e.g. channel "c1" and user "u2" give "c1u2".
     */
    override fun getId(): String = referenceRoleId + userId

    /**
     * Defaults to a newly generated ObjectId hex string until a real channel id is assigned.
     */
    var channelId: String = ObjectId.get().toHexString()
    var user: UserEntity? = null
    var displayName: String? = null
    override var userId: String = ""
    var readToSegment = 0
    var lastMentionedSegment = 0
    /**
     * Stores the membership type's apiKey string, starting as NONE.
     */
    var membership = AmityMembershipType.NONE.apiKey
    var isMuted: Boolean? = false
    var isBanned: Boolean? = false
    override var roles: AmityRoles? = null

    override var permissions: AmityPermissions? = null

    override fun hashCode(): Int {
        return Objects.hashCode(
            userId,
            channelId,
            readToSegment,
            lastMentionedSegment,
            membership,
            isMuted,
            isBanned,
            roles,
            permissions
        )
    }

    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }
        if (obj === this) {
            return true
        }
        // The safe cast yields null for other types, making the result false.
        val entity = obj as? ChannelMembershipEntity
        return (entity != null && userId == entity.userId && channelId == entity.channelId
                && readToSegment == entity.readToSegment
                && lastMentionedSegment == entity.lastMentionedSegment
                && membership == entity.membership && isMuted == entity.isMuted
                && isBanned == entity.isBanned && roles == entity.roles
                && permissions == entity.permissions)
    }

    fun setDisplayName() {
        // Clears displayName when user is null.
        displayName = if (user != null) user!!.displayName else null
    }

    @Override
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        // Fields are added only when helper is non-null; the base class builds the final string.
        helper?.add("userId", userId)
            ?.add("channelId", channelId)
            ?.add("readToSegment", readToSegment)
            ?.add("lastMentionedSegment", lastMentionedSegment)
            ?.add("membership", membership)
            ?.add("isMuted", isMuted)
            ?.add("isBanned", isBanned)
            ?.add("roles", roles)
            ?.add("permissions", permissions)
        return super.internalToString(helper)
    }
}
