/*
 * Pages the comments of one reference through socket queries, requesting each next page only after
 * the comment that holds its token has been mapped. Construction sends the first query. Each
 * successful response stores its next-page token under the last comment that passes the deleted
 * filter. apply records every mapped comment id and starts the query for any token stored under
 * that id. A map from comment id to token and in-flight flag keeps a token from being queried
 * twice at once, and every query subscription starts on one shared single-thread executor.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair

import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentSortOption
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommentQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class EkoCommentBoundaryCallback(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortBy: AmityCommentSortOption,
    pageSize: Int,
    private val delaySubject: PublishSubject<Boolean>
) : EkoBoundaryCallback<AmityComment>(pageSize), Function<AmityComment, AmityComment> {

    /**
     * Maps a comment id to its next-page token and a flag. The flag becomes true once a query for
     * that token is claimed, and returns to false if that query finally fails, so a later mapping
     * can try again.
     */
    internal val commentIdAndTokenMap: MutableMap<String, Pair<String, Boolean>> = Maps.newConcurrentMap()

    /**
     * Holds the id of every comment passed through apply, so a token that arrives after its
     * comment was mapped can still start the next query.
     */
    private val commentIdSet = Sets.newConcurrentHashSet<String>()

    init {
        // The first page is requested as soon as the callback is built; no other trigger is
        // needed.
        onFirstLoaded()
    }

    /**
     * Sends one comment query and returns it as a Completable. A failed query is retried up to 3
     * times with exponential back-off that starts at 1 second, grows by a factor of 1.5 and is
     * capped at 10 seconds, and each failure is logged before the wait.
     */
    private fun call(options : CommentQueryRequest.CommentQueryRequestOptions): Completable {
        return EkoSocket.call<EkoCommentAndUserListDto>(Call.create(CommentQueryRequest(
                referenceId = referenceId,
                referenceType = referenceType,
                filterByParentId = isFilterByParentId,
                parentId = parentId,
                sortBy = sortBy.apiKey,
                options = options
        ), CommentQueryConverter()))
            .doOnSuccess { dto ->
                val comments = dto.comments
                // A missing or empty page stores no token, so paging stops here.
                if (comments == null || comments.isEmpty()) {
                    return@doOnSuccess
                }
                // The next-page token is kept against the last matching comment, so the
                // following page is requested once that comment is mapped.
                val filterComment = comments.lastOrNull { isDeleted == null || isDeleted == it.deleted }
                val commentId = filterComment?.commentId
                val paging = dto.token
                val nextPageToken = paging.next
                // No next token means this was the last page.
                if(nextPageToken.isNullOrEmpty()) return@doOnSuccess
                // When no comment on the page passes the filter, no mapping could ever release the
                // token. The next page is therefore fetched at once, and this repeats until a page
                // has a match or no token.
                if (commentId.isNullOrEmpty()) {
                    val queryOptions = CommentQueryRequest.CommentQueryRequestOptions(
                        type = "pagination",
                        token = nextPageToken)
                    call(queryOptions).subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR)).subscribe(this)
                } else {
                    commentIdAndTokenMap[commentId] = Pair.create(nextPageToken, false)
                    // The comment may have been mapped before this response arrived, in which case
                    // apply has already run and paging must start here.
                    if (commentIdSet.contains(commentId)) {
                        mapByComment(commentId)
                    }
                }
            }
            .retryWhen(RetryWhen.maxRetries(3)
                .exponentialBackoff(1L, 10L, TimeUnit.SECONDS, 1.5)
                .action { errorAndDuration ->
                    Timber.tag(EkoCommentBoundaryCallback::class.java.name)
                        .e(errorAndDuration.throwable(), "an error occurred, back-off for durationMs:%s",
                            errorAndDuration.durationMs())
                }
                .build())
            .ignoreElement()

    }

    private fun mapByComment(commentId: String) {
        val pair = commentIdAndTokenMap[commentId] ?: return

        // replace works as a compare-and-set: it succeeds only while the entry still equals the
        // pair read above, so when two threads map the same comment, only one of them claims the
        // token.
        if (pair.first.isNullOrEmpty() || pair.second == true ||
            !commentIdAndTokenMap.replace(commentId, pair, Pair(pair.first, true))
        ) {
            return
        }
        val queryOptions = CommentQueryRequest.CommentQueryRequestOptions(
            type = "pagination", token = pair.first)
        call(queryOptions)
                .doOnSubscribe {
                    commentIdAndTokenMap[commentId] = Pair(pair.first, true)
                }
                .doOnError {
                    // Runs only after all retries fail. Clearing the flag lets the next mapping of
                    // this comment query the token again.
                    commentIdAndTokenMap[commentId] = Pair(pair.first, false)
                }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    /**
     * These boundary hooks do nothing; loading is driven by construction and apply.
     */
    override fun onZeroItemsLoaded() = Unit

    override fun onFirstLoaded() {
        val options = CommentQueryRequest.CommentQueryRequestOptions(
            type = "pagination",
            limit = pageSize)
        Timber.tag(javaClass.name).i("onFirstLoaded")
        // delaySubject completes whether the first page succeeds or finally fails, so anything
        // waiting on it is released either way.
        call(options)
            .doOnComplete { delaySubject.onComplete() }
            .doOnError {
                delaySubject.onComplete()
            }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this)
    }

    override fun onItemAtFrontLoaded(itemAtFront: AmityComment) = Unit

    override fun onItemAtEndLoaded(itemAtEnd: AmityComment) = Unit

    override fun apply(input: AmityComment): AmityComment {
        // The id is recorded before mapping, so a response that arrives later for this comment
        // still finds it.
        commentIdSet.add(input.commentId)
        mapByComment(input.commentId)
        // The item is returned unchanged; the mapping exists only for its side effects.
        return input
    }

    companion object {
        /**
         * This executor lives in the companion object, so all instances share it and all their
         * query subscriptions start on this one thread.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }
}
