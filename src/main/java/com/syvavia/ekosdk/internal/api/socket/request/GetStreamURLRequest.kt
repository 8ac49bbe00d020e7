/*
 * Socket request for a video stream's URL, needing both the stream id and a format.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class GetStreamURLRequest(
    var streamId: String,
    var format: String
): SocketRequest {
    override fun method(): String {
        return "v3/video-streaming.getVideoStreamingUrl"
    }
}
