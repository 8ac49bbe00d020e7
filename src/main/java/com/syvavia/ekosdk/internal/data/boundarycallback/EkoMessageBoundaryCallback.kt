/*
 * Prefetches message pages for a channel ahead of a paged list by tying each page's continuation
 * token to one anchor message on that page. Construction runs onFirstLoaded, which queries the
 * first page and completes delaySubject. Each response stores a token in messageIdAndTokenMap
 * under its anchor. apply, given each mapped message, records the id and calls mapByMessage to
 * load the page behind it. Either side can come first, so call and apply each check the other's
 * collection.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.arch.core.util.Function
import androidx.core.util.Pair
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.core.utils.LogTagProvider
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest.MessageQueryOptions
import com.github.davidmoten.rx2.RetryWhen
import com.google.common.collect.Maps
import com.google.common.collect.Sets
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class EkoMessageBoundaryCallback(
        private val channelId: String,
        private val parentId: String?,
        private val isFilterByParentId: Boolean,
        private val isDeleted: Boolean?,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        private val stackFromEnd: Boolean,
        pageSize: Int,
        private val delaySubject: PublishSubject<Boolean?>) : EkoMessageWithTagBoundaryCallback(includingTags, excludingTags, pageSize), Function<AmityMessage, AmityMessage> {

    // message id -> (page token, whether that page is being loaded)
    internal val messageIdAndTokenMap: MutableMap<String, Pair<String?, Boolean>> = Maps.newConcurrentMap()
    /**
     * Ids already passed through apply, so a response whose anchor was seen earlier can start its
     * load at once.
     */
    private val messageIdSet = Sets.newConcurrentHashSet<String>()

    init {
        // Declared after both collections, so they exist before the first response writes to them.
        onFirstLoaded()
    }

    /**
     * Builds the request from the constructor filters; with null options the request keeps its own
     * default options.
     */
    private fun call(options: MessageQueryOptions?): Completable {
        val request = MessageQueryRequest()
        request.channelId = channelId
        request.isDeleted = isDeleted
        request.parentId = parentId
        request.filterByParentId = isFilterByParentId
        request.tags = includingTags
        request.excludeTags = excludingTags
        if (null != options) {
            request.options = options
        }

        // The retry policy below allows 3 retries with exponential back-off starting at 1 s and
        // growing by 1.5, capped at 10 s, so the waits are 1, 1.5 and 2.25 s, and each error is
        // logged.
        return EkoSocket.call<EkoMessageAndUserListDto>(Call.create(request, MessageQueryConverter()))
                .l { dto ->
                    if (!dto.messages.isNullOrEmpty()) {
                        // With stackFromEnd the first matching message anchors the previous token;
                        // otherwise the last one anchors the next token. A null isDeleted accepts
                        // any message, while true or false only accepts messages with that flag.
                        val message = if (stackFromEnd)
                            dto.messages!!.firstOrNull { isDeleted == null || isDeleted == it.isDeleted }
                        else
                            dto.messages!!.lastOrNull { isDeleted == null || isDeleted == it.isDeleted }
                        val messageId = message?.messageId
                        val token = if (stackFromEnd) dto.token!!.previous else dto.token!!.next
                        // An empty or missing token means no further page, so nothing is stored.
                        if (!token.isNullOrEmpty()) {
                            if (!messageId.isNullOrEmpty()) {
                                messageIdAndTokenMap[messageId!!] = Pair.create(token, false)
                                if (messageIdSet.contains(messageId)) {
                                    mapByMessage(messageId)
                                }
                            } else {
                                // no usable message on this page, fetch the following one right away
                                val option = MessageQueryOptions()
                                option.token = token
                                call(option)
                                        .G(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                                        .a(this)
                            }
                        }
                    }
                }
                .D(RetryWhen.maxRetries(3)
                        .exponentialBackoff(1L, 10L, TimeUnit.SECONDS, 1.5)
                        .action { errorAndDuration -> Timber.tag(javaClass.name).e(errorAndDuration.b(), "an error occurred, back-off for durationMs:%s", errorAndDuration.a()) }
                        .build()).x()
    }

    /**
     * Loads only when a non-empty token is stored and the page is not flagged as loading.
     * doOnSubscribe sets the flag to true, so a repeated apply of the same message during a load
     * starts no second query.
     */
    private fun mapByMessage(messageId: String) {
        val pair = messageIdAndTokenMap[messageId]
        if (pair != null) {
            pair.first?.takeIf { it.isNotEmpty() }?.also { token ->
                val next = pair.second
                if (next != true) {
                    val option = MessageQueryOptions()
                    option.token = token
                    call(option)
                            .doOnSubscribe { d -> messageIdAndTokenMap[messageId] = Pair(token, true) }
                            .q { t -> messageIdAndTokenMap[messageId] = Pair(token, false) }
                            .G(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                            .a(this)
                }

            }
        }
    }

    override fun onError(e: Throwable) {
        Timber.tag(LogTagProvider.getTag()).e(e)
    }

    /**
     * For example, a pageSize of 20 with stackFromEnd requests last = 20; otherwise it requests
     * first = 20.
     */
    fun onFirstLoaded() {
        val option = MessageQueryOptions()
        if (stackFromEnd) {
            option.last = pageSize
        } else {
            option.first = pageSize
        }
        Timber.tag(javaClass.name).i("onFirstLoaded")

        call(option)
                .o { delaySubject.onComplete() }
                .q { t -> delaySubject.onComplete() }
                .G(Schedulers.from(SINGLE_THREAD_EXECUTOR))
                .a(this)
    }

    /**
     * A pass-through mapping: the message comes back unchanged, and only the prefetch bookkeeping
     * runs as a side effect.
     */
    override fun apply(input: AmityMessage): AmityMessage {
        messageIdSet.add(input.messageId)
        mapByMessage(input.messageId)
        return input
    }

    override fun onSubscribe(d: Disposable) {}
    override fun onComplete() {}

    companion object {
        /**
         * Shared by every instance of this class.
         */
        private val SINGLE_THREAD_EXECUTOR: Executor = Executors.newSingleThreadExecutor()
    }
}
