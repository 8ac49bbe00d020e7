/*
 * Pages through the reactions on one reference (a referenceId with its referenceType) by sending
 * reaction queries over EkoSocket. Construction sends the first query at once, limited to
 * pageSize. Each reply records the reactionId of its last item with that page's next token and an
 * in-flight flag. apply sees every reaction that passes through it, and when a reaction ends a
 * loaded page and has an unused token, it requests the following page. All request chains get the
 * one shared single-thread executor and this object as their CompletableObserver, which only logs
 * errors.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.core.utils.LogTag
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoReactionQueryResultDto
import com.syvavia.ekosdk.internal.api.mapper.EkoObjectMapper
import com.syvavia.ekosdk.internal.api.mapper.EkoReactionMapper
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ReactionQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.ReactionQueryRequest
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import timber.log.Timber

class AmityReactionBoundaryCallback(
    val referenceId: String,
    val referenceType: ReactionReferenceType,
    val pageSize: Int,
    val delaySubject: PublishSubject<Boolean>
) : PagedList.BoundaryCallback<AmityReaction>(), CompletableObserver, Function<AmityReaction, AmityReaction> {

    // reactionId -> (next page token, whether that page is being loaded)
    internal val mapReactionIdAndToken: MutableMap<String, Pair<String, Boolean>> = Maps.newConcurrentMap()

    /**
     * Ids of every reaction passed to apply. When a page reply arrives whose last id is already in
     * this set, the next page is requested right away, because apply for that reaction may have
     * run before its token was stored.
     */
    private val setOfReactionId = Sets.newConcurrentHashSet<String>()

    init {
        // Runs during construction, so creating the callback sends a network request.
        onFirstLoaded()
    }

    fun getMapper(): EkoObjectMapper<EkoReactionAndUserListDto, List<EkoReactionEntity>> {
        return EkoReactionMapper.MAPPER
    }

    override fun onSubscribe(d: Disposable) {
        // no op
    }

    override fun onComplete() {
        // no op
    }

    /**
     * Errors are only logged, after the retries in call have run out, and the PagedList is not
     * told.
     */
    override fun onError(e: Throwable) {
        Timber.tag(LogTag.getTag()).e(e)
    }

    /**
     * The paging boundary hooks do nothing; further pages are started from apply instead.
     */
    override fun onZeroItemsLoaded() {
        // no op
    }

    override fun onItemAtFrontLoaded(itemAtFront: AmityReaction) {
        // no op
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityReaction) {
        // no op
    }

    /**
     * The first query carries no token and no reactionId, so the converter gets null. delaySubject
     * is completed in both of the lambdas below, and a PublishSubject ignores a second onComplete.
     */
    fun onFirstLoaded() {
        Timber.tag(LogTag.getTag()).i("onFirstLoaded")

        val options = ReactionQueryRequest.ReactionQueryOptions()
        options.limit = pageSize
        call(options).o {
                delaySubject.onComplete()
            }
                .q { delaySubject.onComplete() }
                .G(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .a(this)
    }

    /**
     * Builds the request from this callback's reference and the given options; reactionId goes
     * only to the converter. The result lambda maps the DTO's results, and for a page ending in
     * "r20" with next token "t2" it stores mapReactionIdAndToken["r20"] = ("t2", false). If "r20"
     * has already passed through apply, it then calls mapByReaction("r20").
     */
    private fun call(
        options: ReactionQueryRequest.ReactionQueryOptions,
        reactionId: String? = null
    ): Completable {
        val reactionQueryRequest = ReactionQueryRequest()
        reactionQueryRequest.referenceId = referenceId
        reactionQueryRequest.referenceType = referenceType.getValue()
        reactionQueryRequest.options = options
        return EkoSocket.call(
            Call.create(
                reactionQueryRequest,
                getConverter(referenceId, referenceType.getValue(), reactionId)
            )
        )
                .l { ekoReactionQueryResultDto ->
                    val list = getMapper().map(ekoReactionQueryResultDto.results)
                    if (list.isNotEmpty()) {
                        // Throws if the last mapped entity has no reactionId.
                        val reactionId = list[list.size - 1].reactionId!!
                        mapReactionIdAndToken[reactionId] =
                            Pair.create(ekoReactionQueryResultDto.token.next ?: "", false)
                        if (setOfReactionId.contains(reactionId)) {
                            mapByReaction(reactionId)
                        }
                    }
                }
                // retry up to 3 times with exponential back-off
                .D(RetryWhen
                    .maxRetries(3).exponentialBackoff(1, 10, TimeUnit.SECONDS, 1.5)
                    .action { errorAndDuration ->
                        Timber.tag(LogTag.getTag()).e(
                            errorAndDuration.throwable(),
                            "an error occurred, back-off for durationMs:%s",
                            errorAndDuration.durationMs()
                        )
                    }
                    .build())
                .x()
    }

    /**
     * Returns the input unchanged, so it works as an identity mapping that also watches items.
     * Only reactions that end a loaded page have a token, so for every other reaction
     * mapByReaction returns without doing anything.
     */
    override fun apply(input: AmityReaction): AmityReaction {
        setOfReactionId.add(input.getReactionId())
        mapByReaction(input.getReactionId())
        return input
    }

    private fun mapByReaction(reactionId: String) {
        // The map is concurrent, but the check and the set must happen together. Locking makes two
        // concurrent calls for the same id start only one request.
        val token = synchronized(mapReactionIdAndToken) {
            // synchronized is inline, so this return leaves mapByReaction entirely.
            val token = mapReactionIdAndToken[reactionId] ?: return
            // Stops when there is no next page, or when this token is already loading or was
            // already used.
            if (token.first.isNullOrEmpty() || token.second == true) {
                return
            }
            mapReactionIdAndToken[reactionId] = Pair(token.first, true)
            token
        }
        Timber.tag(LogTag.getTag()).i("map reactionId:$reactionId")
        val options = ReactionQueryRequest.ReactionQueryOptions()
        options.token = token.first
        // The flag is set before the call and cleared only on error; a successful load leaves it
        // true, so a token is used once.
        call(options, reactionId)
                .t { disposable ->
                    mapReactionIdAndToken[reactionId] =
                        Pair(token.first, true)
                }
                .q { error ->
                    mapReactionIdAndToken[reactionId] =
                        Pair(token.first, false)
                }
                .G(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .a(this)
    }

    /**
     * reactionId is null for the first page and the page's anchor reaction afterwards.
     */
    fun getConverter(referenceId: String, referenceType: String, reactionId: String?): ResponseConverter<EkoReactionQueryResultDto> {
        return ReactionQueryConverter(referenceId, referenceType, reactionId)
    }

    companion object {
        /**
         * The executor is held in the companion object, so every instance shares the one thread.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }
}
