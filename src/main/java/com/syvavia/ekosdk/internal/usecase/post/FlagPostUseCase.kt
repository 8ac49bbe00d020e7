/*
 * Flags a post by sending a flag request over the socket and completing once the call succeeds.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.PostFlagRequest
import com.syvavia.ekosdk.internal.report.AmityFlagType
import io.reactivex.Completable

class FlagPostUseCase {
    fun execute(postId: String, vararg flagTypes: AmityFlagType): Completable {
        // ignoreElement drops the converted post, so callers see only success or error.
        return EkoSocket.call(Call.create(PostFlagRequest(postId), PostSingleConverter())).ignoreElement()
    }
}
