/*
 * Loads comments page by page on demand and streams the accumulated result. load() fetches the
 * first page when no token exists, or the next page using the stored token. It appends the
 * returned ids and pushes the whole id list through a BehaviorSubject. getResult() turns each id
 * list into a query over those ids, records the ids that come back, and replays the current list
 * on subscribe. token, ids and isLoading are mutable state shared by both paths.
 */
package com.elvivik.socialcloud.sdk.social.comment

import com.syvavia.ekosdk.internal.usecase.comment.CommentManualFirstPageLoadUseCase
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualLoadWithTokenUsecase
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualQueryUseCase

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * AmityCommentLoader is a class used to query comments
 */
class AmityCommentLoader
/**
 * create an AmityCommentLoader instance for Social Client.
 */
internal constructor(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption
) {

    // Keeps the latest id list, so a new subscriber to getResult() receives it at once.
    private val idPublisher = BehaviorSubject.create<List<String>>()
    // Null before the first page. After a load, an empty token makes hasMore() false and turns
    // load() into a request-free completion.
    private var token: String? = null
    private var ids: MutableList<String> = mutableListOf()
    private var isLoading = false

    /**
     * get Flowable list of [AmityComment] after load comments.
     *
     * @return Flowable list of comments
     */
    fun getResult(): Flowable<List<AmityComment>> {
        return idPublisher
            .toFlowable(BackpressureStrategy.BUFFER)
            .switchMap {
                // hasMore() is evaluated each time a new id list arrives, not when the query later
                // emits.
                CommentManualQueryUseCase().execute(
                    referenceType,
                    referenceId,
                    isFilterByParentId,
                    parentId,
                    isDeleted,
                    sortOption,
                    ids,
                    hasMore(),
                )
            }
            .map { ids = it.map(AmityComment::getCommentId).toMutableList(); it }
            .doOnSubscribe { idPublisher.onNext(ids) }
    }

    /**
     * check if the last load has more comments
     *
     * @return boolean for check if the last load has more comments.
     */
    fun hasMore(): Boolean {
        // For example, a null token gives true, "abc" gives true and "" gives false.
        return token == null || token?.isNotEmpty() ?: false
    }

    /**
     * load comments
     *
     * @return completable whether load comments is successful
     */
    fun load(): Completable {
        return makeRequest()
    }

    private fun makeRequest(): Completable {
        // While a load is in flight, a second call gets a Completable that never completes instead
        // of starting a duplicate request.
        if (isLoading) return Completable.never()
        isLoading = true
        val request = if (token == null) {
            CommentManualFirstPageLoadUseCase()
                .execute(
                    referenceId,
                    referenceType,
                    isFilterByParentId,
                    parentId,
                    isDeleted,
                    sortOption,
                    pageSize
                )
                .subscribeOn(Schedulers.io())
                .doOnSuccess { result ->
                    token = result.token
                    // Ids are appended, so pages accumulate, and the full list is republished to
                    // drive getResult().
                    ids.addAll(result.ids)
                    idPublisher.onNext(ids)
                }
                .ignoreElement()
        } else {
            if ((token?.length ?: 0) > 0) {
                CommentManualLoadWithTokenUsecase()
                    .execute(
                        referenceId,
                        referenceType,
                        isFilterByParentId,
                        parentId,
                        isDeleted,
                        token!!
                    )
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { result ->
                        token = result.token
                        ids.addAll(result.ids)
                        idPublisher.onNext(ids)
                    }
                    .ignoreElement()
            } else {
                // The token is empty here, so there is no next page and loading completes at once.
                Completable.complete()
            }
        }
        // Clears the busy flag on success, error or disposal, so the next load() can start a
        // request.
        return request.doOnTerminate { isLoading = false }.doOnDispose { isLoading = false }
    }

    // number of comments requested for the first page
    private val pageSize: Int
        get() = 15
}
