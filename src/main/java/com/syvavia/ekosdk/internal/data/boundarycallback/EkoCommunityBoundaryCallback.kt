/*
 * Pages communities matching a keyword, category, filter and sort option, requesting each next
 * page only when the community holding its token is mapped. Construction sends the first query.
 * Each response stores its next-page token under the last community passing the deleted filter.
 * apply records each mapped id and starts the query for that id's token. A synchronized map from
 * id to token and in-flight flag stops one token from being queried twice at once, and all query
 * subscriptions start on a shared single-thread executor.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.syvavia.core.utils.toQueryValue
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityListQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityQueryRequest
import com.github.davidmoten.rx2.RetryWhen

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class EkoCommunityBoundaryCallback(
    private val keyword: String,
    private val categoryId: String,
    private val filter: AmityCommunityFilter,
    private val sortBy: AmityCommunitySortOption,
    private val isDeleted: Boolean?,
    pageSize: Int,
    private val delaySubject: PublishSubject<Boolean>
) : EkoBoundaryCallback<AmityCommunity>(pageSize), Function<AmityCommunity, AmityCommunity> {

    /**
     * Maps a community id to its next-page token and a claimed flag, kept in insertion order.
     * mapByCommunity locks on this map object, which is the same monitor its synchronized wrapper
     * uses internally.
     */
    internal val communityIdAndTokenMap: MutableMap<String, Pair<String, Boolean>> =
        Collections.synchronizedMap(LinkedHashMap())

    /**
     * Holds the ids that apply has seen, so a token arriving after its community was mapped can
     * still start paging at once.
     */
    private val communityIdSet: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    init {
        // The first page is requested on construction.
        onFirstLoaded()
    }

    /**
     * Sends one community query and returns it as a Completable. A failure is retried up to 3
     * times with back-off that starts at 1 second, grows by a factor of 1.5 and is capped at 10
     * seconds, and each failure is logged.
     */
    private fun call(options: CommunityQueryRequest.CommunityQueryOptions): Completable {
        return EkoSocket.call(
            Call.create(
                CommunityQueryRequest(
                keyword = keyword.toQueryValue(),
                categoryId = categoryId.toQueryValue(),
                filter = filter.value,
                sortBy = sortBy.apiKey,
                options = options
            ), CommunityListQueryConverter()))
            .doOnSuccess { dto ->
                val communities = dto.communities
                // A missing or empty page ends paging.
                if (communities == null || communities.isEmpty()) {
                    return@doOnSuccess
                }
                // The next-page token is kept against the last matching community, so the
                // following page is requested once that community is mapped.
                val filterCommunity = communities.lastOrNull { isDeleted == null || isDeleted == it.isDeleted }
                val communityId = filterCommunity?.communityId
                val paging = dto.paging
                // A null paging object is treated the same as having no next token.
                val nextPageToken = paging?.next
                if(nextPageToken.isNullOrEmpty()) return@doOnSuccess
                // When no community passes the filter, nothing could be mapped to release the
                // token, so the next page is fetched immediately.
                if (communityId.isNullOrEmpty()) {
                    val queryOptions = CommunityQueryRequest.CommunityQueryOptions(
                        token = nextPageToken)
                    call(queryOptions).subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR)).subscribe(this)
                } else {
                    communityIdAndTokenMap[communityId] = Pair.create(nextPageToken, false)
                    // The community may already have been mapped before this response arrived, so
                    // paging is started here.
                    if (communityIdSet.contains(communityId)) {
                        mapByCommunity(communityId)
                    }
                }
            }
            .retryWhen(RetryWhen.maxRetries(3)
                .exponentialBackoff(1L, 10L, TimeUnit.SECONDS, 1.5)
                .action { errorAndDuration ->
                    Timber.tag(javaClass.name)
                        .e(errorAndDuration.throwable(), "an error occurred, back-off for durationMs:%s",
                            errorAndDuration.durationMs())
                }
                .build())
            .ignoreElement()

    }


    private fun mapByCommunity(communityId: String) {

        // Reading and claiming the flag inside one synchronized block makes the check-and-set
        // atomic. Because synchronized is inline, each return inside it leaves mapByCommunity
        // itself.
        val pair = synchronized(communityIdAndTokenMap) {
            val pair = communityIdAndTokenMap[communityId] ?: return
            if (pair.first.isNullOrEmpty() || pair.second == true) {
                return
            }
            communityIdAndTokenMap[communityId] = Pair(pair.first, true)
            pair
        }
        val queryOptions = CommunityQueryRequest.CommunityQueryOptions(
            token = pair.first)
        call(queryOptions)
                .doOnSubscribe {
                    communityIdAndTokenMap[communityId] = Pair(pair.first, true)
                }
                .doOnError {
                    // Runs only after all retries fail. Resetting the flag lets a later mapping of
                    // this community retry the token.
                    communityIdAndTokenMap[communityId] = Pair(pair.first, false)
                }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    /**
     * These boundary hooks are no-ops; construction and apply drive loading.
     */
    override fun onZeroItemsLoaded() = Unit

    override fun onFirstLoaded() {
        Timber.tag(javaClass.name).i("onFirstLoaded")
        val options = CommunityQueryRequest.CommunityQueryOptions(
            limit = pageSize)
        // delaySubject completes on both success and failure, so waiters are never left blocked by
        // the first page.
        call(options)
            .doOnComplete { delaySubject.onComplete() }
            .doOnError {
                delaySubject.onComplete()
            }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this)
    }

    override fun onItemAtFrontLoaded(itemAtFront: AmityCommunity) = Unit

    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunity) = Unit

    override fun apply(input: AmityCommunity): AmityCommunity {
        // The id is added before mapping, so a response that arrives later can find it.
        communityIdSet += input.communityId
        mapByCommunity(input.communityId)
        return input
    }

    companion object {
        /**
         * All instances share this executor through the companion object, and every query
         * subscription in the class starts on this one thread.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }
}
