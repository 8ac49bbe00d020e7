/*
 * Unflags a post by checking the post id and flagTypes arguments, then sending an unflag request
 * over the socket and completing when the call succeeds.
 */
package com.syvavia.ekosdk.internal.usecase.post

import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.PostUnflagRequest
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable

class UnFlagPostUseCase {
    fun execute(postId: String, vararg flagTypes: AmityFlagType): Completable {
        // Both checks run before the request is built, so argument problems are caught before any
        // socket call is made.
        EkoPreconditions.checkValidId(postId, "postId")
        EkoPreconditions.checkValidParameter(flagTypes, "flagTypes")

        // ignoreElement drops the converted post, leaving callers only success or error.
        return EkoSocket.call(Call.create(PostUnflagRequest(postId), PostSingleConverter())).ignoreElement()
    }
}
