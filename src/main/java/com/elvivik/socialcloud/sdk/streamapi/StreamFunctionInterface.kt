/*
 * Declares the backend calls the video clients depend on: a generic socket request/response rpc,
 * creating and updating stream sessions, looking up stream data, and syncing pending sessions.
 * StreamBroadcasterClient and StreamPlayerClient each hold an implementation that is passed to
 * their setup.
 */
package com.elvivik.socialcloud.sdk.streamapi

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime

interface StreamFunctionInterface {

    fun rpc(request: SocketRequest): Single<SocketResponse>

    fun createStreamSession(
        streamId: String,
        title: String,
        startTime: DateTime,
        resolution: String
    ): Single<String>

    fun updateStreamSession(
        sessionId: String,
        duration: Long?,
        endTime: DateTime
    ): Completable

    fun getStreamData(streamId: String): Single<PartialStreamData>

    fun syncPendingSession()
}
