/*
 * Carries the one userId needed to decline a follow, with a fixed method string.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class DeclineFollowRequest(val userId: String) : SocketRequest {
    override fun method(): String {
        return "v4/follower.delete"
    }
}
