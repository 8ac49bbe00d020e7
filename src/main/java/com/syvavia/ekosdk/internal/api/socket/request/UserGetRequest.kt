/*
 * Requests users by a mutable list of ids, which defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class UserGetRequest(
        var userIds: List<String>? = null
) : SocketRequest {
    override fun method() = "v3/user.getList"
}
