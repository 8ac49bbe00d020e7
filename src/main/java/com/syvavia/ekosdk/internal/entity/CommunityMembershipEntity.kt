/*
 * Holds one user's membership in a community as a mutable entity that also supplies roles and
 * permissions through RoleEkoObject and PermissionEkoObject. Both reference ids resolve to
 * communityId, so this membership names its community as the reference for its roles and its
 * permissions. Equality and hashing cover the same eight data fields and leave out id and the
 * attached user. internalToString feeds those fields into the shared helper before handing it to
 * EkoObject.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.PermissionEkoObject
import com.syvavia.ekosdk.RoleEkoObject
import com.syvavia.ekosdk.UserEntity
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject

import org.amity.types.ObjectId

class CommunityMembershipEntity : EkoObject(), RoleEkoObject, PermissionEkoObject {

    private var id: String = ""

    var communityId: String = ""

    /**
     * Starts as a freshly generated ObjectId hex string, so a new entity has a unique user id
     * until one is assigned.
     */
    override var userId: String = ObjectId.get().toHexString()

    var channelId: String? = null

    var metadata: JsonObject? = null

    var communityMembership : String? = null

    /**
     * Nullable but starts as false; equals treats null and false as different values.
     */
    var isBanned: Boolean? = false

    override var roles: AmityRoles? = null

    override var permissions: AmityPermissions? = null

    private var user : UserEntity? = null

    /**
     * Returns the separate id field, which starts empty and changes only through setId; it is not
     * derived from communityId or userId.
     */
    override fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    fun getUser(): UserEntity? {
        return user
    }

    fun setUser(user: UserEntity) {
        this.user = user
    }

    /**
     * Returns communityId, the same value as referencePermissionId below, so role and permission
     * references point at the community rather than the user.
     */
    override val referenceRoleId: String get() {
        return communityId
    }

    override val referencePermissionId: String get() {
        return communityId
    }

    /**
     * Two memberships are equal when all eight data fields match; id and user are not compared, so
     * the same membership loaded with or without its user entity still counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        val that: CommunityMembershipEntity = other as? CommunityMembershipEntity ?: return false
        return Objects.equal(this.communityId, that.communityId)
                && Objects.equal(this.userId, that.userId)
                && Objects.equal(this.channelId, that.channelId)
                && Objects.equal(this.metadata, that.metadata)
                && Objects.equal(this.communityMembership, that.communityMembership)
                && Objects.equal(this.isBanned, that.isBanned)
                && Objects.equal(this.roles, that.roles)
                && Objects.equal(this.permissions, that.permissions)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
                communityId,
                userId,
                channelId,
                metadata,
                communityMembership,
                isBanned,
                roles,
                permissions
        )
    }

    /**
     * Each add is skipped when helper is null, and the helper is then passed to the superclass to
     * build the final string.
     */
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.add("communityId", communityId)
        helper?.add("userId", userId)
        helper?.add("channelId", channelId)
        helper?.add("metadata", metadata)
        helper?.add("communityMembership", communityMembership)
        helper?.add("isBanned", isBanned)
        helper?.add("roles", roles)
        helper?.add("permissions", permissions)
        return super.internalToString(helper)
    }
}
