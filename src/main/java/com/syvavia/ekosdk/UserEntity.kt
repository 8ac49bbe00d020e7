/*
 * Holds one user's profile as mutable properties and gives it value semantics. equals, hashCode
 * and the toString helper all use the same twelve constructor fields, and the avatar file set
 * through setAvatarFile is left out of all three. A new entity gets a fresh ObjectId hex string as
 * its userId unless one is passed. getAvatar maps the stored avatar file into an image on each
 * call.
 */
package com.syvavia.ekosdk

import co.elvivik.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.amity.types.ObjectId

/**
 * This class represents a single entity of amity user
 */
open class UserEntity(
    var userId: String = ObjectId.get().toHexString()
    , var mid: String = ""
    , var path: String = ""
    , var displayName: String? = null
    , var roles: AmityRoles? = null
    , var permissions: AmityPermissions? = null
    , var flagCount: Int = 0
    , var metadata: JsonObject? = null
    , var avatarFileId: String? = null
    , var avatarCustomUrl: String? = null
    , var description: String? = null
    , var isGlobalBan: Boolean = false
) : EkoObject() {

    /**
     * Not part of equality or hashing, so two users differing only in this file compare equal.
     */
    internal var avatarFile: EkoFileEntity? = null

    /**
     * This method returns the image of the user avatar
     * @return image
     */
    fun getAvatar(): AmityImage? {
        // When the mapper gives null, getAvatar returns null instead of building an image.
        val properties: FileProperties? = AmityFilePropertiesMapper().map(avatarFile)
        return if(properties != null) AmityImage(properties!!) else null
    }

    override fun getId(): String {
        // The entity's identity for EkoObject is the userId, so an entity built without one gets
        // the generated ObjectId string.
        return userId
    }

    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }
        if (obj === this) {
            return true
        }
        // Exact class comparison, not an is-check, so a subclass instance never equals a plain
        // UserEntity even with equal fields, which keeps equals symmetric.
        if (obj!!.javaClass != javaClass) {
            return false
        }
        val rhs = obj as UserEntity?
        return Objects.equal(userId, rhs!!.userId)
                && Objects.equal(mid, rhs.mid)
                && Objects.equal(path, rhs.path)
                && Objects.equal(displayName, rhs.displayName)
                && Objects.equal(roles, rhs.roles)
                && Objects.equal(permissions, rhs.permissions)
                && Objects.equal(flagCount, rhs.flagCount)
                && Objects.equal(metadata, rhs.metadata)
                && Objects.equal(avatarFileId, rhs.avatarFileId)
                && Objects.equal(avatarCustomUrl, rhs.avatarCustomUrl)
                && Objects.equal(description, rhs.description)
                && Objects.equal(isGlobalBan, rhs.isGlobalBan)
    }

    override fun hashCode(): Int {
        // Hashes the same fields equals compares, so equal entities hash alike. Changing any var
        // field while the entity is a hash key or set member leaves it under the old hash.
        return Objects.hashCode(
            userId,
            mid,
            path,
            displayName,
            roles,
            permissions,
            flagCount,
            metadata,
            avatarFileId,
            avatarCustomUrl,
            description,
            isGlobalBan
        )
    }

    protected override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        // Adds this class's fields first, then hands the helper to the superclass, which adds its
        // own and builds the string.
        toStringHelper
            .add("userId", userId)
            .add("mid", mid)
            .add("path", path)
            .add("displayName", displayName)
            .add("roles", roles)
            .add("permissions", permissions)
            .add("flagCount", flagCount)
            .add("metadata", metadata)
            .add("avatarFileId", avatarFileId)
            .add("avatarCustomUrl", avatarCustomUrl)
            .add("description", description)
            .add("isGlobalBan", isGlobalBan);
        return super.internalToString(toStringHelper);
    }

    fun setAvatarFile(avatarFile : EkoFileEntity?) {
        this.avatarFile = avatarFile
    }
}
