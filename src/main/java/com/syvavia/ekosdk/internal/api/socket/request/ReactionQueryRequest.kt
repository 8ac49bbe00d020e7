/*
 * Queries reactions on a referenced item, with nested options to filter by reaction name and page
 * by skip, limit or token.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class ReactionQueryRequest(
    var referenceId: String? = null,
    var referenceType: String? = null,
    var options: ReactionQueryOptions = ReactionQueryOptions()
) : SocketRequest {

    override fun method(): String {
        return "reaction.query"
    }

    /**
     * Every field is a var with a default, so callers can build the options empty and fill them in
     * afterwards.
     */
    data class ReactionQueryOptions(
        var reactionName: String = "",
        var skip: Int? = null,
        var limit: Int? = null,
        var token: String? = null
    )
}
