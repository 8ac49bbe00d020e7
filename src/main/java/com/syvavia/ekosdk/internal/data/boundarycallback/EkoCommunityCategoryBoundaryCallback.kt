/*
 * Loads community categories page by page over the socket for a paged list, with an optional
 * deleted filter. Each response records its next-page token under the last category on that page
 * that passes the filter. The next page is fetched only once `apply` has seen that category. Every
 * query runs on one shared thread. The first query runs from the constructor and completes
 * `delaySubject` whether it succeeds or fails. A per-category flag keeps each token from being
 * requested twice at once.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategorySortOption
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityCategoryQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCategoriesQueryRequest
import com.github.davidmoten.rx2.RetryWhen
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * `isDeleted` null accepts categories in either state; true or false accepts only those whose
 * `deleted` matches. `delaySubject` is completed once, after the first page settles.
 */
internal class EkoCommunityCategoryBoundaryCallback(
    private val sortOption: AmityCommunityCategorySortOption,
    private val isDeleted: Boolean?,
    pageSize: Int,
    private val delaySubject: Subject<Boolean>
) : EkoBoundaryCallback<AmityCommunityCategory>(pageSize), Function<AmityCommunityCategory, AmityCommunityCategory> {

    companion object {
        /**
         * One shared thread orders every query from all instances.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    /**
     * Maps a category id to the next-page token found with it, plus a flag that is true while that
     * token's request is running.
     */
    private val categoryIdAndTokenMap: MutableMap<String, Pair<String?, Boolean?>> =
        Collections.synchronizedMap(mutableMapOf())
    /**
     * Holds ids already passed through `apply`, so a token that arrives after its category was
     * seen can still be followed.
     */
    private val categoryIdSet: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    init {
        onFirstLoaded()
    }

    private fun call(options: CommunityCategoriesQueryRequest.CommunityCategoriesQueryOptions): Completable {
        // Retries up to 3 times with exponential back-off. The first wait is 1 second, each later
        // wait is 1.5 times longer, and no wait exceeds 10 seconds.
        return EkoSocket.call(Call.create(CommunityCategoriesQueryRequest(sortOption.apiKey, options = options), CommunityCategoryQueryConverter()))
            .doOnSuccess { dto ->
                if (dto.results.isNullOrEmpty()) {
                    return@doOnSuccess
                }
                // Scans the page from its end for the last result the filter accepts. For results
                // [A(deleted=false), B(deleted=true)] with `isDeleted` false, B is skipped and A's
                // id is chosen.
                val categoryId = dto.results.listIterator(dto.results.size).run {
                    while (hasPrevious()) {
                        val it = previous()
                        if (isDeleted == null || isDeleted == it.deleted) {
                            return@run it
                        }
                    }
                    null
                }?.categoryId
                // With no next token this is the last page, so nothing further is queued.
                if (!dto.token.next.isNullOrEmpty()) {
                    if (!categoryId.isNullOrEmpty()) {
                        categoryIdAndTokenMap[categoryId] = Pair.create(dto.token.next, false)
                        if (categoryIdSet.contains(categoryId)) {
                            // The category was already seen before its token arrived, so the next
                            // page is requested now.
                            categoryId.let { mapByCategory(it) }
                        }
                    } else {
                        // No result on this page passes the filter, so nothing could trigger
                        // `apply` for it. The following page is therefore fetched straight away.
                        val options = CommunityCategoriesQueryRequest.CommunityCategoriesQueryOptions().apply {
                            token = dto.token.next
                        }
                        call(options)
                            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                            .subscribe(this@EkoCommunityCategoryBoundaryCallback)
                    }
                }

            }
            .retryWhen(RetryWhen.maxRetries(3)
                .exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                .action { Timber.tag(javaClass.name).e(it.throwable(), "an error occurred, back-off for durationMs:%s", it.durationMs()) }
                .build())
            .ignoreElement()
    }

    private fun mapByCategory(categoryId: String) {
        // The check and the set of the in-flight flag happen under one lock. Two threads mapping
        // the same category then start at most one request for its token.
        val pair = synchronized(categoryIdAndTokenMap) {
            val pair = categoryIdAndTokenMap[categoryId]
            // Returns without a request when the category carries no token or its token is already
            // being fetched.
            if (pair?.first.isNullOrEmpty() || pair?.second == true) return
            categoryIdAndTokenMap[categoryId] = Pair.create(pair?.first, true)
            pair
        }
        val options = CommunityCategoriesQueryRequest.CommunityCategoriesQueryOptions().apply {
            token = pair?.first
        }
        call(options)
            .doOnSubscribe {
                categoryIdAndTokenMap[categoryId] = Pair.create(pair?.first, true)
            }
            .doOnError {
                // Clearing the flag on error lets a later `apply` for this category request the
                // token again.
                categoryIdAndTokenMap[categoryId] = Pair.create(pair?.first, false)
            }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this@EkoCommunityCategoryBoundaryCallback)
    }

    override fun onFirstLoaded() {
        Timber.tag(EkoCommunityCategoryBoundaryCallback::class.java.name).i("onFirstLoaded")
        val options = CommunityCategoriesQueryRequest.CommunityCategoriesQueryOptions().apply {
            // The first request has no token and asks for `pageSize` items.
            limit = pageSize
        }
        call(options)
            .doOnComplete {
                delaySubject.onComplete()
            }.doOnError {
                // Completing on error as well means anything waiting on `delaySubject` is released
                // even when the first load fails.
                delaySubject.onComplete()
            }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this)
    }

    /**
     * Works as a pass-through mapper: each category it maps is recorded, and the page after it is
     * fetched if that category carries a token.
     */
    override fun apply(input: AmityCommunityCategory): AmityCommunityCategory {
        categoryIdSet.add(input.categoryId)
        mapByCategory(input.categoryId)
        return input;
    }

    /**
     * Left empty; further pages are requested from `apply` instead.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunityCategory) {

    }

    override fun onItemAtFrontLoaded(itemAtFront: AmityCommunityCategory) {

    }

    override fun onZeroItemsLoaded() {

    }
}
