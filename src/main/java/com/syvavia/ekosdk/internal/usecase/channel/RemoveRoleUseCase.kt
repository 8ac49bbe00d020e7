/*
 * Removes one role from the listed users of a channel through the moderation repository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

import io.reactivex.Completable

internal class RemoveRoleUseCase {
    fun execute(
            channelId: String,
            role: String,
            userIds: List<String>
    ): Completable {
        val moderationRepository: ChannelModerationRepository = ChannelModerationRepository()

        // ignoreElement drops the value the repository emits on success, so callers learn only
        // about completion or error.
        return moderationRepository.removeRole(
                channelId = channelId,
                role = role,
                userIds = userIds
        ).ignoreElement()

    }
}
