/*
 * Carries one user id and names the following-delete operation through method().
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class UnfollowRequest(
    val userId: String
) : SocketRequest{
    override fun method() = "v4/following.delete"

}
