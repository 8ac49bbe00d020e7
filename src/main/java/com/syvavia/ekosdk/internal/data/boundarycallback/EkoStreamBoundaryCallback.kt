/*
 * Pages live streams in over the socket with token-based queries, one page at a time. Building an
 * instance requests the first page at once and completes delaySubject whether that request
 * succeeds or fails. Each successful page stores its next token under the id of the page's last
 * stream. When apply, used as a mapping function over the list's items, sees that id, the stored
 * token drives the next query, so loading moves forward from whichever stream ended a page. A
 * loading flag in the token map stops one token from being requested twice, and all queries run on
 * one shared single-thread executor.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.StreamQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.StreamQueryRequest
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class EkoStreamBoundaryCallback(
    val statuses: Array<String>,
    val isReconnecting: Boolean,
    val pageSize: Int,
    private val delaySubject: PublishSubject<Boolean>
)
    : PagedList.BoundaryCallback<AmityStream>(), CompletableObserver, Function<AmityStream, AmityStream> {

    /**
     * Keys are the ids of the last stream of each loaded page. Values hold that page's next token
     * and whether a query for it has started.
     */
    private val streamIdAndTokenMap: MutableMap<String, Pair<String, Boolean>> = Maps.newConcurrentMap()
    /**
     * Every stream id that has passed through apply. call() checks it when a page arrives whose
     * last stream was already mapped before the response came back.
     */
    private val streamIdSet: MutableSet<String> = Sets.newConcurrentHashSet()

    companion object {
        // Shared by all instances, so stream queries from every callback run one after another on
        // this thread.
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so the two maps
        // above exist before this first query's success handler can use them.
        onFirstLoaded()
    }

    /**
     * A failure is retried up to 3 times with exponential backoff: 1 s, then 1.5 s, then 2.25 s,
     * capped at 10 s. If it still fails, the error reaches the subscriber.
     */
    private fun call(options: StreamQueryRequest.StreamQueryOptions): Completable {
        return EkoSocket
                .call(
                        Call.create(
                                StreamQueryRequest(statuses.toList(), false, options),
                                StreamQueryConverter()
                        )
                )
                .doOnSuccess {
                    it.result.let { results ->
                        val streams = results.streams
                        // A null or empty page stores no token, so no further page is requested
                        // from it.
                        if (streams != null && streams.isNotEmpty()) {
                            val stream = streams[streams.size - 1]
                            // A missing next token is stored as "", which mapByStream treats as
                            // the end of the data. The false flag marks the token as not yet
                            // requested.
                            streamIdAndTokenMap[stream.streamId] = Pair.create(it.token.next
                                    ?: "", false)

                            // the last stream is already requested, so continue with its token
                            if (streamIdSet.contains(stream.streamId)) {
                                // Covers the case where apply saw this id before the page response
                                // arrived; otherwise apply triggers the next page later.
                                mapByStream(stream.streamId)
                            }
                        }
                    }

                }
                .retryWhen(
                        RetryWhen
                                .maxRetries(3)
                                .exponentialBackoff(1L, 10, TimeUnit.SECONDS, 1.5)
                                .action { errorAndDuration ->
                                    Timber.tag(javaClass.name)
                                            .e(errorAndDuration.throwable(), "an error occurred, back-off for durationMs:%s", errorAndDuration.durationMs())
                                }
                                .build()
                )
                .ignoreElement()
    }

    /**
     * The argument is a stream id. A query starts only when the stored token is non-empty and not
     * already loading.
     */
    private fun mapByStream(userId: String) {

        // replace(key, old, new) on the concurrent map succeeds only if the entry still equals the
        // pair just read. If two threads reach this point for the same id, only one flips the flag
        // to true and issues the query.
        streamIdAndTokenMap[userId]?.let { tokenAndStatusNonNull ->
            if (tokenAndStatusNonNull.first != null && tokenAndStatusNonNull.first?.isNotEmpty() == true && tokenAndStatusNonNull.second != true &&
                streamIdAndTokenMap.replace(userId, tokenAndStatusNonNull, Pair(tokenAndStatusNonNull.first, true))
            ) {

                val options = StreamQueryRequest
                        .StreamQueryOptions()
                        .apply {
                            token = tokenAndStatusNonNull.first
                        }
                Timber.tag(EkoStreamBoundaryCallback::class.java.name).i("map userId:$userId")

                // On success the entry's flag stays true, so this token is never queried again.
                // The new page writes its own token under its own last stream id.
                call(options)
                        .doOnSubscribe {
                            // mark the token as loading
                            streamIdAndTokenMap[userId] = Pair(tokenAndStatusNonNull.first, true)
                        }
                        .doOnError {
                            // allow the token to be requested again
                            streamIdAndTokenMap[userId] = Pair(tokenAndStatusNonNull.first, false)
                        }
                        .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                        .subscribe(this)
            }
        }
    }

    /**
     * Fetches the first page with the page size as limit. Later pages send only a token.
     */
    fun onFirstLoaded() {
        call(StreamQueryRequest.StreamQueryOptions(limit = pageSize))
                .doOnComplete { delaySubject.onComplete() }
                .doOnError { delaySubject.onComplete() }
                .subscribeOn(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .subscribe(this)
    }

    /**
     * The subscriber callbacks do nothing. An error that survives the retries ends here without
     * further effect.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {}

    /**
     * For example, if a page ends with stream "s10" and next token T, mapping s10 here queries
     * with T. Mapping any other stream finds no entry and does nothing.
     */
    override fun apply(input: AmityStream): AmityStream {
        streamIdSet.add(input.getStreamId())
        mapByStream(input.getStreamId())
        return input
    }
}
