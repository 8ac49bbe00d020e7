/*
 * Carries one required user id as a socket request whose method name is the versioned follower
 * accept call.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class AcceptFollowRequest(
        val userId: String
) : SocketRequest {

    override fun method(): String {
        return "v4/follower.accept"
    }

}
