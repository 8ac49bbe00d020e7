/*
 * Queries streams whose status is one of the given statuses and returns a new StreamRepository's
 * Flowable of paged AmityStream lists.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.repository.stream.StreamRepository
import io.reactivex.Flowable

internal class StreamQueryUseCase {

    fun execute(statuses: Array<AmityStream.Status>): Flowable<PagedList<AmityStream>> {
        return StreamRepository().getStreamCollection(statuses)
    }

}
