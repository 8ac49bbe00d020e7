/*
 * Asks to remove one named reaction from a referenced item; all three fields are optional, mutable
 * and default to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class RemoveReactionRequest(
    var referenceId: String? = null,
    var referenceType: String? = null,
    var reactionName: String? = null
) : SocketRequest {
    override fun method(): String {
        return "reaction.remove"
    }
}
