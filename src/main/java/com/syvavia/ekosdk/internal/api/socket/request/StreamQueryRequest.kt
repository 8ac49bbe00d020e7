/*
 * Describes a stream query by status list and deleted flag; isDeleted and options are mutable, and
 * options defaults to an instance whose limit and token are both null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class StreamQueryRequest(
        val statuses: List<String>,
        var isDeleted: Boolean,
        var options: StreamQueryOptions = StreamQueryOptions()
) : SocketRequest {

    override fun method() = "v3/video-streaming.query"

    data class StreamQueryOptions(
            var limit: Int? = null,
            var token: String? = null
    )
}
