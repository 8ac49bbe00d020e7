/*
 * Shared socket helpers for notification repositories. The request-taking isAllowed sends a Call
 * whose converter reads the boolean "isPushNotifiable" field from a successful response. The
 * request-taking setAllowed sends an RPC and keeps only its completion. Subclasses build the
 * SocketRequest for their scope and pass it in; LEVEL names the scopes.
 */
package com.syvavia.ekosdk.internal.repository.notification

import com.elvivik.socialcloud.sdk.socket.AmitySocketException
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.core.utils.LogUtils
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import java.io.IOException

internal abstract class BaseNotificationRepository : NotificationContract  {

    override fun isAllowed(): Single<Boolean> {
        TODO("default implementation")
    }

    override fun setAllowed(allowed: Boolean): Completable {
        TODO("default implementation")
    }

    override fun isAllowed(channelId: String): Single<Boolean> {
        TODO("default implementation")
    }

    override fun setAllowed(channelId: String, allowed: Boolean): Completable {
        TODO("default implementation")
    }

    fun isAllowed(request: SocketRequest): Single<Boolean> {
        return EkoSocket.call(Call.create(request, object : ResponseConverter<Boolean> {
            override fun convert(response: SocketResponse): Boolean {
                // On failure the converter builds an AmitySocketException from the request and
                // response, logs it, and throws it wrapped in an IOException, which makes the
                // returned Single fail with an error instead of emitting.
                if (response.isSuccess) {
                    return response.data["isPushNotifiable"].asBoolean
                } else {
                    val message = String.format("error: request %s response: %s", request, response)
                    val ex = AmitySocketException.create(message, response)
                    Timber.tag(LogUtils.getTag()).e(ex)
                    throw IOException(ex)
                }
            }
        }))
    }

    fun setAllowed(request: SocketRequest): Completable {
        // ignoreElement drops the RPC payload, so callers only learn whether the request succeeded
        // or failed.
        return EkoSocket.rpc(request).ignoreElement()
    }

    /**
     * Each constant carries the same lowercase string both as its Gson serialized name and as
     * value, so Gson output and code that reads value agree.
     */
    enum class LEVEL(val value: String) {
        @SerializedName("channel") CHANNEL("channel"),
        @SerializedName("community") COMMUNITY("community"),
        @SerializedName("user") USER("user")
    }
}
