package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.ExperimentalAmityApi
import com.syvavia.ekosdk.internal.usecase.channel.FetchChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetTotalUnreadCountChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.JoinChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.LeaveChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.ObserveChannelUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * A stateless entry point; every method builds a fresh use case or builder from its arguments.
 */
class AmityChannelRepository internal constructor() {

    /** Create a new channel */
    fun createChannel() = AmityChannelCreatorTypeSelection()

    /** Get a channel  */
    fun getChannel(channelId: String): Flowable<AmityChannel> {
        return GetChannelUseCase().execute(channelId)
    }

    /** Get channels  */
    fun getChannels(): AmityChannelQueryBuilder {
        return AmityChannelQueryBuilder()
    }

    /** Fetch a channel */
    @ExperimentalAmityApi
    fun fetchChannel(channelId: String): Completable {
        // Returns a Completable, so the channel itself is not delivered here; observeChannel or
        // getChannel is needed to read it.
        return FetchChannelUseCase().execute(channelId)
    }

    /** Observe a channel */
    @ExperimentalAmityApi
    fun observeChannel(channelId: String): Flowable<AmityChannel> {
        return ObserveChannelUseCase().execute(channelId)
    }

    /** Get total unread count of all channels */
    fun getTotalUnreadCount(): Flowable<Int> {
        return GetTotalUnreadCountChannelUseCase().execute()
    }

    /** Join a channel */
    fun joinChannel(channelId: String): Single<AmityChannel> {
        // Joining gives back the channel as a Single, while leaveChannel only signals completion.
        return JoinChannelUseCase().execute(channelId)
    }

    /** Leave a channel */
    fun leaveChannel(channelId: String): Completable {
        return LeaveChannelUseCase().execute(channelId)
    }

    /** Update a channel */
    fun updateChannel(channelId: String): AmityChannelWithChannelIdUpdate.Builder {
        // Returns a builder; nothing is sent until the built AmityChannelUpdate is used.
        return AmityChannelWithChannelIdUpdate.Builder(channelId)
    }

    /** Get moderation functions for a channel */
    fun moderation(channelId: String): AmityChannelModeration {
        // moderation, membership and notification each return a new helper bound to one channel
        // id.
        return AmityChannelModeration(channelId)
    }

    /** Get participation functions for a channel */
    fun membership(channelId: String): AmityChannelParticipation {
        return AmityChannelParticipation(channelId)
    }

    /** Get notification functions for a channel */
    fun notification(channelId: String): AmityChannelNotification {
        return AmityChannelNotification(channelId)
    }
}
