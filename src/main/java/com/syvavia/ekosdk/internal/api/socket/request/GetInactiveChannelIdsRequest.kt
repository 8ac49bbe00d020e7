/*
 * Socket request for inactive channel ids, with an optional since value; its method name carries
 * no version prefix.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class GetInactiveChannelIdsRequest(
        var since: String? = null) : SocketRequest {
    override fun method(): String {
        return "channel.getInactiveChannelIds"
    }
}
