/*
 * Holds the fields for creating a video stream.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * This is not a data class, so equality is by identity, and only thumbnailFileId is optional.
 */
class CreateStreamRequest(
        val title: String,
        val description: String,
        val resolution: String,
        val thumbnailFileId: String? = null
) : SocketRequest {
    override fun method(): String {
        return "v3/video-streaming.create"
    }

}
