package com.elvivik.socialcloud.sdk

import com.syvavia.ekosdk.internal.data.model.EkoAccountCache
import io.reactivex.Completable
import org.joda.time.DateTime

/**
 * Entry of the social cloud SDK: the endpoints it talks to, the signed-in user and the server's
 * clock offset.
 */
object AmityCoreClient {

    private var apiKey: String? = null
    private var httpEndpoint: String? = null
    private var socketEndpoint: String? = null

    /**
     * Server time minus device time, in milliseconds, as the server last reported it.
     */
    @Volatile
    private var millisTimeDiff: Int = 0

    fun setup(apiKey: String, httpEndpoint: String, socketEndpoint: String) {
        this.apiKey = apiKey
        this.httpEndpoint = httpEndpoint
        this.socketEndpoint = socketEndpoint
    }

    @JvmStatic
    fun getUserId(): String = EkoAccountCache.getMyUserId().get()

    @JvmStatic
    fun getServerTime(): DateTime = DateTime.now().plusMillis(millisTimeDiff)

    @JvmStatic
    fun setMillisTimeDiff(millisTimeDiff: Int) {
        this.millisTimeDiff = millisTimeDiff
    }

    /**
     * Forgets the signed-in user.
     */
    fun logout(): Completable = Completable.fromAction {
        EkoAccountCache.getMyUserId().delete()
    }
}
