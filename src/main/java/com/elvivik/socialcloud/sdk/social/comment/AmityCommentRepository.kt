package com.elvivik.socialcloud.sdk.social.comment

import com.elvivik.socialcloud.sdk.core.ExperimentalAmityApi
import com.syvavia.ekosdk.internal.usecase.comment.DeleteCommentUseCase
import com.syvavia.ekosdk.internal.usecase.comment.ObserveSingleCommentUseCase

import io.reactivex.Completable
import io.reactivex.Flowable

class AmityCommentRepository
/**
 * create an AmityCommentRepository instance
 */
internal constructor() {

    /**
     * create comment.
     *
     * @return [AmityCommentCreateTargeter] for create comment.
     */
    fun createComment(): AmityCommentCreateTargeter {
        // With no commentId, the created comment has no caller-given id.
        return AmityCommentCreateTargeter()
    }


    /**
     * create a reply comment.
     *
     * @param commentId identifier of the comment.
     * @return [AmityCommentCreateTargeter] for create comment.
     */

    fun createComment(commentId: String): AmityCommentCreateTargeter {
        // The given id is passed as commentId to the comment creator for the new comment.
        return AmityCommentCreateTargeter(commentId = commentId)
    }

    /**
     * delete comment.
     * This is a soft delete.
     *
     * @param commentId identifier of the comment.
     * @return Completable that completes when deletion succeeds.
     */
    fun deleteComment(commentId: String): Completable {
        // Defaults to a soft delete.
        return deleteComment(commentId, false)
    }

    /**
     * delete comment with hard delete.
     * Soft delete this comment is default. If hard delete is selected, comment will be completely deleted.
     *
     * @param commentId identifier of the comment.
     * @param hardDelete set true to hard delete this comment.
     * @return Completable that completes when deletion succeeds.
     */
    fun deleteComment(commentId: String, hardDelete: Boolean): Completable {
        return DeleteCommentUseCase().execute(commentId, hardDelete)
    }

    /**
     * query reactions of a comment.
     *
     * @param commentId identifier of the comment.
     * @return [AmityCommentReactionQuery.Builder]
     */
    fun getReactions(commentId: String): AmityCommentReactionQuery.Builder {
        return AmityCommentReactionQuery.Builder(commentId)
    }

    /**
     * get the latest comment.
     *
     * @return a [AmityLatestCommentQueryTypeSelector].
     */
    fun getLatestComment(): AmityLatestCommentQueryTypeSelector {
        return AmityLatestCommentQueryTypeSelector()
    }

    /**
     * query a comment.
     *
     * @return a [AmityCommentQueryTypeSelector].
     */
    fun getComments(): AmityCommentQueryTypeSelector {
        return AmityCommentQueryTypeSelector()
    }


    /**
     * observe a comment.
     *
     * @param commentId identifier of the comment.
     * @return [AmityComment] instance.
     */
    @ExperimentalAmityApi
    fun observeComment(commentId: String): Flowable<AmityComment> {
        return ObserveSingleCommentUseCase().execute(commentId)
    }
}
