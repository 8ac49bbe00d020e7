/*
 * Models a live video stream as a mutable entity: identity, descriptive text, JSON blobs for
 * metadata, watcher data, broadcaster data and recordings, plus status, resolution and a deletion
 * flag. The raw status string and the attached file and user entities become public types only
 * when read: streamStatus parses status, thumbnailImage maps thumbnailFile and getUser maps user,
 * each building its result anew on every read. Equality covers thirteen fields but not the user or
 * thumbnail file entities. The hash uses the same fields minus isDeleted, which still keeps equal
 * streams hashing alike.
 */
package com.syvavia.ekosdk.internal.entity

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.syvavia.ekosdk.internal.mapper.EkoUserMapper
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.amity.types.ObjectId

open class EkoStreamEntity : EkoObject() {

    /**
     * Defaults to a new ObjectId hex string so each instance has a distinct id, which getId
     * returns.
     */
    var streamId: String = ObjectId.get().toHexString()

    var isReconnecting = false

    var title: String? = null

    var description: String? = null

    var metadata: JsonObject? = null

    var watcherData: JsonObject? = null

    var broadcasterData: JsonObject? = null

    var recordings: JsonArray? = null

    var thumbnailFileId: String? = null

    internal var user: UserEntity? = null

    var userId : String? = null

    var status: String? = null

    var resolution: String? = null

    var isDeleted: Boolean = false

    override fun getId(): String {
        return streamId
    }

    /**
     * Recomputed from the status string on each read through AmityStream.Status.enumOf, so
     * assigning status changes this value at once.
     */
    val streamStatus: AmityStream.Status
        get() = AmityStream.Status.enumOf(status)

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        val that: EkoStreamEntity = other as? EkoStreamEntity ?: return false
        return Objects.equal(this.streamId, that.streamId)
                && Objects.equal(this.title, that.title)
                && Objects.equal(this.isReconnecting, that.isReconnecting)
                && Objects.equal(this.description, that.description)
                && Objects.equal(this.thumbnailFileId, that.thumbnailFileId)
                && Objects.equal(this.userId, that.userId)
                && Objects.equal(this.metadata, that.metadata)
                && Objects.equal(this.watcherData, that.watcherData)
                && Objects.equal(this.broadcasterData, that.broadcasterData)
                && Objects.equal(this.recordings, that.recordings)
                && Objects.equal(this.status, that.status)
                && Objects.equal(this.isDeleted, that.isDeleted)
                && Objects.equal(this.resolution, that.resolution)
    }

    /**
     * Hashes every field that equals compares except isDeleted; two streams that differ only in
     * isDeleted hash the same, and equal streams still get equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
                streamId,
                isReconnecting,
                title,
                description,
                metadata,
                thumbnailFileId,
                userId,
                watcherData,
                broadcasterData,
                recordings,
                status,
                resolution
        )
    }

    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.add("streamId", streamId)
        helper?.add("isReconnecting", isReconnecting)
        helper?.add("title", title)
        helper?.add("description", description)
        helper?.add("metadata", metadata)
        helper?.add("watcherData", watcherData)
        helper?.add("broadcasterData", broadcasterData)
        helper?.add("recordings", recordings)
        helper?.add("thumbnailFileId", thumbnailFileId)
        helper?.add("userId", userId)
        helper?.add("status", status)
        helper?.add("resolution", resolution)
        helper?.add("isDeleted", isDeleted)
        return super.internalToString(helper)
    }

    /**
     * Maps thumbnailFile through a new AmityFilePropertiesMapper on each access and wraps the
     * result in an AmityImage; when the mapper yields null, no image is returned.
     */
    val thumbnailImage: AmityImage?
        get() {
            val file = AmityFilePropertiesMapper().map(thumbnailFile)
            return if (file != null) {
                AmityImage(file)
            } else {
                null
            }
        }

    /**
     * Returns null when no user entity is set, otherwise converts it to an AmityUser with a new
     * EkoUserMapper on every call.
     */
    fun getUser(): AmityUser? {
        val entity: UserEntity = user ?: return null
        return EkoUserMapper().map(entity)
    }

    fun setUser(user: UserEntity?) {
        this.user = user
    }

    /**
     * Read only by thumbnailImage; it takes no part in equals, hashCode or the string form, so
     * among thumbnail data only thumbnailFileId affects equality.
     */
    internal var thumbnailFile: EkoFileEntity? = null

    fun setThumbnailFile(thumbnailFile: EkoFileEntity?) {
        this.thumbnailFile = thumbnailFile
    }
}
