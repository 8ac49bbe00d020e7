/*
 * Describes a message query sent over the socket. The outer class holds the filters, the nested
 * options class holds the paging fields, and method() returns the fixed name the request is sent
 * under.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Options is the only field that never starts as null.
 */
data class MessageQueryRequest(
    var channelId: String? = null,
    var type: String? = null,
    var isDeleted: Boolean? = null,
    var parentId: String? = null,
    var filterByParentId: Boolean? = null,
    var tags: List<String>? = null,
    var excludeTags: List<String>? = null,
    var options: MessageQueryOptions = MessageQueryOptions(),
) : SocketRequest {
    override fun method(): String {
        return "v3/message.query"
    }

    /**
     * Every field defaults to null, so a new instance leaves all paging unset.
     */
    data class MessageQueryOptions(
        var after: Int? = null,
        var first: Int? = null,
        var before: Int? = null,
        var last: Int? = null,
        var token: String? = null,
        var limit: Int? = null,
        var skip: Int? = null,
        var type: String? = null,
    )

}
