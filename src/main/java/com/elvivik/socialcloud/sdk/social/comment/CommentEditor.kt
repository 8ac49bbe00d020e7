/*
 * Base for comment edits: apply asks the subclass's getData for the payload and sends it, along
 * with the comment id, metadata and mentions, through EditCommentUseCase.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.usecase.comment.EditCommentUseCase
import com.google.gson.JsonObject
import io.reactivex.Single

abstract class CommentEditor internal constructor(private val commentId: String, private val metadata: JsonObject?, private val mentionees: List<AmityMentioneeTarget>?) {

    /**
     * Apply the modification and save it
     */
    fun apply(): Single<AmityComment> {
        return EditCommentUseCase().execute(commentId, getData(), metadata, mentionees)
    }

    internal abstract fun getData(): JsonObject
}
