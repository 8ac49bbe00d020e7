/*
 * Assigns a role to the given users in a channel and drops the repository's success value, so
 * callers learn only about completion or error.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

import io.reactivex.Completable

class AddRoleUseCase {
    fun execute(channelId: String, role: String, userIds: List<String>): Completable {
        return ChannelModerationRepository().addRole(channelId, role, userIds).ignoreElement()
    }
}
