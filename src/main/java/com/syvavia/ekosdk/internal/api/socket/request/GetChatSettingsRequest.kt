/*
 * Socket request for the network's chat settings; its single parameter is optional and null by
 * default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class GetChatSettingsRequest(
    var param: String? = null
) : SocketRequest {
    override fun method(): String {
        return "v3/network-settings.getChat"
    }
}
