/*
 * Creates a stream by passing the title, description, broadcast resolution and optional id
 * straight to a new StreamRepository, and returns its Single of the created AmityStream.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.repository.stream.StreamRepository
import io.reactivex.Single

internal class CreateStreamUseCase {

    fun execute(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        optionalId: String? = null
    ): Single<AmityStream> {
        return StreamRepository().createStream(
            title,
            description,
            resolution,
            optionalId
        )
    }
}
