/*
 * Flags one user by sending a UserFlagRequest over EkoSocket with a UserSingleConverter. After
 * that call chain, it calls updateUser with the same id on the message, channel-membership and
 * community-membership DAOs of UserDatabase.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserFlagRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Completable

internal class FlagUserUseCase {
    fun execute(userId: String, vararg flagTypes: AmityFlagType): Completable {
        // Validation runs eagerly when execute is called, before the socket call is built.
        EkoPreconditions.checkValidParameter(flagTypes, "flagTypes")
        // Only userId is set on the request before it is sent.
        val userFlagRequest = UserFlagRequest()
        userFlagRequest.userId = userId
        return EkoSocket.call(
                Call.create(userFlagRequest, UserSingleConverter())
        )
                .x()
                .o {
                    // The same user id goes to all three DAOs, in this fixed order.
                    UserDatabase.get().messageDao().updateUser(userId)
                    UserDatabase.get().channelMembershipDao().updateUser(userId)
                    UserDatabase.get().communityMembershipDao().updateUser(userId)
                }
    }
}
