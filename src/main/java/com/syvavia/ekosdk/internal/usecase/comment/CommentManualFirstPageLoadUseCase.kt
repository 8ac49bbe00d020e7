/*
 * Loads the first page of comments for a reference and returns the result unchanged. When only
 * undeleted comments are requested, the map step also asks the repository to mark comments on one
 * side of the page's first id as deleted.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Single

internal class CommentManualFirstPageLoadUseCase {

    fun execute(
        referenceId: String,
        referenceType: String,
        includeReplies: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        limit: Int
    ): Single<CommentLoadResult> {
        // Unlike the other loaders, this call takes referenceType before referenceId.
        return CommentRepository().loadFirstPageComments(
            referenceType,
            referenceId,
            includeReplies,
            parentId,
            isDeleted,
            sortOption,
            limit
        ).map {
            // The marking runs inside map, so it happens once per successful load, on the thread
            // that emits the result.
            markOutDatedIsDeletedStatus(
                isDeleted,
                sortOption,
                it
            )

            it
        }
    }

    private fun markOutDatedIsDeletedStatus(
        isDeleted: Boolean?,
        option: AmityCommentSortOption,
        result: CommentLoadResult
    ) {
        // Marking happens only for a non-empty page with isDeleted explicitly false; null or true
        // skips it. Example: ids [a, b] with FIRST_CREATED marks before a, and any other sort
        // option marks after a.
        if (result.ids.isNotEmpty() && isDeleted != null && !isDeleted) {
            if (option == AmityCommentSortOption.FIRST_CREATED) {
                CommentRepository().markDeletedBeforeCommentId(result.ids.first())
            } else {
                CommentRepository().markDeletedAfterCommentId(result.ids.first())
            }
        }
    }
}
