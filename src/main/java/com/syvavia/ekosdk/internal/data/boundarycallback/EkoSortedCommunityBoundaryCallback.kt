/*
 * Prefetches community pages ahead of a paged list by tying each page's next token to the first
 * community on that page. Construction runs onFirstLoaded, which queries pageSize communities and
 * completes delaySubject. Subclasses supply the request and converter. apply, given each mapped
 * community, records its id and calls mapByCommunity, which loads the anchored page. Responses
 * store tokens in communityIdAndTokenMap and also check communityIdSet, because either side may
 * arrive first.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityQueryRequest.CommunityQueryOptions
import com.github.davidmoten.rx2.RetryWhen
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

abstract class EkoSortedCommunityBoundaryCallback(pageSize: Int, private val delaySubject: PublishSubject<Boolean?>) : EkoBoundaryCallback<AmityCommunity>(pageSize), Function<AmityCommunity, AmityCommunity> {
    // community id -> (next page token, whether that page is being loaded)
    internal val communityIdAndTokenMap: MutableMap<String, Pair<String?, Boolean>> = Collections.synchronizedMap(LinkedHashMap<String, Pair<String?, Boolean>>())
    /**
     * A plain HashSet, so every access is wrapped in synchronized on the set itself.
     */
    private val communityIdSet: HashSet<String> = HashSet<String>()

    private fun call(options: CommunityQueryOptions): Completable {
        // Uses the same retry policy as messages: up to 3 retries with waits of 1, 1.5 and 2.25 s,
        // each capped at 10 s.
        return EkoSocket.call<CommunityListQueryDto>(Call.create(getRequest(options), getConverter()))
                .l { dto ->
                    if (dto?.communities?.isEmpty() == false) {
                        // Only the page's first community anchors its token, with no filtering. A
                        // page without a next token ends the chain.
                        val communityId = dto.communities?.first()?.communityId
                        val token = dto.paging?.next
                        if (!communityId.isNullOrEmpty() && !token.isNullOrEmpty()) {
                            communityIdAndTokenMap[communityId] = Pair.create(token, false)
                            if (synchronized(communityIdSet) { communityIdSet.contains(communityId) }) {
                                mapByCommunity(communityId)
                            }
                        }
                    }
                }
                .D(RetryWhen.maxRetries(3)
                        .exponentialBackoff(1L, 10L, TimeUnit.SECONDS, 1.5)
                        .action { errorAndDuration -> Timber.tag(javaClass.name).e(errorAndDuration.b(), "an error occurred, back-off for durationMs:%s", errorAndDuration.a()) }
                        .build())
                .x()
    }

    /**
     * This runs from the base init block, before subclass fields are set, so overrides must not
     * depend on them.
     */
    abstract fun getRequest(options: CommunityQueryOptions): SocketRequest?

    abstract fun getConverter(): ResponseConverter<CommunityListQueryDto?>?

    private fun mapByCommunity(communityId: String) {
        // Skips the load if no token is stored or the page is flagged as loading; doOnSubscribe
        // sets that flag.
        val pair = communityIdAndTokenMap.get(communityId)
        if (pair != null) {
                pair.first?.takeIf { it.isNotEmpty() }?.also { token ->
                    val next = pair.second
                    if (next != true) {
                        call(CommunityQueryOptions(null, token))
                           .doOnSubscribe { d -> communityIdAndTokenMap[communityId] = Pair(token, true) }
                           .q { t -> communityIdAndTokenMap[communityId] = Pair(token, false) }
                            .G(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                            .a(this)
                    }
                }
        }
    }

    /**
     * The first load starts in the constructor, and later pages are driven by apply instead of
     * these list callbacks.
     */
    override fun onZeroItemsLoaded() {}
    override fun onFirstLoaded() {
        Timber.tag(javaClass.name).i("onFirstLoaded")
        call(CommunityQueryOptions(pageSize))
                .o { delaySubject.onComplete() }
                .q { t -> delaySubject.onComplete() }
                .G(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .a(this)
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunity) {}
    override fun onItemAtFrontLoaded(itemAtFront: AmityCommunity) {}
    override fun apply(input: AmityCommunity): AmityCommunity {
        synchronized(communityIdSet) { communityIdSet.add(input.communityId) }
        mapByCommunity(input.communityId)
        return input
    }

    /**
     * Placed after every field, so the map and set exist before the first query.
     */
    init {
        onFirstLoaded()
    }

    companion object {
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }
}
