/*
 * Fetches one stream by id through a new StreamRepository and returns its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamRepository
import io.reactivex.Completable

internal class FetchStreamUseCase {
    fun execute(streamId: String): Completable {
        return StreamRepository().fetchStream(streamId)
    }
}
