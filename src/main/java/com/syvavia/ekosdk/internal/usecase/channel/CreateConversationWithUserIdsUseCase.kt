/*
 * Creates a conversation channel from the options, forwards the distinct flag untouched to
 * ChannelRepository, and emits the resulting channel as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.ChannelCreateOption
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository

import io.reactivex.Single

class CreateConversationWithUserIdsUseCase {
    fun execute(distinct: Boolean, option: ChannelCreateOption): Single<AmityChannel> {
        return ChannelRepository().createConversationWithUserIds(distinct, option)
    }
}
