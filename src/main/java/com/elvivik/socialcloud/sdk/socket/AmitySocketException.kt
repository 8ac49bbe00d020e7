package com.elvivik.socialcloud.sdk.socket

import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse

/**
 * A failed socket RPC: the server's error code, or a connection error code.
 */
class AmitySocketException private constructor(
    message: String?,
    code: Int
) : AmityException(message, null, code) {

    companion object {
        fun create(message: String?, code: Int): AmitySocketException {
            return AmitySocketException(message, code)
        }

        fun create(message: String?, response: SocketResponse): AmitySocketException {
            return AmitySocketException(message, response.code)
        }
    }
}
