/*
 * Socket request for a reaction. All three fields are mutable and nullable with null defaults, so
 * an instance can be built empty and filled in later.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class AddReactionRequest(
        var referenceId: String? = null,
        var referenceType: String? = null,
        var reactionName: String? = null
) : SocketRequest {

    override fun method(): String {
        return "reaction.add"
    }

}
