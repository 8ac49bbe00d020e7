/*
 * Request for v3/message.delete, carrying a required, immutable messageId with no default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class MessageDeleteRequest(val messageId: String) : SocketRequest {
    override fun method(): String = "v3/message.delete"
}
