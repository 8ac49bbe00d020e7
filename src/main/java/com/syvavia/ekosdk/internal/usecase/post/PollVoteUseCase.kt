/*
 * Submits the given answer ids as a vote on a poll and completes when the repository call
 * finishes.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.repository.poll.PollRepository
import io.reactivex.Completable

class PollVoteUseCase {

    fun execute(pollId: String, answerIds: List<String>): Completable {
        return PollRepository().vote(pollId, answerIds)
    }
}
