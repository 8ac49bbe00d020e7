/*
 * Runs channel moderation actions over EkoSocket: reading member privileges, muting the channel or
 * chosen users, setting a rate limit, and changing roles or bans. Mute and rate-limit calls use
 * rpc and drop the reply, so the caller only sees success or error through a Completable. The
 * unmute and remove variants reuse the same requests with zero durations and a zero quota. Role
 * and ban calls use call with ChannelAndMemberSingleConverter, then pass the converted reply
 * through a new ChannelRepository, first attachDataToChannel and then mapToExternalModel, to emit
 * an AmityChannel. The class holds no state, so its methods need no call order.
 */
package com.syvavia.ekosdk.internal.repository.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipPrivileges
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelAndMemberSingleConverter
import com.syvavia.ekosdk.internal.api.socket.call.ChannelMemberPermissionsConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelAddRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelBanUserRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelMembershipGetPermissionsRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelRemoveRoleRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetMutedUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelSetRateLimitRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUnbanUserRequest

import io.reactivex.Completable
import io.reactivex.Single

import org.joda.time.Duration

internal class ChannelModerationRepository {

    /**
     * ChannelMemberPermissionsConverter turns the socket reply for this channelId into
     * AmityChannelMembershipPrivileges.
     */
    fun getPrivileges(channelId: String): Single<AmityChannelMembershipPrivileges> {
        return EkoSocket.call(
            Call.create<AmityChannelMembershipPrivileges>(
                ChannelMembershipGetPermissionsRequest(channelId),
                ChannelMemberPermissionsConverter()
            )
        )
    }

    /**
     * Unmuting is sent as a mute with Duration.ZERO, so the request carries mutePeriod 0.
     */
    fun unmuteChannel(channelId: String): Completable {
        return muteChannel(channelId = channelId, timeout = Duration.ZERO)
    }

    /**
     * The Duration goes out as milliseconds through timeout.millis, so a 5-minute timeout becomes
     * mutePeriod 300000. ignoreElement drops the RPC reply, leaving only completion or error.
     */
    fun muteChannel(channelId: String, timeout: Duration): Completable {
        return EkoSocket
            .rpc(
                ChannelSetMutedRequest(
                    channelId = channelId,
                    mutePeriod = timeout.millis
                )
            )
            .ignoreElement()
    }

    /**
     * Uses the same zero-period mute as unmuteChannel, applied only to the listed users.
     */
    fun unmuteUsers(channelId: String, userIds: List<String>): Completable {
        return muteUsers(channelId = channelId, timeout = Duration.ZERO, userIds = userIds)
    }

    /**
     * userIds is passed on as given; an empty or repeated list is not checked here.
     */
    fun muteUsers(
        channelId: String,
        timeout: Duration,
        userIds: List<String>
    ): Completable {
        return EkoSocket
            .rpc(
                ChannelSetMutedUsersRequest(
                    channelId = channelId,
                    mutePeriod = timeout.millis,
                    userIds = userIds
                )
            )
            .ignoreElement()
    }

    /**
     * Clears the limit by sending 0 for the interval, the quota and the window alike.
     */
    fun removeRateLimit(channelId: String): Completable {
        return rateLimit(
            channelId = channelId,
            timeout = Duration.ZERO,
            messageQuota = 0L,
            rateLimitWindow = Duration.ZERO
        )
    }

    /**
     * Both durations are sent in milliseconds. For example, a timeout of 1 s, a quota of 5 and a
     * window of 60 s send 1000, 5 and 60000.
     */
    fun rateLimit(
        channelId: String,
        timeout: Duration,
        messageQuota: Long,
        rateLimitWindow: Duration
    ): Completable {
        return EkoSocket
            .rpc(
                ChannelSetRateLimitRequest(
                    channelId = channelId,
                    messageIntervalMillis = timeout.millis,
                    rateLimit = messageQuota,
                    rateLimitWindow = rateLimitWindow.millis
                )
            )
            .ignoreElement()
    }

    /**
     * A new ChannelRepository is made on each call to reach its mapping functions. The converted
     * reply goes through attachDataToChannel, and its result feeds mapToExternalModel, whose
     * output is the emitted AmityChannel.
     */
    fun addRole(channelId: String, role: String, userIds: List<String>): Single<AmityChannel> {
        val channelRepository = ChannelRepository()
        return EkoSocket.call(
            Call.create(
                ChannelAddRoleRequest(
                    channelId = channelId,
                    role = role,
                    userIds = userIds
                ), ChannelAndMemberSingleConverter()
            )
        ).map(channelRepository::attachDataToChannel)
            .map(channelRepository::mapToExternalModel)
    }

    /**
     * Works like addRole but sends the remove request. A socket error skips both map steps and
     * reaches the subscriber.
     */
    fun removeRole(channelId: String, role: String, userIds: List<String>): Single<AmityChannel> {
        val channelRepository = ChannelRepository()
        return EkoSocket.call(
            Call.create(
                ChannelRemoveRoleRequest(
                    channelId = channelId,
                    role = role,
                    userIds = userIds
                ), ChannelAndMemberSingleConverter()
            )
        ).map(channelRepository::attachDataToChannel)
            .map(channelRepository::mapToExternalModel)
    }

    /**
     * Emits the channel after the ban, built by the same two mapping steps as the role calls.
     */
    fun banUsers(channelId: String, userIds: List<String>): Single<AmityChannel> {
        val channelRepository = ChannelRepository()
        return EkoSocket.call(
            Call.create(
                ChannelBanUserRequest(
                    channelId = channelId,
                    userIds = userIds
                ), ChannelAndMemberSingleConverter()
            )
        ).map(channelRepository::attachDataToChannel)
            .map(channelRepository::mapToExternalModel)
    }

    /**
     * Works like banUsers but sends the unban request.
     */
    fun unbanUsers(channelId: String, userIds: List<String>): Single<AmityChannel> {
        val channelRepository = ChannelRepository()
        return EkoSocket.call(
            Call.create(
                ChannelUnbanUserRequest(
                    channelId = channelId,
                    userIds = userIds
                ), ChannelAndMemberSingleConverter()
            )
        ).map(channelRepository::attachDataToChannel)
            .map(channelRepository::mapToExternalModel)
    }

}
