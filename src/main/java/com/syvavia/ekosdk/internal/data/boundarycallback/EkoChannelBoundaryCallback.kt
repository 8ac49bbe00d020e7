/*
 * Runs paged channel queries over the socket and keeps, for each channel, the next-page token from
 * the page where that channel was the last match. On construction it requests the first page with
 * the page size, and it completes delaySubject when that request ends, whether it succeeds or
 * fails. Each channel passed through apply is recorded; if a token is stored for it and has not
 * been used yet, a query with that token is sent. A page with no matching channel goes straight on
 * to the next token. All queries run on one single-thread executor shared by every instance.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.core.utils.LogTag
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoChannelAndChannelMembershipListDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelQueryRequest
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.ConcurrentMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber

internal class EkoChannelBoundaryCallback(
    private val channelTypes: Array<String>,
    private val filter: AmityChannelFilter,
    private val isDeleted: Boolean?,
    includingTags: AmityTags,
    excludingTags: AmityTags,
    pageSize: Int,
    private val delaySubject: PublishSubject<Boolean>
) : EkoWithTagBoundaryCallback<AmityChannel>(includingTags, excludingTags, pageSize), Function<AmityChannel, AmityChannel> {
    /**
     * Maps a channel id to its next-page token and a flag. False means the token is waiting to be
     * used; true means a query with it has been sent or is in flight.
     */
    private val channelIdAndTokenMap: ConcurrentMap<String, Pair<String, Boolean>> =
        Maps.newConcurrentMap()
    /**
     * Holds the ids seen through apply, so a token that arrives after its channel was applied is
     * followed at once.
     */
    private val channelIdSet: MutableSet<String> = Sets.newConcurrentHashSet()

    companion object {
        // This executor is shared across all instances, so queries from every callback run one at
        // a time.
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    init {
        this.onFirstLoaded()
    }

    override fun onZeroItemsLoaded() {}

    override fun onItemAtFrontLoaded(itemAtFront: AmityChannel) {}

    override fun onItemAtEndLoaded(itemAtEnd: AmityChannel) {
    }

    /**
     * Only the including tags are sent. A failure is retried up to 3 times with exponential
     * backoff that starts at 1 s, grows by 1.5 and is capped at 10 s, so the waits are 1, 1.5 and
     * 2.25 s. Each wait is logged.
     */
    private fun call(options: ChannelQueryRequest.ChannelQueryOptions): Completable {
        return EkoSocket.call(
            Call.create(
                ChannelQueryRequest(
                    types = channelTypes.toList(),
                    filter = filter.apiKey,
                    tags = includingTags,
                    options = options
                ),
                ChannelQueryConverter()
            )
        )
            .l { response: EkoChannelAndChannelMembershipListDto ->
                if (!response.channelDtoList.isNullOrEmpty()) {
                    // last channel on this page that matches the deleted filter
                    val channelId = response.channelDtoList.findLast {
                        // A null isDeleted matches every channel; otherwise a channel matches only
                        // when its deleted flag equals isDeleted.
                        this.isDeleted == null || this.isDeleted == it.deleted
                    }?.channelId
                    val next = response.token.next
                    // Without a next token this is the last page, so nothing is recorded.
                    if (!next.isNullOrEmpty()) {
                        if (channelId.isNullOrEmpty()) {
                            // nothing to map on this page, load the next one
                            call(
                                ChannelQueryRequest.ChannelQueryOptions(
                                    explicitToken = next
                                )
                            )
                                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                .subscribe(this)
                        } else {
                            // This overwrites any earlier entry for the same channel with an
                            // unused token.
                            channelIdAndTokenMap[channelId] = Pair.create(next, false)
                            // Handles the case where apply saw this channel before its page
                            // arrived.
                            if (channelIdSet.contains(channelId)) {
                                mapByChannel(channelId)
                            }
                        }
                    }
                }
            }
            .retryWhen(
                RetryWhen.maxRetries(3)
                    .exponentialBackoff(1L, 10L, TimeUnit.SECONDS, 1.5)
                    .action { errorAndDuration ->
                        Timber.tag(javaClass.name).e(
                            errorAndDuration.throwable(),
                            "an error occurred, back-off for durationMs:%s",
                            errorAndDuration.durationMs()
                        )
                    }
                    .build()
            )
            .ignoreElement()
    }

    private fun mapByChannel(channelId: String) {
        val tokenPair = channelIdAndTokenMap[channelId]
        // The replace only succeeds if the entry still equals the pair read above. If two callers
        // race, only one of them marks the token used and goes on.
        if (tokenPair == null || tokenPair.first.isNullOrEmpty() || tokenPair.second == true ||
            !channelIdAndTokenMap.replace(channelId, tokenPair, Pair.create(tokenPair.first, true))
        ) {
            return
        }
        Timber.tag(LogTag.getTag()).i("map channelId:$channelId")
        call(
            ChannelQueryRequest.ChannelQueryOptions(
                explicitToken = tokenPair.first
            )
        )
            .doOnSubscribe {
                // Marked before the call rather than on success, so a second apply for the same
                // channel while the call is in flight does not send it again.
                channelIdAndTokenMap[channelId] = Pair(tokenPair.first, true)
            }
            .doOnError {
                // Clears the used flag so a later apply for this channel can try the token again.
                channelIdAndTokenMap[channelId] = Pair(tokenPair.first, false)
            }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this)
    }

    /**
     * Returns the channel unchanged. Its side effect is to start loading the page that follows
     * this channel.
     */
    override fun apply(input: AmityChannel): AmityChannel {
        channelIdSet.add(input.channelId)
        mapByChannel(input.channelId)
        return input
    }

    override fun onFirstLoaded() {
        Timber.tag(LogTag.getTag()).i("onFirstLoaded")
        val options =
            ChannelQueryRequest.ChannelQueryOptions(
                limit = pageSize
            )
        call(options)
            .doOnComplete {
                // delaySubject is completed whether the first page succeeds or fails, so anything
                // waiting on it is released either way.
                delaySubject.onComplete()
            }
            .doOnError {
                delaySubject.onComplete()
            }
            .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
            .subscribe(this)
    }
}
