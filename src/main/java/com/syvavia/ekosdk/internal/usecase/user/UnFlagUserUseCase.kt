/*
 * Unflags one user by sending a UserUnflagRequest over EkoSocket with a UserSingleConverter. It
 * then calls updateUser with that id on the message, channel-membership and community-membership
 * DAOs, matching FlagUserUseCase step for step.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserUnflagRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable

internal class UnFlagUserUseCase {
    fun execute(userId: String, vararg flagTypes: AmityFlagType): Completable {
        EkoPreconditions.checkValidParameter(flagTypes, "flagTypes")
        // Unlike the flag request, this request takes the user id through its constructor.
        return EkoSocket.call(Call.create(
                UserUnflagRequest(userId),
                UserSingleConverter()))
                .x()
                .o {
                    UserDatabase.get().messageDao().updateUser(userId)
                    UserDatabase.get().channelMembershipDao().updateUser(userId)
                    UserDatabase.get().communityMembershipDao().updateUser(userId)
                }
    }

}
