/*
 * Updates a stored stream session's watch seconds and end time on the IO scheduler.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

internal class UpdateStreamSessionUseCase {

    private fun updateSession(sessionId: String, duration: Long?, endedAt: DateTime?): Completable {
        val streamSessionRepository = StreamSessionRepository()
        // firstOrError fails the Completable if no session with this id is emitted.
        return streamSessionRepository.getById(sessionId)
            .firstOrError()
            .map { session ->
                duration?.let { session.watchSeconds = duration }
                endedAt?.let { session.endTime = endedAt }
                // The write happens inside map, and ignoreElement drops its return value.
                StreamSessionRepository().updateStreamSession(session)
            }
            .ignoreElement()
    }

    fun execute(sessionId: String, duration: Long?, endedAt: DateTime?): Completable {
        return updateSession(sessionId, duration, endedAt).subscribeOn(Schedulers.io())
    }
}
