/*
 * Plays a stream URL in an ExoPlayer view and, for live streams, reports watched seconds to a
 * stream session. play() rebuilds the player, prepares a progressive source from the URL and then
 * fetches stream data. For a live stream it creates a session, and once the session id arrives on
 * the main thread it starts a one-second ticker that counts only while video is playing and sends
 * each count as a session update. stop() releases the player and ends counting, which sends a
 * final update and syncs pending sessions if any second was counted. With stop-when-pause enabled,
 * a pause while ready makes the next resume seek forward.
 */
package com.elvivik.socialcloud.sdk.video.presentation

import android.content.Context
import android.net.Uri
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.StreamPlayerClient
import com.syvavia.sdk.streamplayer.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class AmityVideoPlayer : LinearLayout {

    constructor(context: Context) : super(context) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    /**
     * Set only by enableStopWhenPause; the listener reads it on every playing change, so it can be
     * enabled before or after play().
     */
    private var isStopWhenPause: Boolean = false
    /**
     * True after a pause in STATE_READY, cleared once the resume seek runs.
     */
    private var isStopped: Boolean = false
    /**
     * Mirrors the listener's isPlaying; the ticker filters on it so paused seconds are not
     * counted.
     */
    private var isVideoPlaying: Boolean = false
    private var exoplayer: SimpleExoPlayer? = null

    private var sessionId: String? = null
    private var durationDisposable: Disposable? = null
    /**
     * Set by stopCounting and checked when the session id arrives, so a reply that comes after
     * stop() starts no ticker.
     */
    private var isCountingStopped: Boolean = false
    /**
     * Seconds counted while playing since startInterval; it is sent as viewersCount.
     */
    private var duration: Long = 0L
    /**
     * Passed to createStreamSession, then reset to the current time when the ticker starts.
     */
    private var startedAt: DateTime = DateTime.now()
    private var title: String = ""

    private fun inflateView() {
        inflate(context, R.layout.amity_video_player, this)
    }

    private fun initPlayer() {
        // Releases any player from an earlier play() before a new one replaces it.
        exoplayer?.release()
        exoplayer = SimpleExoPlayer.Builder(context).build()
        exoplayer?.let {
            it.playWhenReady = true
            it.addListener(object : Player.EventListener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    this@AmityVideoPlayer.isVideoPlaying = isPlaying
                    if (isStopWhenPause) {
                        seekToLastWhenResume(isPlaying)
                    }
                }
            })
        }

        // Needs the inflated layout, which every constructor provides through inflateView.
        val view: PlayerView = findViewById(R.id.amity_video_viewer)
        view.player = exoplayer
    }

    private fun getDataSourceFactory(): DataSource.Factory {
        return DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, AmityVideoPlayer::class.java.simpleName)
        )
    }

    private fun prepareCounting(streamId: String) {
        // A new fetch starts only when no ticker exists or the last one was disposed.
        if (durationDisposable == null || durationDisposable?.isDisposed == true) {
            isCountingStopped = false
            // Errors go to an empty handler, and non-live streams get no session or counting.
            StreamPlayerClient.function.getStreamData(streamId)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    if (it.isLive) {
                        starCounting(it)
                    }
                }
                .subscribe({}, {})
        }
    }

    private fun prepareVideo(url: String) {
        val videoUrl: String = url

        findViewById<PlayerView>(R.id.amity_video_viewer).requestFocus()

        val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(
            getDataSourceFactory(),
            DefaultExtractorsFactory()
        ).createMediaSource(Uri.parse(videoUrl))

        exoplayer?.prepare(mediaSource)
    }

    // After a pause, jumps back to the live edge once playback resumes
    private fun seekToLastWhenResume(isPlaying: Boolean) {
        // Example: a pause while ready sets isStopped; the next isPlaying=true in STATE_READY
        // seeks to position Long.MAX_VALUE and clears the flag.
        if (isPlaying && (exoplayer != null) && exoplayer?.playbackState == Player.STATE_READY) {
            if (isStopped) {
                exoplayer?.seekTo(Long.MAX_VALUE)
                isStopped = false
            }

        } else if (!isPlaying && (exoplayer != null) && exoplayer?.playbackState == Player.STATE_READY) {
            isStopped = true
        }
    }

    private fun starCounting(streamData: PartialStreamData) {
        StreamPlayerClient.function.createStreamSession(
            streamId = streamData.streamId,
            title = title,
            startedAt = startedAt,
            resolution = streamData.resolution
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sessionId ->
                // Counting is skipped when stop ran before the session id arrived.
                if (!isCountingStopped) {
                    this@AmityVideoPlayer.sessionId = sessionId
                    this@AmityVideoPlayer.startInterval()
                }
            }, {})
    }

    private fun startInterval() {
        startedAt = DateTime.now()
        duration = 0L
        // Ticks start at once on the main thread; map uses post-increment, so after three playing
        // ticks the values 0, 1, 2 were emitted and duration is 3.
        durationDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .filter { isVideoPlaying }
            .map { duration++ }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                val endAt = DateTime.now()
                 // Each tick sends the running count with the current time as the end.
                 updateStreamSession(it, endAt)
            }
            .subscribe()
    }

    private fun stopCounting() {
        isCountingStopped = true
        // With no live ticker, such as a stop before the session id arrived, nothing is sent.
        if (durationDisposable != null && !durationDisposable!!.isDisposed) {
            durationDisposable?.dispose()

            // Only when at least one playing tick ran; the final update carries the full count, 3
            // in the ticker example, and then pending sessions are synced.
            if (duration > 0) {
                val endAt = DateTime.now()
                val startDate =
                    DateFormat.format("MMMM dd yyyy, h:mm aa", startedAt.millis).toString()
                val endDate = DateFormat.format("MMMM dd yyyy, h:mm aa", endAt.millis).toString()
                updateStreamSession( duration, endAt)
                syncPendingSession()
            }
        }
    }

    private fun syncPendingSession() {
        StreamPlayerClient.function.syncPendingSession()
    }

    private fun updateStreamSession(
        viewersCount: Long?,
        endedAt: DateTime
    ) {
        // Without a session id the update is skipped; the result of the call is not observed.
        sessionId?.let { sessionId ->
            StreamPlayerClient.function.updateStreamSession(
                requestId = sessionId,
                viewersCount = viewersCount,
                endedAt = endedAt
            )
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }


    fun enableStopWhenPause() {
        isStopWhenPause = true
    }

    fun pause() {
        // The listener then sees isPlaying false, which stops the ticker from counting.
        exoplayer?.playWhenReady = false
        exoplayer?.playbackState
    }

    fun resume() {
        exoplayer?.playWhenReady = true
        exoplayer?.playbackState
    }

    fun stop() {
        // Stops playback and releases the player before the final session update is sent.
        exoplayer?.stop(true)
        exoplayer?.release()
        exoplayer = null
        // Counting is ended after the player is gone, since it depends only on the ticker and the
        // session.
        stopCounting()
    }

    fun play(streamId: String, url: String) {
        // initPlayer must run first because prepareVideo prepares the player it builds.
        initPlayer()
        prepareVideo(url)
        prepareCounting(streamId)
    }

}
