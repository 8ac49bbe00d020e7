package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository

import io.reactivex.y

internal class GetVideoStreamingUC {
    /**
     * Each call builds its own repository; the Single emits the stream data once or fails.
     */
    fun execute(streamId: String): y<PartialStreamData> {
        return StreamBroadcasterRepository().getVideoStreaming(streamId)
    }
}
