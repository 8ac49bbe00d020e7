/*
 * Holds one viewing session of a stream as a mutable entity with a generated id, a stream id,
 * watch time, start and end times, resolution and sync bookkeeping. syncState stores a
 * StreamSessionSyncState key string and starts at the pending key, with syncedAt and retryCount
 * kept alongside it. getId returns sessionId.
 */
package com.syvavia.ekosdk.stream.entity

import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.stream.StreamSessionSyncState
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId
import org.joda.time.DateTime

class EkoStreamSessionEntity : EkoObject() {

    /**
     * Each new instance gets a fresh ObjectId hex string, so two default-built entities differ in
     * sessionId.
     */
    var sessionId: String = ObjectId.get().toHexString()

    var streamId: String? = null

    var title: String? = null

    var watchSeconds: Long = 0

    var startTime: DateTime? = null

    var endTime: DateTime? = null

    var resolution: String? = null

    var syncState: String = StreamSessionSyncState.PENDING.key

    var syncedAt: DateTime? = null

    var retryCount: Int = 0

    override fun getId(): String? = sessionId

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        // The as? cast yields null for any other type, so equals then returns false.
        val ekoStreamSession = other as? EkoStreamSessionEntity
        return ekoStreamSession != null &&
                sessionId == ekoStreamSession.sessionId &&
                streamId == ekoStreamSession.streamId &&
                title == ekoStreamSession.title &&
                watchSeconds == ekoStreamSession.watchSeconds &&
                startTime == ekoStreamSession.startTime &&
                endTime == ekoStreamSession.endTime &&
                resolution == ekoStreamSession.resolution &&
                syncState == ekoStreamSession.syncState &&
                syncedAt == ekoStreamSession.syncedAt &&
                retryCount == ekoStreamSession.retryCount
    }

    /**
     * retryCount is left out here although equals compares it, which still gives equal objects
     * equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(sessionId, streamId, title, watchSeconds,
                startTime, endTime, resolution, syncState, syncedAt)
    }

    /**
     * Some labels differ from the property names: watchSeconds prints as duration, startTime as
     * startedAt and endTime as endedAt.
     */
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.apply {
            add("sessionId", sessionId)
            add("streamId", streamId)
            add("title", title)
            add("duration", watchSeconds)
            add("startedAt", startTime)
            add("endedAt", endTime)
            add("resolution", resolution)
            add("syncState", syncState)
            add("syncedAt", syncedAt)
            add("retryCount", retryCount)
        }
        return super.internalToString(helper)
    }
}
