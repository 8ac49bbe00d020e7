/*
 * Request payload for querying the comments attached to a reference, with optional parent,
 * deletion and sort filters and a nested options object for paging.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class CommentQueryRequest(
    val referenceId: String? = null,

    val referenceType: String? = null,

    val filterByParentId: Boolean? = null,

    val parentId: String? = null,

    val isDeleted: Boolean? = null,

    val sortBy: String? = null,

    val options: CommentQueryRequestOptions = CommentQueryRequestOptions()
): SocketRequest{
    override fun method(): String {
        return "v3/comment.query"
    }


    /**
     * Every paging option defaults to null, and the outer default builds a fresh instance for each
     * request made without one.
     */
    data class CommentQueryRequestOptions(
        var after: Int? = null,

        var before: Int? = null,

        var limit: Int? = null,

        var skip: Int? = null,

        var type: String? = null,

        var token: String? = null
    )
}
