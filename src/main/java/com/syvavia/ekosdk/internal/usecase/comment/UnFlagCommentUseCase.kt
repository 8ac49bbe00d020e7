/*
 * Removes a flag from a comment through a socket call. The id and flag types are checked first,
 * then a CommentUnFlagRequest is sent, and only completion or error reaches callers.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommentSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommentUnFlagRequest
import com.syvavia.ekosdk.internal.report.AmityFlagType
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable

internal class UnFlagCommentUseCase {
    fun execute(commentId: String, vararg flagTypes: AmityFlagType): Completable {
        // These checks run as soon as execute is called, before the socket call is built or
        // subscribed.
        EkoPreconditions.checkValidId(commentId, "commentId")
        EkoPreconditions.checkValidParameter(flagTypes, "flagTypes")

        // ignoreElement turns the call's result into a Completable, dropping the comment produced
        // by CommentSingleConverter.
        return EkoSocket.call(Call.create(CommentUnFlagRequest(commentId), CommentSingleConverter()))
            .ignoreElement()
    }
}
