/*
 * Socket request that casts a vote on a poll through "v3/poll.vote". answerIds lists the chosen
 * answers.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class PollVoteRequest(val pollId: String, val answerIds : List<String>) : SocketRequest {
    override fun method(): String {
        return "v3/poll.vote"
    }

}
