/*
 * Socket request for a single message, named by a required message id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class GetMessageRequest(
    val messageId: String
) : SocketRequest {

    override fun method(): String {
        return "v3/message.get"
    }
}
