/*
 * Resends pending stream sessions after a random delay. execute waits, resets sync state, reads
 * the first list of PENDING sessions and hands it to the retrying send. All of this runs on the IO
 * scheduler, and the subscription is not kept.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import com.syvavia.ekosdk.stream.StreamSessionSyncState
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class SyncPendingSessionUseCase {
    /**
     * The range (5..30) is inclusive, so the delay is a whole number of seconds from 5 to 30.
     */
    private fun jitter(): Single<Long> =
        Single.timer((5..30).random().toLong(), TimeUnit.SECONDS, Schedulers.io())


    /**
     * Only the first emitted list is taken, and an empty list makes the send complete at once.
     */
    internal fun queryPendingSyncSession(): Single<List<EkoStreamSessionEntity>> {
        return StreamSessionRepository().getStreamSessionCollection(arrayOf(StreamSessionSyncState.PENDING))
            .firstOrError()
    }

    internal fun sendToSever(list: List<EkoStreamSessionEntity>): Completable {
        return SendStreamSessionUseCase().execute(list, true)
            .subscribeOn(Schedulers.io())
    }

    fun execute() {
        jitter()
            .flatMapCompletable {
                Completable.fromAction { StreamSessionRepository().resetSyncState() }
                    .andThen(queryPendingSyncSession())
                    .flatMapCompletable { sendToSever(it) }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

}
