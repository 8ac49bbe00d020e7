/*
 * Describes a channel search sent over the socket: keyword, deletion, type, tag and sort criteria
 * plus paging options, with method() naming the remote call.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers constructors that take only the leading arguments.
 */
internal data class ChannelQueryRequest @JvmOverloads constructor(
    @SerializedName("keyword") val keyword: String? = null,
    val isDeleted: Boolean? = null,
    val types: List<String>? = null,
    val filter: String? = null,
    val tags: List<String>? = null,
    val excludeTags: List<String>? = null,
    val sortBy: String? = null,
    val options: ChannelQueryOptions = ChannelQueryOptions()): SocketRequest {

    override fun method(): String {
        return "v3/channel.query"
    }

    /**
     * Paging fields are var, so they can be set after the request is built.
     */
    data class ChannelQueryOptions(
        var skip: Int? = null,
        var limit: Int? = null,
        var token: String? = null)
}
