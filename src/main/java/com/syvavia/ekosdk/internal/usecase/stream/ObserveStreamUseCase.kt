/*
 * Observes one stream by id through a new StreamRepository and exposes its updates as a Flowable
 * of AmityStream.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.repository.stream.StreamRepository
import io.reactivex.Flowable

internal class ObserveStreamUseCase {
    fun execute(streamId: String): Flowable<AmityStream> {
        return StreamRepository().observeStream(streamId)
    }
}
