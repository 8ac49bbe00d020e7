/*
 * Socket request holding only the stream id, sent under the dispose method name.
 */
package com.elvivik.socialcloud.sdk.video.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

class DisposeVideoStreamingRequest(
    val streamId: String
) : SocketRequest {
    override fun method(): String {
        return "v3/video-streaming.dispose"
    }
}
