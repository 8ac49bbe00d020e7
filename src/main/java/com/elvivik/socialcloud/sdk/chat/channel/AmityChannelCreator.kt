package com.elvivik.socialcloud.sdk.chat.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import com.syvavia.ekosdk.internal.usecase.channel.CreateChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.CreateChannelWithChannelIdUseCase
import com.syvavia.ekosdk.internal.usecase.channel.CreateConversationWithUserIdsUseCase
import io.reactivex.Single

/**
 * Holds what the channel builders collected; create() sends it by the path that fits: a chosen
 * channel id, a conversation with one user, a conversation with user ids, or a plain channel.
 */
class AmityChannelCreator private constructor(
    private val creationType: CreationType,
    private val option: ChannelCreateOption,
    private val channelId: String?,
    private val userId: String?,
    private val isDistinct: Boolean?
) {

    internal constructor(creationType: CreationType, option: ChannelCreateOption) :
            this(creationType, option, null, null, null)

    internal constructor(creationType: CreationType, channelId: String, option: ChannelCreateOption) :
            this(creationType, option, channelId, null, null)

    internal constructor(creationType: CreationType, isDistinct: Boolean, option: ChannelCreateOption) :
            this(creationType, option, null, null, isDistinct)

    internal constructor(creationType: CreationType, option: ChannelCreateOption, userId: String) :
            this(creationType, option, null, userId, null)

    fun create(): Single<AmityChannel> {
        return when {
            channelId != null -> CreateChannelWithChannelIdUseCase().execute(channelId, creationType, option)
            userId != null -> ChannelRepository().createConversation(option, userId)
            isDistinct != null -> CreateConversationWithUserIdsUseCase().execute(isDistinct, option)
            else -> CreateChannelUseCase().execute(creationType, option)
        }
    }

    /**
     * Channel kinds a creator can make, with the key the server uses for each (the same keys as
     * AmityChannel.Type).
     */
    enum class CreationType(val apiKey: String) {
        STANDARD(AmityChannel.Type.STANDARD.apiKey),
        PRIVATE(AmityChannel.Type.PRIVATE.apiKey),
        CONVERSATION(AmityChannel.Type.CONVERSATION.apiKey),
        LIVE(AmityChannel.Type.LIVE.apiKey),
        COMMUNITY(AmityChannel.Type.COMMUNITY.apiKey)
    }
}
