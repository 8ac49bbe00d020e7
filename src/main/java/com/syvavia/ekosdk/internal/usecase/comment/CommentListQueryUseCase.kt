/*
 * Exposes a paged, live comment list for one reference by passing every filter and the sort option
 * to a freshly created CommentRepository; no filtering or reordering happens here.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Flowable

internal class CommentListQueryUseCase {

    fun execute(
        referenceId: String,
        referenceType: String,
        includeReplies: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption
    ): Flowable<PagedList<AmityComment>> {
        // Arguments keep the repository's order, with referenceId before referenceType.
        return CommentRepository().getCommentCollection(
            referenceId,
            referenceType,
            includeReplies,
            parentId,
            isDeleted,
            sortOption
        )
    }
}
