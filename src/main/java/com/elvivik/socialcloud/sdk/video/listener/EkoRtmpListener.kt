/*
 * Turns RTMP connection callbacks into broadcaster states on statusSubject and drives automatic
 * recovery after a socket error. A socket exception pauses publishing, restarts the preview,
 * records DISCONNECTED and starts a once-per-second poll. Each tick resumes publishing only when
 * the state is still DISCONNECTED, the device is online and no resume is already pending. A later
 * connected callback clears both flags and disposes the poll. IO, illegal-argument and
 * illegal-state errors only emit DISCONNECTED, without touching currentStatus or starting a
 * reconnect.
 */
package com.elvivik.socialcloud.sdk.video.listener

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import com.elvivik.github.faucamp.simplertmp.RtmpHandler
import com.elvivik.socialcloud.sdk.video.AmityStreamBroadcaster
import com.elvivik.socialcloud.sdk.video.model.AmityStreamBroadcasterState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.internal.operators.single.SingleTimer
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.net.SocketException
import java.util.concurrent.TimeUnit

internal class EkoRtmpListener(
    val context: Context,
    private val broadcaster: AmityStreamBroadcaster,
    private val statusSubject: PublishSubject<AmityStreamBroadcasterState>
) : RtmpHandler.RtmpListener {

    /**
     * Set once a resume has been scheduled so later poll ticks don't schedule another; only
     * onRtmpConnected clears it.
     */
    var isPublishing = false
    /**
     * Guards reconnect() so repeated socket errors start at most one polling subscription until a
     * connect resets it.
     */
    var isReconnecting = false
    /**
     * Tracked apart from emissions: only onRtmpConnected and onRtmpSocketException update it, and
     * tryResumeBroadcast reads it.
     */
    var currentStatus: AmityStreamBroadcasterState? = AmityStreamBroadcasterState.CONNECTING()
    var reconnectionDisposable: Disposable? = null

    override fun onRtmpConnecting(msg: String?) {
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())
    }

    override fun onRtmpConnected(msg: String?) {
        currentStatus = AmityStreamBroadcasterState.CONNECTED()
        statusSubject.onNext(AmityStreamBroadcasterState.CONNECTED())

        isReconnecting = false
        isPublishing = false
        // Stops the reconnection poll once the link is back; without this the interval would keep
        // ticking.
        reconnectionDisposable?.let {
            if (!it.isDisposed) {
                reconnectionDisposable?.dispose()
            }
        }
    }

    override fun onRtmpVideoStreaming() {}

    override fun onRtmpAudioStreaming() {}

    override fun onRtmpStopped() {}

    override fun onRtmpDisconnected() {}

    override fun onRtmpVideoFpsChanged(fps: Double) {}

    override fun onRtmpVideoBitrateChanged(bitrate: Double) {}

    override fun onRtmpAudioBitrateChanged(bitrate: Double) {}

    /**
     * currentStatus is set to DISCONNECTED before reconnect() because tryResumeBroadcast resumes
     * only from that state.
     */
    override fun onRtmpSocketException(e: SocketException?) {
        broadcaster.pausePublish()
        broadcaster.startPreview()
        currentStatus = AmityStreamBroadcasterState.DISCONNECTED()
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())

        reconnect()
    }

    /**
     * Unlike a socket error, this only emits DISCONNECTED: currentStatus is unchanged and no
     * reconnect starts.
     */
    override fun onRtmpIOException(e: IOException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalArgumentException(e: IllegalArgumentException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    override fun onRtmpIllegalStateException(e: IllegalStateException?) {
        statusSubject.onNext(AmityStreamBroadcasterState.DISCONNECTED())
    }

    private fun reconnect() {
        if (!isReconnecting) {
            isReconnecting = true
            statusSubject.onNext(AmityStreamBroadcasterState.CONNECTING())
            // Ticks every second on the main thread until onRtmpConnected disposes it, and errors
            // are ignored.
            reconnectionDisposable = Flowable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    tryResumeBroadcast()
                }, {
                    // No impl needed here
                })
        }

    }

    private fun tryResumeBroadcast() {
        // Example: ticks while offline do nothing. Once the device is online, the first tick sets
        // isPublishing and schedules a resume one second later, and later ticks are skipped until
        // a connect resets the flag.
        if (currentStatus is AmityStreamBroadcasterState.DISCONNECTED &&
            isOnline(context) &&
            isPublishing.not()
        ) {
            isPublishing = true
            SingleTimer(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .B(AndroidSchedulers.mainThread())
                .G({
                    broadcaster.resumePublish()
                }, {})
        }
    }

    fun isOnline(context: Context): Boolean {
        val networkInfo2: NetworkInfo?
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and above, the device counts as online only when the active network has Wi-Fi
        // or cellular transport, so any other transport reports offline.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork: Network? = connMgr.activeNetwork
            if (activeNetwork != null) {
                // Null capabilities for the active network count as offline.
                val networkCapabilities = connMgr.getNetworkCapabilities(activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            } else {
                false
            }
        } else {
            // Older APIs fall back to NetworkInfo, where a network that is still connecting also
            // counts as online.
            networkInfo2 = connMgr.activeNetworkInfo
            networkInfo2 != null && networkInfo2.isConnectedOrConnecting
        }
    }
}
