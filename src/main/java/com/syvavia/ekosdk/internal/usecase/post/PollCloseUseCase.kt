/*
 * Closes a poll by id through the poll repository, which reports only completion or error.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.repository.poll.PollRepository
import io.reactivex.Completable

class PollCloseUseCase {

    fun execute(pollId: String): Completable {
        return PollRepository().closePoll(pollId)
    }
}
