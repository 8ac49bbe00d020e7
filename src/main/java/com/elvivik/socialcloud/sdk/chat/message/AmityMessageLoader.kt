/*
 * Loads a channel's messages page by page on demand and publishes the growing list of ids.
 * getResult() turns each published list into a query for the stored messages. load() fetches the
 * first page when no token exists yet, the next page while the token is non-empty, and nothing
 * once it is empty. The id list, the token and isLoading are shared state between load() and
 * getResult().
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.usecase.message.MessageManualFirstPageLoadUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageManualLoadWithTokenUsecase
import com.syvavia.ekosdk.internal.usecase.message.MessageManualQueryUseCase

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

private const val MESSAGE_LOADER_PAGE_SIZE = 20

class AmityMessageLoader(
    private val channelId: String,
    private val stackFromEnd: Boolean,
    private val parentId: String?,
    private val isFilterByParentId: Boolean,
    private var isDeleted: Boolean?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags
) {
    private val pageSize: Int
        get() = MESSAGE_LOADER_PAGE_SIZE


    private var ids: MutableList<String> = mutableListOf()
    private val idPublisher = BehaviorSubject.create<List<String>>()
    private var isLoading: Boolean = false
    private var token: String? = null

    private fun makeRequest(): Completable {
        // While a load is running, a second call gets a Completable that never completes or
        // errors.
        if (isLoading) return Completable.never()

        isLoading = true

        // The token has three states: null means nothing has been loaded yet, non-empty means more
        // pages remain, and empty means the end was reached, which completes at once.
        val completable = when (token) {
            null -> MessageManualFirstPageLoadUseCase().execute(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    token = it.token
                    // New ids are appended, and the whole list is emitted again. This makes
                    // getResult() re-run its query.
                    ids.addAll(it.ids)
                    idPublisher.onNext(ids)
                }
                .ignoreElement()
            else -> when (token!!.isNotEmpty()) {
                true -> MessageManualLoadWithTokenUsecase().execute(channelId, stackFromEnd, parentId, isFilterByParentId, isDeleted, includingTags, excludingTags, token!!)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        token = it.token
                        ids.addAll(it.ids)
                        idPublisher.onNext(ids)
                    }
                    .ignoreElement()
                false -> Completable.complete()
            }
        }

        return completable
            .doOnTerminate { isLoading = false }
            .doOnComplete { isLoading = false }
    }

    fun hasMore(): Boolean {
        // True before the first load and while the server token is non-empty.
        return token == null || token!!.isNotEmpty()
    }

    fun getResult(): Flowable<List<AmityMessage>> {
        return idPublisher.toFlowable(BackpressureStrategy.BUFFER)
            .switchMap {
                MessageManualQueryUseCase().execute(
                    channelId,
                    parentId,
                    isFilterByParentId,
                    isDeleted,
                    includingTags,
                    excludingTags,
                    ids,
                    hasMore()
                )
            }
            .map {
                // ids is replaced by the ids of the messages the query returned, so later pages
                // append to that list.
                ids = it.map { it.messageId }
                    .toMutableList()
                it
            }
            .doOnSubscribe {
                // A new subscriber gets the current list at once, which is still empty before the
                // first load.
                idPublisher.onNext(ids)
            }
    }

    fun load(): Completable {
        return makeRequest()
    }
}
