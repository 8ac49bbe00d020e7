/*
 * Carries one user id and names the following-create operation through method().
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class RequestFollowRequest(
    val userId: String
) : SocketRequest{
    override fun method() = "v4/following.create"
}
