/*
 * Base class for comment creators. Subclasses supply the comment body through getData(). send()
 * passes that body, along with the reference, parent, comment id, metadata and mentionees, to
 * CreateCommentUseCase and returns the resulting comment as a Single.
 */
package com.syvavia.ekosdk.comment.create

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.CreateCommentUseCase
import com.google.gson.JsonObject

import io.reactivex.Single

abstract class AmityCommentCreator(val referenceType: String,
                                   val referenceId: String,
                                   val parentId: String?,
                                   val commentId: String?,
                                   val metadata: JsonObject?, internal val mentionees: List<AmityMentioneeTarget>?) {

    /**
     * Called on every send(), so each send reads the body afresh.
     */
    abstract fun getData(): JsonObject

    fun send(): Single<AmityComment> {
        return CreateCommentUseCase()
                .execute(referenceType, referenceId, parentId, commentId, getData(), metadata, mentionees)

    }
}
