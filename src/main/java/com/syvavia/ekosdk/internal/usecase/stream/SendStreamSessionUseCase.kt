/*
 * Uploads stream session records with the stored API key and records the outcome on them. execute
 * marks the list as syncing and sends a built request. Completion marks the records synced, and an
 * error marks them failed. The retry overload first polls the network once a second and sends once
 * it is up.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.syvavia.ekosdk.AmityNetworkUtils
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.http.request.StreamSessionRequestCreator
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit

internal class SendStreamSessionUseCase {

    /**
     * When no key is stored the Maybe is empty, so flatMapCompletable completes without sending,
     * and doOnComplete still marks the list synced.
     */
    private fun getApiKey(): Maybe<EkoApiKey> {
        return EkoDatabase.get().apiKeyDao().getCurrentApiKey()
    }

    private fun markAsFailed(list: List<EkoStreamSessionEntity>) {
        StreamSessionRepository().markAsFailed(list)
    }

    private fun markAsSynced(list: List<EkoStreamSessionEntity>) {
        StreamSessionRepository().markAsSynced(list)
    }

    private fun sendToServer(apiKey: String, list: List<EkoStreamSessionEntity>): Completable {
        // Records are marked syncing as soon as the key arrives, before the request is built or
        // sent.
        return list.also { StreamSessionRepository().markAsSyncing(it) }
            .let { StreamSessionRequestCreator(it).create() }
            .let { EkoApi.stream().sendStreamSession(apiKey, it) }
    }

    fun execute(streamSessions: List<EkoStreamSessionEntity>) =
        getApiKey().flatMapCompletable { apiKey ->
            sendToServer(apiKey.apiKey, streamSessions)
        }.doOnComplete {
            markAsSynced(streamSessions)
        }.doOnError {
            markAsFailed(streamSessions)
        }

    /**
     * Shared by all retry calls on this instance and never reset, so offline ticks add up across
     * calls.
     */
    private var retryCount = 0

    private fun shouldSend(): Boolean {
        return if (AmityNetworkUtils.isNetworkAvailable()) {
            true
        } else {
            retryCount++
            false
        }
    }

    /**
     * Empty input completes at once. With isRetry, the first online tick sends. For example, after
     * 60 offline ticks retryCount is 60, takeUntil ends the stream, and firstOrError fails with
     * NoSuchElementException, so nothing is sent or marked failed.
     */
    fun execute(streamSessions: List<EkoStreamSessionEntity>, isRetry: Boolean): Completable {
        if (streamSessions.isEmpty()) {
            return Completable.complete()
        }
        if (isRetry.not()) {
            return execute(streamSessions)
        }
        return Flowable.interval(1, TimeUnit.SECONDS)
            .map { shouldSend() }
            .takeUntil { retryCount >= 60 }
            .filter { it }
            .firstOrError()
            .flatMapCompletable { execute(streamSessions) }
    }

}
