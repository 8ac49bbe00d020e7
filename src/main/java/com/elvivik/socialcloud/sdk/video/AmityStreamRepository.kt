/*
 * Gives callers stream operations by creating a new use case on each call and returning its Rx
 * result directly. Callers can create a stream with an optional image URL, fetch one by id as a
 * Completable, observe one as a Flowable, or start a stream query builder.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.stream.AmityStreamQuery
import com.syvavia.ekosdk.internal.usecase.stream.CreateStreamUseCase
import com.syvavia.ekosdk.internal.usecase.stream.FetchStreamUseCase
import com.syvavia.ekosdk.internal.usecase.stream.ObserveStreamUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class AmityStreamRepository {

    fun createVideoStream(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        imageUrl: String? = null
    ): Single<AmityStream> {
        return CreateStreamUseCase().execute(title, description, resolution, imageUrl)
    }

    fun fetchStream(streamId: String): Completable {
        return FetchStreamUseCase().execute(streamId)
    }

    fun getStream(streamId: String): Flowable<AmityStream> {
        // Gives the same result as observeStream; both build an ObserveStreamUseCase for the id.
        return observeStream(streamId)
    }

    fun getStreams(): AmityStreamQuery.Builder {
        return AmityStreamQuery.Builder()
    }

    fun observeStream(streamId: String): Flowable<AmityStream> {
        return ObserveStreamUseCase().execute(streamId)
    }
}
