/*
 * Manages one SignalR hub connection that authenticates with cookies copied from the shared
 * CookieManager. initialize must run first: it stores the base URL and subscription method,
 * configures the retry policy and builds the hub, whose HTTP client takes its cookies from
 * authCookies. start copies auth cookies for the base URL into authCookies and returns early if
 * there are none. Otherwise it connects and then invokes the subscription method, and success
 * calls onReady and resets the retry policy. A failed connect counts an attempt and schedules
 * another start after the policy's delay until canRetry refuses. A completed stop clears the hub,
 * so initialize has to build it again before start can reconnect.
 */
package common.helpers.signalR

import android.annotation.SuppressLint
import com.google.gson.JsonObject
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import common.helpers.AppUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.CookieManager
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

class SignalRConnection (private val retryPolicy : SignalRRetryPolicy, private val cookieManager: CookieManager){
    private var hubConnection: HubConnection? = null
    private var messageListener: MessageListener? = null
    private var statusListener: StatusListener? = null
    private var manuallyStopped = false
    @Volatile
    private var authCookies: MutableList<Cookie> = mutableListOf()
    /**
     * Name of the hub method invoked once connected; initialize overwrites it.
     */
    private var hubSubscription = "subscribe"
    /**
     * Empty until initialize sets it; start looks up cookies for this URL.
     */
    private var baseUrl = ""


    private fun addHandler(target: String) {
        // The listener is read when each message arrives, so a later setMessageListener still
        // receives messages on targets already registered.
        hubConnection?.on(target, { message: JsonObject ->
            messageListener?.onMessage(target, message)
        }, JsonObject::class.java)
    }

    private fun removeHandler(target: String) {
        hubConnection?.remove(target)
    }

    private fun loadAuthCookies(url: String) {
        try {
            // Replaces any cookies saved earlier by saveFromResponse; if building the URI or the
            // conversion throws, the previous list is kept.
            authCookies = cookieManager.cookieStore.get(URI(url))
                .asSequence()
                .filter(AuthCookieFilter::isAuthCookie)
                .filterNotNull()
                .map { cookie -> createCookie(cookie.name, cookie.value, cookie.domain, cookie.path) }
                .toMutableList()
        } catch (e: Exception) {
        }
    }

    private fun createCookie(name: String, value: String, domain: String, path: String): Cookie {
        return Cookie.Builder()
            .domain(domain)
            .path(path)
            .name(name)
            .value(value)
            .secure()
            .build()
    }

