/*
 * Socket request for the follow information of one user, whose id defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class GetFollowInfoRequest(
        val userId: String? = null) : SocketRequest {
    override fun method(): String {
        return "v4/followInfo.get"
    }
}
