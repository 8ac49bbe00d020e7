/*
 * Loads a further page of comments for a reference by passing the filters and the paging token to
 * a new CommentRepository and returning its result as a Single; no sort option is involved.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Single

internal class CommentManualLoadWithTokenUsecase {

    fun execute(
        referenceId: String,
        referenceType: String,
        includeReplies: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        token: String
    ): Single<CommentLoadResult> {
        return CommentRepository().loadComments(
            referenceId,
            referenceType,
            includeReplies,
            parentId,
            isDeleted,
            token
        )
    }

}
