/*
 * Declares the read-only view of a chat message that implementers expose: its ids and channel
 * placement, parent link and child count, typed content with optional JSON metadata, sender,
 * state, deletion and edit status, mentions, reactions, flags, read count and tags. Implementers
 * supply only getters, so nothing in this contract can change a message.
 */
package com.syvavia.ekosdk.message

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.google.gson.JsonObject
import org.joda.time.DateTime

interface AmityMessageContract {

    val messageId: String

    val channelId: String

    val channelSegment: Int

    val createdAt: DateTime?

    val parentId: String?

    val childrenNumber: Int

    val dataType: AmityMessage.DataType

    val data: AmityMessage.Data?

    val metadata: JsonObject?

    val user: AmityUser?

    val userId: String

    val state: AmityMessage.State

    val isDeleted: Boolean

    val mentionees: List<AmityMentionee>

    val editedAt: DateTime?

    val isEdited: Boolean

    val reactionMap: AmityReactionMap

    val myReactions: List<String>

    val reactionCount: Int

    val flagCount: Int

    val isFlaggedByMe: Boolean

    val readByCount: Int

    val updatedAt: DateTime?

    val tags: AmityTags
}
