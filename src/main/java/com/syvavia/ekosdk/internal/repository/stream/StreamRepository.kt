/*
 * Loads video streams from the local user database and fetches or creates them through socket
 * calls. Each stream row is filled in with its thumbnail file and owner user by synchronous
 * lookups, then converted with EkoStreamMapper into an AmityStream. createStream sends a create
 * request and then answers with the first result of the local query for the stream id in the
 * response. The paged collection reads rows with the requested status keys and gives the same keys
 * to a boundary callback, so pages requested from the server match the local query.
 */
package com.syvavia.ekosdk.internal.repository.stream

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.stream.AmityStream.Status
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoStreamDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CreateStreamConverter
import com.syvavia.ekosdk.internal.api.socket.call.StreamConverter
import com.syvavia.ekosdk.internal.api.socket.request.CreateStreamRequest
import com.syvavia.ekosdk.internal.api.socket.request.GetStreamInfoRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoStreamBoundaryCallback
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity
import com.syvavia.ekosdk.internal.mapper.EkoStreamMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class StreamRepository : EkoObjectRepository() {

    /**
     * Mutates and returns the same entity and runs the file and user queries on the calling
     * thread. A field keeps its old value when its lookup returns null.
     */
    private fun attachDataToEntity(streamEntity: EkoStreamEntity): EkoStreamEntity {
        UserDatabase.get().fileDao().getByIdNow(streamEntity.thumbnailFileId)?.let {
            streamEntity.thumbnailFile = it
        }

        UserDatabase.get().userDao().getByIdNow(streamEntity.userId)?.let {
            streamEntity.user = it
        }

        return streamEntity
    }

    /**
     * An empty array falls back to IDLE, so [] becomes [IDLE.apiKey]. Two statuses give their two
     * api keys in the same order.
     */
    private fun getFormattedStatuses(statuses: Array<Status>): Array<String> {
        val formattedStatuses = if (statuses.isNotEmpty()) {
            statuses.asList()
        } else {
            listOf(Status.IDLE)
        }
        return formattedStatuses.map { it.apiKey }.toTypedArray()
    }

    /**
     * Every row the DAO emits is enriched and mapped again, with a new mapper for each item.
     */
    internal fun queryStream(streamId: String): Flowable<AmityStream> {
        return UserDatabase.get().streamDao().getById(streamId)
            .map { attachDataToEntity(it) }
            .map { EkoStreamMapper().mapper(it) }
    }

    fun createStream(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        questionID: String? = null
    ): Single<AmityStream> {
        val request = CreateStreamRequest(
            title,
            description,
            resolution.readableName,
            questionID
        )
        // Single.defer runs the index and cast inside the chain. An empty streams list or a
        // non-EkoStreamDto element therefore becomes an error of the returned Single rather than a
        // thrown exception.
        return EkoSocket.call(Call.create(request, CreateStreamConverter()))
            .flatMap { createStreamDto ->
                Single.defer {
                    val streamId = (createStreamDto.streams[0] as EkoStreamDto).streamId
                    queryStream(streamId).firstOrError()
                }
            }
    }

    /**
     * Only completion or an error reaches the caller; the converted response is discarded.
     */
    fun fetchStream(streamId: String): Completable {
        val getStreamInfoRequest = GetStreamInfoRequest(streamId)
        return EkoSocket.call(Call.create(getStreamInfoRequest, StreamConverter()))
            .ignoreElement()
    }

    fun getStreamCollection(statuses: Array<Status>): Flowable<PagedList<AmityStream>> {
        val queryStatuses = getFormattedStatuses(statuses)
        val dataSourceFactory = UserDatabase.get().streamDao().getAll(queryStatuses)
            .map { attachDataToEntity(it) }
            .map { EkoStreamMapper().mapper(it) }

        // Takes the same status keys as the local query, together with the page size of 15.
        val callback = EkoStreamBoundaryCallback(
            queryStatuses,
            false,
            getDefaultPageSize(),
            PublishSubject.create<Boolean>()
        )

        // Hands the mapped factory and its callback to the base repository helper, which builds
        // the paged Flowable.
        return dataSourceFactory.map(callback)
            .let { createRxCollectionWithBoundaryCallback(it, callback) }
    }

    fun observeStream(streamId: String): Flowable<AmityStream> {
        return queryStream(streamId)
    }

    private fun getDefaultPageSize(): Int {
        return 15
    }
}
