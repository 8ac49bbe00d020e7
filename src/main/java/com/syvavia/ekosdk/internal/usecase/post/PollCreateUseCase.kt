/*
 * Creates a poll from a question, answer data, answer type and closeIn value, and returns the
 * string that the poll repository's Single emits.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.syvavia.ekosdk.internal.repository.poll.PollRepository
import io.reactivex.Single

class PollCreateUseCase {

    fun execute(question: String, answers: List<AmityPollAnswer.Data>, answerType: String, closeIn: Long): Single<String> {
        return PollRepository().createPoll(question, answers, answerType, closeIn)
    }
}
