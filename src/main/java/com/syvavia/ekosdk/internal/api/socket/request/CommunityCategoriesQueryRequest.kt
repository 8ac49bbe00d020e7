/*
 * Describes a socket query for community categories: a sort order, a deletion filter and nested
 * paging options, where only options is non-nullable.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommunityCategoriesQueryRequest(
    var sortBy: String? = null,
    var isDeleted: Boolean? = null,
    var options: CommunityCategoriesQueryOptions = CommunityCategoriesQueryOptions()

) : SocketRequest {
    override fun method(): String {
        return "v3/community-category.query"
    }

    /**
     * Paging options; limit and token both default to null.
     */
    data class CommunityCategoriesQueryOptions(
        var limit: Int? = null,
        var token: String? = null
    )

}
