/*
 * Describes a user search request sent over the socket: an optional keyword and sort key, plus
 * nested skip, limit and token options.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.annotations.SerializedName

data class UserQueryRequest @JvmOverloads constructor(
    @SerializedName("keyword")
    val keyword: String? = null,
    var sortBy: String? = null,
    var options: UserQueryOptions = UserQueryOptions()
) :
    SocketRequest {

    data class UserQueryOptions(
        val skip: Int? = null,
        var limit: Int? = null,
        var token: String? = null
    )

    /**
     * This string is the socket method name the request is sent as.
     */
    override fun method(): String {
        return "v3/user.query"
    }

}
