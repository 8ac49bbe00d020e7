/*
 * Socket request holding title, description, resolution and an optional thumbnail file id, sent
 * under the create method name.
 */
package com.elvivik.socialcloud.sdk.video.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

class CreateVideoStreamingRequest(
    val title: String,
    val description: String,
    val resolution: String,
    val thumbnailFileId: String? = null
) : SocketRequest {
    override fun method(): String {
        return "v3/video-streaming.create"
    }
}
