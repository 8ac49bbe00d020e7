/*
 * Creates a local stream session record and returns its new id. The hex ObjectId id is made when
 * execute is called, but the repository insert runs only on subscription, on the IO scheduler.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.amity.types.ObjectId
import org.joda.time.DateTime

internal class CreateStreamSessionUseCase {

    private fun insertSession(sessionId: String, streamId: String, title: String, startedAt: DateTime, resolution: String) {
        val streamSessionRepository = StreamSessionRepository()
        streamSessionRepository.createStreamSession(sessionId, streamId, title, startedAt, resolution)
    }

    fun execute(streamId: String, title: String, startedAt: DateTime, resolution: String): Single<String> {
        // The id is fixed before subscribing, so every subscription to the returned Single inserts
        // with, and emits, the same id.
        return ObjectId().toHexString().let { sessionId ->
            Completable.fromAction { insertSession(sessionId, streamId, title, startedAt, resolution) }
                .andThen(Single.just(sessionId))
                .subscribeOn(Schedulers.io())
        }
    }

}
