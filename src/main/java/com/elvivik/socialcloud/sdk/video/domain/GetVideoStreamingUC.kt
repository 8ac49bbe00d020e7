/*
 * Fetches a stream's partial data by id through a repository built per call, passing the
 * repository's Single straight through.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository

import io.reactivex.Single

internal class GetVideoStreamingUC {
    fun execute(streamId: String): Single<PartialStreamData> {
        return StreamBroadcasterRepository().getVideoStreaming(streamId)
    }
}
