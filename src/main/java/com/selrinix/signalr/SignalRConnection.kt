/*
 * Owns one SignalR hub connection and keeps it running. enforceConnection saves the URLs, timeouts
 * and retry settings and builds the hub once. subscribe registers targets whose payloads reach
 * both listeners, and start connects once cookies allow it. A failed start, or a close that
 * disconnect did not ask for, leads to scheduleReconnect, which checks the error limit, may
 * rebuild the hub and replay the recorded targets, then starts again on a timer.
 */
package com.selrinix.signalr

import androidx.camera.camera2.internal.n0
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.network.helpers.CookieHandler2
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import common.helpers.CrashLogHelper
import common.helpers.pushcustomer.CustomerInvocation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class SignalRConnection(
    val retryPolicy: SignalRConfig,
    serviceUrlHelper: ServiceUrlBuilder,
    val cookieStore: CookieHandler2
) {
    /**
     * The URLs, timeouts and headers are kept so scheduleReconnect can rebuild the hub, and a
     * blank URL turns the rebuild off.
     */
    var baseUrl: String = ""
    var hubUrl: String = ""
    var needsCookies: Boolean = true
    /**
     * When false, scheduleReconnect ignores the errorCount limit.
     */
    var retryEnabled: Boolean = true
    var serverTimeoutMillis: Long? = null
    var keepAliveIntervalMillis: Long? = null

    /**
     * disconnect sets this and ConnectFailureHandler clears it; while it is true, the close
     * handler does not restart the hub.
     */
    var disconnectRequested: Boolean = false
    var connection: HubConnection? = null
    private var headers: Map<String, String> = emptyMap()
    /**
     * Handlers belong to one HubConnection, so these sets are replayed onto each rebuilt hub.
     */
    private val subscribedTargets = mutableSetOf<String>()
    internal val nullPayloadTargets = mutableSetOf<String>()
    /**
     * Holds the single pending delayed start.
     */
    private var reconnectTimer: Disposable? = null

    var messageListener: MessageListener? = null
    var connectionListener: ConnectionListener? = null

    companion object {
        const val TAG: String = "SignalR_v2"
    }

    fun interface MessageListener {
        fun onMessage(message: String, content: JsonElement)
    }

    interface ConnectionListener {
        fun onStateChanged(connected: Boolean)
        fun onInvoke(message: Any?, tag: String)
        fun onInvokeFailure(tag: String)
        fun onFailure(error: Throwable)
        fun onComplete()
    }

    fun createHubConnection(
        baseUrl: String, hubUrl: String, needsCookies: Boolean,
        transport: TransportEnum, server: Long, interval: Long, headers: Map<String, String> = emptyMap()
    ) {
        // needsCookies goes to shouldSkipNegotiate, so true skips negotiation; the cookie jar
        // makes the HTTP client use cookieStore.
        val hubConnection = HubConnectionBuilder.create(ServiceUrlBuilder.appendPaths(baseUrl, listOf(hubUrl)))
            .shouldSkipNegotiate(needsCookies)
            .withTransport(transport)
            .withHeaders(headers)
            .setHttpClientBuilderCallback { clientBuilder ->
                clientBuilder.cookieJar(cookieStore)
            }.build()

        connection = hubConnection.also {
            it?.setServerTimeout(server)
            it?.setKeepAliveInterval(interval)
        }
    }
    /**
     * Synchronized so two callers can't both see a null connection and build two hubs. Every call
     * refreshes the settings, but an existing hub is kept, so new URLs or headers apply only after
     * a rebuild.
     */
    @Synchronized
    fun enforceConnection(
        baseUrl: String, hubUrl: String,
        needsCookies: Boolean,
        retryDelaySeconds: Long,
        maxSDKretryMax: Long,
        initialDelaySeconds: Long,
        retryEnabled: Boolean = true,
        hubServerTimeoutSeconds: Long = 60000L,
        hubKeepAliveSeconds: Long,
        withHeaders: Map<String, String> = emptyMap()
    ) {
        this.baseUrl = baseUrl
        this.hubUrl = hubUrl
        this.needsCookies = needsCookies
        this.retryEnabled = retryEnabled
        this.serverTimeoutMillis = hubServerTimeoutSeconds
        this.keepAliveIntervalMillis = hubKeepAliveSeconds
        this.headers = withHeaders

        retryPolicy.apply {
            this.retryDelaySeconds = retryDelaySeconds
            this.maxSDKretryMax = maxSDKretryMax
            this.initialDelaySeconds = initialDelaySeconds
        }

        if (connection == null) {
            Logger3.logError(4, TAG, "Initialized SDK")
            // The first hub always skips negotiation and uses WebSockets; the needsCookies
            // argument only decides, through the stored field, whether start waits for cookies.
            createHubConnection(
                baseUrl = baseUrl,
                hubUrl = hubUrl,
                needsCookies = true,
                transport = TransportEnum.WEBSOCKETS,
                server = hubServerTimeoutSeconds,
                interval = hubKeepAliveSeconds,
                headers = withHeaders
            )
            // Connections rebuilt in scheduleReconnect register the same close handler there.
            connection?.onClosed {
                // The state is reported first, then a jittered restart follows unless disconnect
                // caused the close.
                connectionListener?.onStateChanged(isConnected())
                if (!disconnectRequested) retryWithJitter()
            }
        }
    }

    fun isConnected(): Boolean {
        return connection?.connectionState == HubConnectionState.CONNECTED
    }

    /**
     * Removing the old handler first leaves one handler per target on repeat calls; a name given
     * while there is no hub is still recorded for the next rebuild.
     */
    fun subscribe(vararg target: String) {
        for (name in target) {
            connection?.remove(name)
            subscribedTargets.add(name)
            Logger3.logError(4, TAG, "Subscribing target: $name")
            connection?.on(name, { msg ->
                connectionListener?.onInvoke(msg, name)
                messageListener?.onMessage(name, msg)
            }, JsonElement::class.java)
        }
    }

    fun start() {
        val log = StringBuilder().append("Connection Start \n")
        // Only a DISCONNECTED hub is started, and with no hub the state is null, so it returns. If
        // cookies are needed and the store is empty, nothing starts and no retry is scheduled.
        if (connection?.connectionState != HubConnectionState.DISCONNECTED) return
        if (!needsCookies || cookieStore.getCookies().isNotEmpty()) {
            try {
                if (connection == null) return
                // Success calls onComplete on the main thread; an async failure goes to
                // ConnectFailureHandler, which extends this log and schedules the next try.
                connection?.start()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ connectionListener?.onComplete() }, ConnectFailureHandler(log, this))

            } catch (e: Exception) {
                // A synchronous exception is only logged and does not schedule a reconnect.
                Logger3.logError(4, TAG, log.append("Connection catch Error : ${e.message} \n").toString())
                CrashLogHelper.putCustomKey(CustomKey.ERROR_EVENT_STREAM_DESCRIPTION, "Connection Error")
                CrashLogHelper.errorSource = "SignalRv2Error"
                n0.f()
            }
        }

    }

    fun retryWithJitter() {
        // Example: initialDelaySeconds 3000 gives a delay of 1000 to 2999 ms, and 0 falls back to
        // 5000, giving 1000 to 4999 ms.
        val baseDelay = retryPolicy.initialDelaySeconds.takeIf { it > 0 } ?: 5000L
        val jitter = Random.nextLong(1000L, baseDelay)
        scheduleReconnect(jitter)
    }

    fun scheduleReconnect(delayMillis: Long) {
        // Example: with maxSDKretryMax 3, the fourth failed start makes errorCount 4, so no timer
        // is set and reconnecting stops.
        if (retryEnabled && retryPolicy.errorCount > retryPolicy.maxSDKretryMax) {
            CrashLogHelper.putCustomKey(
                CustomKey.ERROR_EVENT_STREAM_DESCRIPTION,
                "Stop Retrying cause limit"
            )

            CrashLogHelper.errorSource = "SignalRv2Error"
            n0.f()
            return
        }

        // After more than five failures the hub is rebuilt with negotiation and every transport allowed
        if (retryPolicy.retryCount > 5L &&
            baseUrl.isNotBlank() && hubUrl.isNotBlank()
        ) {
            // Runs on every reschedule once retryCount is past five, so each later try gets a
            // fresh hub with the saved timeouts, or 60000 and 30000 if unset.
            createHubConnection(
                baseUrl = baseUrl,
                hubUrl = hubUrl,
                needsCookies = retryPolicy.retryCount <= 5L,
                transport = if (retryPolicy.retryCount <= 5L) TransportEnum.WEBSOCKETS else TransportEnum.ALL,
                server = serverTimeoutMillis ?: 60000L,
                interval = keepAliveIntervalMillis ?: 30000L,
                headers = headers
            )
            connection?.onClosed {
                connectionListener?.onStateChanged(isConnected())
                if (!disconnectRequested) retryWithJitter()
            }
            // The set is copied for the vararg call because subscribe adds to this same set.
            subscribe(*subscribedTargets.toTypedArray())
            nullPayloadTargets.forEach { target ->
                connection?.on(target, { messageListener?.onMessage(target, JsonNull.INSTANCE) })
            }
        }

        // start runs on the computation scheduler, not the main thread; disconnect cancels it.
        reconnectTimer?.dispose()
        // Delays are milliseconds here, including retryDelaySeconds passed by
        // ConnectFailureHandler.
        reconnectTimer = Completable.timer(delayMillis, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe({ start() }, IgnoreErrorConsumer)
    }

    /**
     * Returns null when there is no hub or invoke throws. Otherwise it returns the invocation's
     * Disposable, and on completion onInvoke gets the given invocation, not a server result.
     */
    fun invokeServer(method: String, args: Any?, invocation: CustomerInvocation?): Disposable? {
        connection?.apply {
            val messageBuilder = StringBuilder().append(
                "Subscribe  ${connection?.connectionId} \n"
            )

            try {
                // A null args sends no arguments, and anything else is sent as one argument.
                val invoke = if (args == null) invoke(method) else invoke(method, args)
                Logger3.logError(4, TAG, "Invoke $method , extras: $args")

                return invoke
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        { connectionListener?.onInvoke(invocation, method) },
                        InvokeErrorHandler(messageBuilder, this@SignalRConnection, method)
                    )

            } catch (invokeError: Exception) {
                messageBuilder
                    .append("Subscribe Invoke exception state: ${connection?.connectionState}")
                    .append("Exception ${invokeError.message}")
                Logger3.logError(
                    4,
                    TAG,
                    messageBuilder.toString()
                )
                CrashLogHelper.putCustomKey(CustomKey.ERROR_EVENT_STREAM_DESCRIPTION, "Invocation Error")
                CrashLogHelper.errorSource = "SignalRv2Error"
                n0.f()
                return null
            }
        }

        return null
    }

    fun disconnect(onStop: (() -> Unit)?) {
        // Set before stopping so the close handler that stop fires does not schedule a retry.
        disconnectRequested = true
        reconnectTimer?.dispose()
        // Without a hub, onStop runs at once; if onStop is null, the null-safe stop below does
        // nothing.
        if (connection == null) onStop?.let { stopCallback ->
            Logger3.logError(4, TAG, "Request for Disconnect but socket was dead")
            stopCallback()
            return
        }
        // onStop runs on the main thread after the stop; if the stop fails, DisconnectErrorHandler
        // gets the error and onStop is not called.
        connection?.stop()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { onStop?.invoke() },
                DisconnectErrorHandler()
            )
    }
}
