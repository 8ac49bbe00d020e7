/*
 * Returns the poll repository's stream for one poll id, so subscribers receive each value it
 * emits.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.syvavia.ekosdk.internal.repository.poll.PollRepository
import io.reactivex.Flowable

class PollGetUseCase {

    fun execute(pollId: String): Flowable<AmityPoll> {
        return PollRepository().getPoll(pollId)
    }
}
