package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository

import io.reactivex.a

internal class DisposeVideoStreamingUC {
    /**
     * Delegates to a fresh repository; the returned Completable does nothing until subscribed.
     */
    fun execute(streamId: String): a {
        return StreamBroadcasterRepository().disposeVideoStreaming(streamId)
    }
}
