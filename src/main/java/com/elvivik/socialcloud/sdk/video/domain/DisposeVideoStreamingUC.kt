/*
 * Disposes a stream by id through a new StreamBroadcasterRepository, returning its Completable
 * with no logic of its own.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository

import io.reactivex.Completable

internal class DisposeVideoStreamingUC {
    fun execute(streamId: String): Completable {
        return StreamBroadcasterRepository().disposeVideoStreaming(streamId)
    }
}
