/*
 * Holds one community category record: its id, name, avatar file id, metadata and deleted flag. It
 * also holds a separately set file entity, from which the avatar image is built each time it is
 * read. Equality, hashing and the string form all use the same five fields and leave out the file
 * entity. Two entities that differ only in their attached file therefore compare equal.
 */
package com.syvavia.ekosdk.community.category

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject

import org.amity.types.ObjectId

open class CommunityCategoryEntity : EkoObject() {
    /**
     * Defaults to a fresh ObjectId in hex, so a new entity has its own id until one is assigned.
     */
    var categoryId: String = ObjectId.get().toHexString()
    var name = ""

    var avatarFileId: String? = null
    private var file: EkoFileEntity? = null

    var metadata: JsonObject? = null
    var isDeleted: Boolean = false

    override fun getId(): String = categoryId

    val avatar: AmityImage?
        get() {
            // The attached file is mapped on every read; if the mapper returns null, no image is
            // built and avatar is null.
            val data = AmityFilePropertiesMapper().map(getAvatarFile())
            return if (data != null) {
                AmityImage(data)
            } else {
                null
            }
        }

    private fun getAvatarFile(): EkoFileEntity? {
        return file
    }

    fun setAvatarFile(file: EkoFileEntity?) {
        this.file = file
    }


    override fun equals(other: Any?) = other === this || other != null && javaClass == other.javaClass &&
            Objects.equal(categoryId, (other as CommunityCategoryEntity).categoryId) &&
            Objects.equal(name, other.name) &&
            Objects.equal(avatarFileId, other.avatarFileId) &&
            Objects.equal(metadata, other.metadata) &&
            Objects.equal(isDeleted, other.isDeleted)

    override fun hashCode(): Int {
        return com.google.common.base.Objects.hashCode(
                categoryId,
                name,
                avatarFileId,
                metadata,
                isDeleted
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        toStringHelper.add("categoryId", categoryId)
                .add("name", name)
                .add("avatarFileId", avatarFileId)
                .add("metadata", metadata)
                .add("isDeleted", isDeleted)
        // The fields are added to the helper first, so the superclass builds its string with them
        // included.
        return super.internalToString(toStringHelper)
    }
}
