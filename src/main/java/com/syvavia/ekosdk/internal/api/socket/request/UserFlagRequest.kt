/*
 * Carries an optional, mutable user id for the user.flag operation; unlike its neighbours, this
 * class is not internal.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class UserFlagRequest (
    var userId: String? = null
) : SocketRequest {
    override fun method() = "user.flag"
}
