/*
 * Socket request for information about one video stream, identified by a required stream id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class GetStreamInfoRequest(
        var streamId: String) : SocketRequest {

    override fun method(): String {
        return "v3/video-streaming.get"
    }
}
