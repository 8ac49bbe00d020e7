/*
 * Gets membership privileges for the given channel id from ChannelModerationRepository and emits
 * them once as a Single.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipPrivileges
import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

import io.reactivex.Single

class GetPrivilegesUseCase {
    fun execute(channelId: String): Single<AmityChannelMembershipPrivileges> {
        return ChannelModerationRepository().getPrivileges(channelId)
    }
}
