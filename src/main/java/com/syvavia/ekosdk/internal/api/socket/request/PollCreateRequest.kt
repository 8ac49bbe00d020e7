/*
 * Socket request that creates a poll through "v3/poll.create". The answers are passed as a
 * prebuilt Gson JsonArray.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonArray

data class PollCreateRequest(
     val question: String,
     val answers: JsonArray,
     val answerType: String,
     val closedIn: Long
) : SocketRequest {
    override fun method(): String {
        return "v3/poll.create"
    }

}