    @SuppressLint("LongLogTag")
    private fun subscribe(connection: HubConnection) {
        var log = "Subscribe  ${connection.connectionId} \n"
        // Only a connected hub can invoke; otherwise the state is logged as a throwable and no
        // retry is scheduled from here.
        if (connection.connectionState == HubConnectionState.CONNECTED) {
            connection.invoke(hubSubscription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSubscribed() },
                    { error ->
                        log = "Subscribe Invoke error state: ${connection.connectionState}"
                        AppUtils.log(TAG, log)
                        AppUtils.logThrowable(error)

                        // A completed stop nulls hubConnection, so a failed subscription needs
                        // initialize again before start does anything.
                        stop()
                    }
                )
        } else {
            log = "Subscribe error: ${connection.connectionState}"
            AppUtils.logThrowable(Throwable(log))
        }
    }

    private fun onSubscribed() {
        statusListener?.onReady()
        // Only a fully subscribed connection clears the retry state, not a bare connect.
        retryPolicy.reset()
    }

    fun resubscribe(vararg target: String) {
        // Removing before adding leaves one handler per target, so repeated calls don't deliver
        // each message twice.
        for (item in target) {
            removeHandler(item)
            addHandler(item)
        }
    }

    fun isConnected(): Boolean = hubConnection?.connectionState == HubConnectionState.CONNECTED
    fun hasConnection(): Boolean = hubConnection != null

    fun setMessageListener(listener: MessageListener) {
        messageListener = listener
    }

    fun setStatusListener(statusListeners: StatusListener) {
        statusListener = statusListeners
    }

    @SuppressLint("LongLogTag", "CheckResult")
    fun scheduleReconnect() {
        // Returning here without scheduling ends the reconnect chain.
        if (!retryPolicy.canRetry()) {
            AppUtils.logThrowable(Throwable("Stop Retrying cause limit "))
            return
        }
        manuallyStopped = false
        val delay = retryPolicy.nextDelay()
        // Completable.timer fires on RxJava's computation scheduler, so start runs there after the
        // delay.
        Completable.timer(delay, TimeUnit.MILLISECONDS)
            .subscribe({ start() }, {

            })
    }
    @SuppressLint("LongLogTag", "CheckResult")
    fun start() {
        var log = "Connection Start \n"
        // Proceeds only from DISCONNECTED: a null hub (before initialize or after a completed
        // stop) compares unequal and returns, as do CONNECTING and CONNECTED, so overlapping calls
        // don't start twice.
        if (hubConnection?.connectionState != HubConnectionState.DISCONNECTED) return

        loadAuthCookies(baseUrl)
        // Without an auth cookie no connection is tried and no retry is scheduled.
        if (authCookies.isEmpty()) return

        log = "Cookies Size : ${authCookies.size} \n "
        for (c in authCookies) {
            log = " Cookies : ${c.name()} - ${c.value()}"
        }

        // Catches exceptions thrown synchronously by start; asynchronous failures reach the error
        // callback instead.
        try {
            hubConnection?.let {
                it.start()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { subscribe(it) },
                        { error ->
                            log = "Connection Error : ${error.message} \n"
                            AppUtils.log(TAG, log)
                            AppUtils.logThrowable(error)

                            // The attempt is counted before scheduleReconnect checks canRetry and
                            // takes nextDelay, so each failure moves the policy one step.
                            retryPolicy.incrementAttempt()
                            statusListener?.onError(error)
                            scheduleReconnect()
                        }
                    )
            }
        } catch (e: Exception) {
            log = "Connection catch Error : ${e.message} \n"
            AppUtils.log(TAG, log)
            AppUtils.logThrowable(e)
        }
    }
    @SuppressLint("LongLogTag", "CheckResult")
    fun stop(callback: (() -> Unit)? = null) {
        manuallyStopped = true
        // With no hub a callback runs at once; without one, nothing happens.
        if (hubConnection == null && callback != null) {
            callback()
            return
        }
        // The hub is cleared, the policy reset and the callback run only when stop completes; on
        // failure only a log is written.
        hubConnection?.stop()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    hubConnection = null
                    retryPolicy.reset()
                    callback?.invoke()
                },
                {
                    AppUtils.log(TAG, "Disconnect")
                    AppUtils.logThrowable(it)
                }
            )
    }

    @SuppressLint("LongLogTag")
    fun initialize(
        baseUrl: String,
        hubUrl: String,
        hubSubscription: String,
        initialDelay: Long,
        maxDelay: Long
    ) {
        this.baseUrl = baseUrl
        retryPolicy.setInitialDelay(initialDelay)
        retryPolicy.setMaxDelay(maxDelay)

        this.hubSubscription = hubSubscription

        // Delays and the subscription name update on every call, but the hub is built only once,
        // so a different hubUrl is ignored while a connection exists.
        if (hasConnection()) return
        else {
            AppUtils.log(TAG, "Initialized SDK")
        }

        // The callback installs the cookie jar on the client the library builds, so requests
        // through that client carry the current authCookies.
        hubConnection = HubConnectionBuilder
            .create(baseUrl + hubUrl)
            .setHttpClientBuilderCallback { client ->
                addCookieJar(client)
            }
            .build()

        // Both values are milliseconds: the client pings every 30 s, half the 60 s of server
        // silence after which it closes.
        hubConnection?.serverTimeout = 60000
        hubConnection?.keepAliveInterval = 30000

        // Only reports the session as ended; no reconnect is scheduled from here.
        hubConnection?.onClosed { exception ->
            manuallyStopped = false
            if (exception != null) {
                AppUtils.log(TAG, "Session Closed(Server):" + exception.message)
            } else {
                AppUtils.log(TAG, "Session Closed(Server)")
            }
            statusListener?.onSessionChanged(false)
        }
    }

    // Sends the stored auth cookies with every hub request and keeps any the server sets
    private fun addCookieJar(client : OkHttpClient.Builder) {
        client.cookieJar(object : CookieJar {
            // Returns the current list itself, without filtering by url.
            override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
                return authCookies
            }

            override fun saveFromResponse(url: HttpUrl, cookies: MutableList<Cookie>) {
                // Locking keeps two responses from both reading the old list and dropping each
                // other's cookies; an incoming cookie replaces any stored one with the same name,
                // domain and path.
                synchronized(this@SignalRConnection) {
                    val kept = authCookies.filterNot { old ->
                        cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path }
                    }
                    authCookies = (kept + cookies).toMutableList()
                }
            }
        })
    }

    companion object {
        private const val TAG = "CustomerPush"
    }

    interface MessageListener {
        fun onMessage(target: String, message: Any)
    }

    /**
     * In this class onSessionChanged is only ever called with false, from the close handler.
     */
    interface StatusListener {
        fun onError(e: Throwable)
        fun onSessionChanged(value: Boolean)
        fun onReady()
    }
}
