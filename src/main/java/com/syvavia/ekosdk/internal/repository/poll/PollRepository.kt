/*
 * Sends poll writes over the socket and reads polls from the local user database. Create, close,
 * vote and delete each send one EkoSocket.call with a converter; only createPoll keeps a value,
 * the id of the first returned poll. getPoll reads nothing from the network: it maps each emission
 * of the DAO's Flowable to an AmityPoll through PollRepositoryHelper.
 */
package com.syvavia.ekosdk.internal.repository.poll

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PollDeleteConverter
import com.syvavia.ekosdk.internal.api.socket.call.PollQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.PollCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.PollDeleteRequest
import com.syvavia.ekosdk.internal.api.socket.request.PollUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.PollVoteRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.repository.poll.helper.PollRepositoryHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class PollRepository : EkoObjectRepository() {
    fun createPoll(
        question: String,
        answers: List<AmityPollAnswer.Data>,
        answerType: String,
        duration: Long
    ): Single<String> {
        // Only TEXT answers are serialized; any other answer type is skipped. For answers TEXT
        // "Yes" and TEXT "No" the array holds two objects, each with its own apiKey as dataType
        // and "Yes" or "No" as data.
        val answersJsonArray = JsonArray()
        answers.forEach {
            if (it is AmityPollAnswer.Data.TEXT) {
                val obj = JsonObject()
                obj.addProperty("dataType", it.apiKey)
                obj.addProperty("data", it.data)
                answersJsonArray.add(obj)
            }
        }
        return EkoSocket.call(
            Call.create(
                PollCreateRequest(
                    question,
                    answersJsonArray, answerType, duration
                ), PollQueryConverter()
            )
        ).map {
            // The new poll id comes from the first poll in the converted response.
            it.getPolls().get(0).pollId
        }
    }

    /**
     * PollDeleteConverter receives the poll id along with the request; its converted result is
     * dropped by ignoreElement.
     */
    fun deletePoll(pollId: String): Completable {
        return EkoSocket.call(
            Call.create(
                PollDeleteRequest(pollId), PollDeleteConverter(pollId)
            )
        ).ignoreElement()
    }

    fun closePoll(pollId: String): Completable {
        // Closing is sent as an update that sets only status, to CLOSED's api key.
        var request = PollUpdateRequest(pollId)
        request.status = AmityPoll.Status.CLOSED.apiKey
        return EkoSocket.call(
            Call.create(
                request, PollQueryConverter()
            )
        ).ignoreElement()
    }

    /**
     * The answer ids are passed on unchanged; the converted response is ignored, so callers only
     * see completion or error.
     */
    fun vote(pollId: String, answerIds: List<String>): Completable {
        return EkoSocket.call(
            Call.create(
                PollVoteRequest(pollId, answerIds), PollQueryConverter()
            )
        ).ignoreElement()
    }

    fun getPoll(pollId: String): Flowable<AmityPoll> {
        return UserDatabase.get().pollDao().getPoll(pollId)
            .map(PollRepositoryHelper()::mapToExternalModel)

    }
}
