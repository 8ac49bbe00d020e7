/*
 * Turns broadcaster requests into calls on the function stored in StreamBroadcasterClient, so
 * StreamBroadcasterClient.setup must run first. Creating a stream sends the resolution's
 * readableName over rpc and parses the reply into AmityBroadcasterData. Disposing sends an rpc and
 * drops the reply body, and getting stream data delegates to getStreamData.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData
import com.elvivik.socialcloud.sdk.video.request.CreateVideoStreamingRequest
import com.elvivik.socialcloud.sdk.video.request.DisposeVideoStreamingRequest
import io.reactivex.Completable
import io.reactivex.Single

class StreamBroadcasterRepository {

    /**
     * An empty videoStreamings array or a missing key throws during parsing; because this runs
     * inside map, the returned Single fails with that exception.
     */
    private fun parseBroadcasterData(response: SocketResponse):AmityBroadcasterData {
        val streamId = parseStreamId(response)
        val broadcasterUrl = parseBroadcasterUrl(response)
        return AmityBroadcasterData(streamId, broadcasterUrl)
    }

    private fun parseBroadcasterUrl(response: SocketResponse): String {
        // Reads data.videoStreamings[0].streamerUrl.url; only the first array entry is used.
        return response.data["videoStreamings"].asJsonArray.get(0).asJsonObject.getAsJsonObject("streamerUrl").get("url").asString
    }

    private fun parseStreamId(response: SocketResponse): String {
        // Reads data.videoStreamings[0].streamId from the same first entry as the URL.
        return response.data["videoStreamings"].asJsonArray.get(0).asJsonObject.get("streamId").asString
    }

    fun createVideoStreaming(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        imageUrl: String? = null
    ): Single<AmityBroadcasterData> {
        return StreamBroadcasterClient.function
            .rpc(CreateVideoStreamingRequest(title, description, resolution.readableName, imageUrl))
            .map { parseBroadcasterData(it)  }
    }

    fun disposeVideoStreaming(streamId: String): Completable {
        // Completes when the rpc succeeds and errors when it fails.
        return StreamBroadcasterClient.function.rpc(DisposeVideoStreamingRequest(streamId))
            .ignoreElement()
    }

    fun getVideoStreaming(streamId: String): Single<PartialStreamData> {
        return StreamBroadcasterClient.function.getStreamData(streamId)
    }
}
