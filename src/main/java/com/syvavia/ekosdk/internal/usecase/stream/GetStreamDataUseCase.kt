/*
 * Builds a PartialStreamData snapshot of one stream from the first value the observed stream
 * emits.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import io.reactivex.Single

internal class GetStreamDataUseCase {
    fun execute(streamId: String): Single<PartialStreamData> {
        // This refresh is fire-and-forget and is not awaited, so the first observed value may come
        // before the fetch ends.
        FetchStreamUseCase().execute(streamId).subscribe()
        return ObserveStreamUseCase().execute(streamId)
            .firstOrError()
            .map {
                // The stream is live only when its status is LIVE, and a null resolution becomes
                // "SD".
                PartialStreamData(
                    streamId,
                    it.status == AmityStream.Status.LIVE,
                    it.resolution ?: "SD",
                    it.broadcasterData?.url
                )
            }
    }
}
