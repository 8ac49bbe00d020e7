/*
 * Builds a live comment list for a manually paged view. execute gets a source from getDataSource
 * and then filters it by deletion state. getDataSource either waits forever, observes only the
 * given ids, or merges the id stream with the local stream in getCombinedResults.
 * observeLocalComments picks an anchor from the ids for the local query. Each repository call
 * creates its own CommentRepository.
 */
package com.syvavia.ekosdk.internal.usecase.comment

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository
import io.reactivex.Flowable

internal class CommentManualQueryUseCase {
    fun execute(
        referenceType: String,
        referenceId: String,
        includeReplies: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        ids: List<String>,
        fetchByIds: Boolean
    ): Flowable<List<AmityComment>> {
        return getDataSource(
            referenceType,
            referenceId,
            includeReplies,
            parentId,
            isDeleted,
            sortOption,
            ids,
            fetchByIds
        ).map {
            // Filtering after the merge covers both the id part and the local part. A null
            // isDeleted keeps every comment, while false drops any comment whose isDeleted() is
            // true.
            if (isDeleted != null) {
                return@map it.filter {
                    it.isDeleted() == isDeleted
                }
            } else {
                return@map it
            }
        }
    }

    private fun getDataSource(
        referenceType: String,
        referenceId: String,
        includeReplies: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        option: AmityCommentSortOption,
        ids: List<String>,
        fetchByIds: Boolean
    ): Flowable<List<AmityComment>> {
        val source: Flowable<List<AmityComment>>
        // With fetchByIds and no ids, Flowable.never() neither emits nor completes, so no list
        // appears until execute is called again with ids.
        if (ids.isEmpty() && fetchByIds) {
            source = Flowable.never()
        } else if (option ==
            AmityCommentSortOption.LAST_CREATED
        ) {
            // LAST_CREATED always merges in local comments, even when fetchByIds is true. For
            // other sort options, fetchByIds limits the list to the given ids.
            source = getCombinedResults(
                referenceType,
                referenceId,
                includeReplies,
                parentId,
                option,
                ids
            )
        } else if (fetchByIds) {
            source = observeCommentByIds(ids, option)
        } else {
            source = getCombinedResults(
                referenceType,
                referenceId,
                includeReplies,
                parentId,
                option,
                ids
            )
        }

        return source
    }

    private fun getCombinedResults(
        referenceType: String,
        referenceId: String,
        includeReplies: Boolean,
        parentId: String?,
        option: AmityCommentSortOption,
        ids: List<String>
    ): Flowable<List<AmityComment>> {
        // combineLatest emits only after both sources have emitted once, then rebuilds the whole
        // list whenever either of them changes.
        return Flowable.combineLatest(
            observeCommentByIds(ids, option),
            observeLocalComments(
                referenceType,
                referenceId,
                includeReplies,
                parentId,
                option,
                ids
            )
        ) { commentByIds, localComments ->
            val list = arrayListOf<AmityComment>()
            // For LAST_CREATED, local comments are placed before the comments fetched by id.
            if (option == AmityCommentSortOption.LAST_CREATED) {
                list.addAll(localComments)
                list.addAll(commentByIds)
            } else {
                // For other sort options the fetched comments come first, followed by local
                // comments anchored at the last id.
                list.addAll(commentByIds)
                list.addAll(localComments)
            }
            list
        }
    }

    private fun observeCommentByIds(
        ids: List<String>,
        option: AmityCommentSortOption
    ): Flowable<List<AmityComment>> {
        return CommentRepository().getCommentCollection(ids, option)
    }

    private fun observeLocalComments(
        referenceType: String,
        referenceId: String,
        includeReplies: Boolean,
        parentId: String?,
        option: AmityCommentSortOption,
        ids: List<String>
    ): Flowable<List<AmityComment>> {
        // With no ids the anchor is null. Otherwise, for ids [x, y, z], the anchor is x under
        // LAST_CREATED and z under any other sort option.
        val anchorId = if (ids.isEmpty()) null else {
            val item = if (option == AmityCommentSortOption.LAST_CREATED) ids.first() else ids.last()
            item

        }
        return CommentRepository().observeCommentAfter(
            referenceType,
            referenceId,
            parentId,
            includeReplies,
            option,
            anchorId
        )
    }
}
