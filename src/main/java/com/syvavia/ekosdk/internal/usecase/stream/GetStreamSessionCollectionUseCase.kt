/*
 * Returns a new StreamSessionRepository's Flowable of stream session entity lists, calling the
 * collection query with no sync-state filter.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Flowable

internal class GetStreamSessionCollectionUseCase {

    fun execute(): Flowable<List<EkoStreamSessionEntity>> {
        return StreamSessionRepository().getStreamSessionCollection()
    }
}
