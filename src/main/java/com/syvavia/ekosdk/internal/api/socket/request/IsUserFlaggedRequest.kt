/*
 * Request for user.isFlagByMe, whose route has no version prefix; userId is nullable, mutable and
 * null by default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class IsUserFlaggedRequest(
    var userId: String? = null
) : SocketRequest {
    override fun method(): String = "user.isFlagByMe"
}
