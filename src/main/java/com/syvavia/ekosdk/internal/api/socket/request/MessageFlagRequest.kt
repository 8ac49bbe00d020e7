/*
 * Request for v3/message.flag, carrying a nullable, mutable messageId that starts as null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class MessageFlagRequest(
    var messageId: String? = null
) : SocketRequest {
    override fun method(): String = "v3/message.flag"
}
