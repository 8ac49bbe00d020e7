/*
 * Stores a chat channel's fields as a mutable record keyed by channelId, which starts as a freshly
 * generated ObjectId hex string. Subclasses may override the unread count and mention flag, which
 * here report zero and false. The avatar image is rebuilt from the stored file entity on every
 * read, and the type comes from the raw channelType string.
 */
package com.syvavia.ekosdk.internal

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.mapper.AmityFilePropertiesMapper
import com.google.gson.JsonObject

import org.amity.types.ObjectId
import org.joda.time.DateTime

internal open class EkoChannelEntity : EkoObject(), TaggedEkoObject {
    var channelId: String = ObjectId.get().toHexString()
    var channelType: String? = null
    var displayName: String? = null
    var avatarFileId: String? = null
    internal var avatarFile: EkoFileEntity? = null
    var isDeleted = false
    var isRateLimited = false
    var memberCount = 0
    var messageCount = 0
    var metadata: JsonObject? = null
    var user: UserEntity? = null
    var isMuted = false
    var lastActivity: DateTime? = null
    override var tags: AmityTags = AmityTags()

    fun setAvatarFile(avatarFile: EkoFileEntity?) {
        this.avatarFile = avatarFile
    }

    override fun getId(): String {
        return channelId
    }

    /**
     * Base channels report no unread mention; it is open so subclasses can supply their own.
     */
    open fun hasUnreadMention(): Boolean {
        return false
    }

    open val unreadCount: Int
        get() = 0

    fun getType(): AmityChannel.Type = AmityChannel.Type.enumOf(channelType)

    /**
     * Maps avatarFile through a new mapper on each access and returns null when the mapper yields
     * no file.
     */
    val avatar: AmityImage?
        get() {
            val amityFile = AmityFilePropertiesMapper().map(avatarFile)
            return if (amityFile != null) AmityImage(amityFile) else null
        }
}
