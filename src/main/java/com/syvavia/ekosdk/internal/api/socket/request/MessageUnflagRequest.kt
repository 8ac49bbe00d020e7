/*
 * Wraps a message id in a request whose method() names the unflag call.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class MessageUnflagRequest(
    val messageId: String? = null
) : SocketRequest {
    override fun method(): String {
        return "v3/message.unflag"
    }
}
