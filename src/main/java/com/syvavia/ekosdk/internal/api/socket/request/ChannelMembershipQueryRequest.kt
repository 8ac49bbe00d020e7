/*
 * Socket request for querying a channel's members. Only channelId must be given; roles, filter,
 * sortBy, options and search are read-only and default to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ChannelMembershipQueryRequest(val channelId:String,
                                    val roles:List<String>? = null,
                                    val filter :String? = null,
                                    val sortBy :String? = null,
                                    val options: ChannelMembershipQueryOptions? = null,
                                    val search:String? =null): SocketRequest {
    override fun method(): String = "v3/channel.queryUsers"
    /**
     * Nested options for the query, holding skip, limit and token, each nullable with a null
     * default; the request may also omit the whole object.
     */
    data class ChannelMembershipQueryOptions(val skip: Int? = null, val limit:Int? =null,val token:String?=null)
}
