/*
 * Creates a video stream by passing title, description, resolution and an optional post id to a
 * StreamBroadcasterRepository and returning its Single of broadcaster data unchanged.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData

import io.reactivex.Single

internal class CreateVideoStreamingUC {
    fun execute(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        postId: String? = null
    ): Single<AmityBroadcasterData> {
        // A new repository is built on every call, and no instance is kept between executions.
        return StreamBroadcasterRepository().createVideoStreaming(
            title,
            description,
            resolution,
            postId
        )
    }
}
