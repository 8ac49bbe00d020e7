/*
 * Stores locally recorded stream sessions and tracks their sync state for a later upload. Sessions
 * are inserted once, then moved between PENDING, SYNCING and SYNCED by the mark methods, each of
 * which writes the caller's entities back through the DAO. A failure returns sessions to PENDING
 * with one more retry, and sessions past three retries are then deleted. resetSyncState moves
 * sessions stuck in SYNCING back to PENDING so they can be picked up again.
 */
package com.syvavia.ekosdk.internal.repository.stream

import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.stream.StreamSessionSyncState
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import io.reactivex.Flowable
import org.joda.time.DateTime

class StreamSessionRepository : EkoObjectRepository() {
    fun createStreamSession(
        sessionId: String,
        streamId: String,
        title: String,
        startedAt: DateTime,
        resolution: String
    ) {
        val streamSession = EkoStreamSessionEntity().apply {
            this.sessionId = sessionId
            this.streamId = streamId
            this.title = title
            this.startTime = startedAt
            this.resolution = resolution
        }
        UserDatabase.get().streamSessionDao().insert(streamSession)
    }

    fun getById(sessionId: String): Flowable<EkoStreamSessionEntity> {
        return UserDatabase.get().streamSessionDao()
            .getById(sessionId)
    }

    fun getStreamSessionCollection(): Flowable<List<EkoStreamSessionEntity>> {
        // Without an argument, the query covers all three sync states.
        val syncState = arrayOf(
            StreamSessionSyncState.PENDING.key,
            StreamSessionSyncState.SYNCING.key,
            StreamSessionSyncState.SYNCED.key
        )

        return UserDatabase.get().streamSessionDao().getAll(syncState)
    }

    fun getStreamSessionCollection(syncStateArray: Array<StreamSessionSyncState>): Flowable<List<EkoStreamSessionEntity>> {
        val syncState = syncStateArray.map { it.key }.toTypedArray()

        return UserDatabase.get().streamSessionDao().getAll(syncState)
    }

    /**
     * Changes the passed entities in place, so the caller's list reflects the new state before and
     * after the update call.
     */
    fun markAsSyncing(streamEntities: List<EkoStreamSessionEntity>) {
        val streamDao = UserDatabase.get().streamSessionDao()

        streamEntities.forEach {
            it.syncState = StreamSessionSyncState.SYNCING.key
        }

        streamDao.update(streamEntities)
    }

    fun markAsSynced(streamEntities: List<EkoStreamSessionEntity>) {
        val streamDao = UserDatabase.get().streamSessionDao()

        streamEntities.forEach {
            it.syncState = StreamSessionSyncState.SYNCED.key
        }

        streamDao.update(streamEntities)
    }

    fun markAsFailed(streamEntities: List<EkoStreamSessionEntity>) {
        val streamDao = UserDatabase.get().streamSessionDao()

        streamEntities.forEach {
            // Returning a session to PENDING makes it eligible for another attempt.
            it.syncState = StreamSessionSyncState.PENDING.key
            it.retryCount += 1
        }

        streamDao.update(streamEntities)
        // Runs after the update, so a session is saved with its new count before it may be
        // removed. A count going from 3 to 4 exceeds the limit of 3 and deletes that session.
        deleteIfExceedRetry(streamEntities)
    }

    private fun deleteIfExceedRetry(streamEntities: List<EkoStreamSessionEntity>) {
        val streamDao = UserDatabase.get().streamSessionDao()

        streamEntities.forEach {
            if (it.retryCount > 3) {
                streamDao.delete(it)
            }
        }
    }

    fun resetSyncState() {
        // Passes the enum values themselves rather than their keys, moving sessions from SYNCING
        // to PENDING.
        UserDatabase.get().streamSessionDao().updateSyncState(
            StreamSessionSyncState.SYNCING,
            StreamSessionSyncState.PENDING
        )
    }

    fun updateStreamSession(streamEntity: EkoStreamSessionEntity) {
        UserDatabase.get().streamSessionDao().update(streamEntity)
    }
}
