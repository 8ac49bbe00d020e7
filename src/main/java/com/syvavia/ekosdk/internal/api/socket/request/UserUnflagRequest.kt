/*
 * Carries the user id for the socket method user.unflag.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class UserUnflagRequest(var userId: String?) : SocketRequest {

    /**
     * The no-argument constructor leaves userId null.
     */
    constructor() : this(null)

    override fun method(): String {
        return "user.unflag"
    }

}
