/*
 * Fetches live stream URLs, builds an ExoPlayer wired to a listener that reports metrics and
 * recovers from playback errors, and attaches that player to a stream view. fetchStreamUrl looks
 * up the first stream id for an event and asks SportsbookApi for the URL. createPlayer returns a
 * player whose StreamPlayerListener counts errors, writes crash keys, and then re-prepares the
 * player, calls fetchStreamUrl again on 401 or 403, or gives up. Metrics go through
 * StreamMetricsReporter only when it has a client, using attributes from buildMetricAttributes.
 * The companion's streamState is shared by every listener and gates a one-off analytics event when
 * playback starts.
 */
package common.helpers

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.camera2.internal.n0
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerControlView
import casino.views.bonus.NotificationTouchListener
import casino.viewholders.OnClickDispatcher
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.logging.Logger
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.network.utils.StatusCode
import com.selrinix.telemetry.metrics.MetricType
import com.selrinix.telemetry.metrics.Metrics
import com.selrinix.telemetry.metrics.MetricsAttributes
import com.selrinix.territories.domain.usecase.GetLastSavedTerritoryCompanyCodeUseCase
import com.selrinix.utils.primitives.StringUtils
import common.dependencyinjection.ViewComponentFactory
import common.helpers.analytics.visualizations.VisualizationsEvent
import common.views.video.NoOpClickListener
import common.views.video.StreamPlayerView2
import common.views.video.WatchNBetHolder
import gr.valdelor.sportsbook.helpers.AdHocTutorialHelper
import gr.valdelor.sportsbook.interfaces.EventSummary
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader
import gr.valdelor.sportsbook.viewModels.LiveStreamViewState
import gr.valdelor.sportsbook.viewModels.StreamExclusivity
import java.util.LinkedHashMap
import unnamed.VideoViewAction

/**
 * Holds the collaborators that StreamPlayerListener reaches back into: the metrics reporter, the
 * string resources for error text, the company code use case and the toast manager.
 */
class StreamHelper(
    context: Context,
    val streamsAvailabilityReader: StreamsAvailabilityReader,
    val streamPlayerMetricsConstructor: StreamMetricsReporter,
    val resourceProvider: StringResources,
    val getCompanyCode: GetLastSavedTerritoryCompanyCodeUseCase,
    val toastDisplayer: ToastManager
) {

    fun fetchStreamUrl(
        event: EventSummary?,
        useIpDetection: Boolean,
        ipDetectionUrl: String?,
        success: Callback<LiveStreamViewState>?,
        failure: Callback<String>,
        networkServiceController: SportsbookApi
    ) {
        // A null event ends the call without invoking either callback, so the caller gets no
        // result at all.
        if (event == null) {
            return
        }

        // Throws if the event has no id. When the reader has no stream for the event, the id
        // becomes -1, and that -1 is still sent in the request below.
        val eventId = event.eventId!!
        val streamId: Int = streamsAvailabilityReader.getFirstStreamId(eventId) ?: -1

        // With no known stream, the only value recorded after the blanking is the event id, so the
        // crash keys describe this event alone.
        if (streamId == -1) {
            with(CrashLogHelper) {
                with(customKeys) {
                    // reset the stream keys so that no previous values remain
                    put(CustomKey.ERROR_EVENT_STREAM_EVENT_ID, "")
                    put(CustomKey.ERROR_EVENT_STREAM_PROVIDER_ID, "")
                    put(CustomKey.ERROR_EVENT_STREAM_USER_IP, "")
                    put(CustomKey.ERROR_EVENT_STREAM_IS_IPV6, "")
                    put(CustomKey.ERROR_EVENT_STREAM_DESCRIPTION, "")
                    put(CustomKey.ERROR_EVENT_STREAM_NETWORK_CODE, "")
                    put(CustomKey.ERROR_EVENT_STREAM_SOURCE_URL, "")
                    put(CustomKey.ERROR_EVENT_STREAM_RESPONSE, "")
                    put(CustomKey.ERROR_EVENT_STREAM_TOKEN, "")
                }
                putCustomKey(CustomKey.ERROR_EVENT_STREAM_EVENT_ID, eventId)
            }
        }

        // The success lambda tolerates a null callback. Failures go to StreamUrlErrorHandler,
        // which receives the event, the stream id and this helper along with the caller's failure
        // callback.
        networkServiceController.requestStreamUrl(
            eventId,
            streamId,
            useIpDetection,
            ipDetectionUrl,
            { response -> success?.onResult(response) },
            StreamUrlErrorHandler(event, streamId, this, failure)
        )
    }

    /**
     * Returns null for a null event. Otherwise each call makes a new player with its own listener
     * holding the event, the selected stream and both callbacks, so error counts and play state
     * are not shared between players.
     */
    fun createPlayer(
        context: Context,
        event: EventSummary?,
        selectedStream: LiveStreamViewState?,
        success: Callback<LiveStreamViewState>,
        error: Callback<String>,
        networkServiceController: SportsbookApi,
        analyticsEngine: AnalyticsEventListener
    ): ExoPlayer? {
        if (event == null) {
            return null
        }

        val player = ExoPlayer.Builder(context).build()
        player.addListener(
            StreamPlayerListener(
                player,
                this,
                event,
                selectedStream,
                success,
                error,
                networkServiceController,
                analyticsEngine,
                getCompanyCode,
                toastDisplayer
            )
        )
        player.D(true)

        return player
    }

    /**
     * Counts one non-recoverable error. It does nothing when the reporter has no metrics client,
     * and it registers the metric before each log.
     */
    fun reportStreamError(
        statusCode: Int,
        streamErrorCode: String?,
        attrs: LinkedHashMap<String, String>
    ) {
        if (!streamPlayerMetricsConstructor.hasMetricsClient()) {
            return
        }

        val metricname = Metrics.Streams.TotalNonRecoverableErrors
        streamPlayerMetricsConstructor.registerMetric(metricname.description, MetricType.COUNTER)
        // The status and error-code entries come after the caller's attributes, so they replace
        // any entries with the same keys. A null error code is logged as Unknown.
        val metricAttributes = attrs + mapOf(
            MetricsAttributes.Streams.StatusCode.description to statusCode.toString(),
            MetricsAttributes.Streams.StreamErrorCode.description to (streamErrorCode ?: "Unknown")
        )
        streamPlayerMetricsConstructor.logMetric(metricname.description, metricAttributes)
    }

    /**
     * Created once per player by createPlayer. It reports a success metric whenever playback
     * starts, and for each playback error it writes crash keys and then retries, fetches a new
     * URL, or gives up once the count reaches six.
     */
    class StreamPlayerListener(
        val mExoPlayer: ExoPlayer,
        val streamHelper: StreamHelper,
        val event: EventSummary,
        val selectedStream: LiveStreamViewState?,
        val success: Callback<LiveStreamViewState>,
        val error: Callback<String>,
        val networkServiceController: SportsbookApi,
        val analyticsEngine: AnalyticsEventListener,
        val getCompanyCode: GetLastSavedTerritoryCompanyCodeUseCase,
        val toastDisplayer: ToastManager
    ) : Player.Listener {
        /**
         * Last playWhenReady value seen. It starts false, so onPlayWhenReadyChanged acts only on a
         * change from false to true.
         */
        var playWhenReady = false
        /**
         * Errors handled since the last reset, checked against 6 in onPlayerError.
         */
        var errorCount = 0

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                val sportId: String = event.sportId
                val eventId: String = event.eventId
                val leagueId: String = event.leagueId
                // A stream with no provider yields -1, which buildMetricAttributes writes as an
                // empty value before filtering.
                val provider = selectedStream?.liveStreamDto?.streamProvider ?: -1
                // Runs on every playback start; a null company code becomes an empty string.
                val companyCode = getCompanyCode.invokeBlocking() ?: ""
                val attrs = buildMetricAttributes(provider, sportId, eventId, leagueId, companyCode)

                //metrics
                val metricsConstructor = streamHelper.streamPlayerMetricsConstructor
                // Logged on every transition to playing, not only the first.
                if (metricsConstructor.hasMetricsClient()) {
                    val metricname = Metrics.Streams.TotalSuccessStreams
                    metricsConstructor.registerMetric(metricname.description, MetricType.COUNTER)
                    metricsConstructor.logMetric(metricname.description, attrs)
                }

                // The analytics event fires only while streamState is INTENTION_FROM_USER. Moving
                // the state to PLAYING stops later starts from firing it again while the shared
                // state stays PLAYING.
                if (streamState == StreamState.INTENTION_FROM_USER) {
                    streamState = StreamState.PLAYING

                    val visualizationsEvent = VisualizationsEvent.factory.screenRotation(
                        "VideoStream Eligible User Access Success",
                        playerTeams = event.eventName,
                        matchType = event.leagueDescription,
                        sportType = event.sportId,
                        provider = selectedStream?.liveStreamDto?.streamProvider
                    )
                    // Log the event
                    analyticsEngine.onEvent(visualizationsEvent)
                }
            }
        }

        /**
         * Errors are handled only while errorCount is at most 6 and a stream is selected;
         * otherwise they are ignored. Example: counts 0 to 5 take the recoverable path. The call
         * that sees 6 stops the player, resets the count to 1 and reports the error. After that,
         * five more recoverable errors are allowed before the next stop.
         */
        override fun onPlayerError(errorEvent: PlaybackException) {
            if (errorCount <= 6 && selectedStream != null) {
                val liveStreamDto = selectedStream.liveStreamDto
                val sportId: String = event.sportId
                val eventId: String = event.eventId
                val leagueId: String = event.leagueId
                val companyCode = getCompanyCode.invokeBlocking() ?: ""
                val attrs = buildMetricAttributes(liveStreamDto.streamProvider, sportId, eventId, leagueId, companyCode)
                val errorMessage = errorEvent.message ?: ""
                Logger.log(
                    4,
                    "Error",
                    "Video error Info: No: $errorCount , Error message: $errorMessage , ProviderId: ${liveStreamDto.streamProvider} , EventId: ${liveStreamDto.fixtureId}"
                )
                AppUtils.logThrowable(Throwable("JWPlayer Error"))

                // When R() returns 1, the error message is stored and the source is set to
                // ReplayError before n0.f() is called.
                if (mExoPlayer.R() == 1) {
                    CrashLogHelper.putCustomKey(
                        CustomKey.ERROR_EVENT_STREAM_DESCRIPTION,
                        errorMessage
                    )
                    CrashLogHelper.errorSource = "ReplayError"
                    n0.f()
                }

                // The exception's code name is recorded for every handled error, before the cause
                // is classified.
                CrashLogHelper.putCustomKey(
                    CustomKey.ERROR_EVENT_STREAM_PLAYBACK_EXCEPTION,
                    errorEvent.errorCodeName
                )
                val cause = errorEvent.cause
                val errorCode: Int
                // An HTTP status failure keeps its code in errorCode and logs 5005. A content-type
                // failure logs 5007 with the content type and both messages. Any other cause logs
                // 5004. Both non-HTTP cases leave errorCode at 0, so they take the re-prepare
                // branch later, never the URL refetch.
                if (cause is HttpDataSource.InvalidResponseCodeException) {
                    errorCode = cause.responseCode
                    CrashLogHelper.putCustomKey(
                        CustomKey.ERROR_EVENT_STREAM_DESCRIPTION,
                        cause.message
                    )
                    CrashLogHelper.putCustomKey(
                        CustomKey.ERROR_EVENT_STREAM_NETWORK_CODE,
                        errorCode
                    )
                    CrashLogHelper.logErrorStreamCode(5005)
                } else {
                    if (cause is HttpDataSource.InvalidContentTypeException) {
                        val contentType = cause.contentType
                        val causeMessage = cause.message
                        val errorEventMessage = errorEvent.message
                        CrashLogHelper.putCustomKey(
                            CustomKey.ERROR_EVENT_STREAM_DESCRIPTION,
                            "ContentType: $contentType $causeMessage $errorEventMessage "
                        )
                        CrashLogHelper.logErrorStreamCode(5007)
                    } else {
                        CrashLogHelper.putCustomKey(
                            CustomKey.ERROR_EVENT_STREAM_DESCRIPTION,
                            errorEvent.message
                        )
                        CrashLogHelper.logErrorStreamCode(5004)
                    }
                    errorCode = 0
                }

                // In this terminal case the method returns before the recoverable metric and the
                // increment, so the count stays at 1 after this call.
                if (errorCount == 6) {
                    CrashLogHelper.logErrorStreamCode(5006)
                    CrashLogHelper.errorSource = "StreamsError"
                    n0.f()

                    Logger.log(4, "Error", "Release And Prepare Video")

                    mExoPlayer.stop()
                    errorCount = 1

                    // The user-facing text depends on the same R() check as above: 1 selects the
                    // replay message, and any other value selects the connectivity message.
                    val errStringResId = if (mExoPlayer.R() == 1) {
                        R.string.replays_replay_error_message
                    } else {
                        R.string.generic___error_connectivity
                    }

                    error.onResult(streamHelper.resourceProvider.getString(errStringResId))

                    streamHelper.reportStreamError(errorCode, errorEvent.errorCodeName, attrs)

                    return
                }
                // Every recoverable error stops the player before the code chooses how to
                // continue.
                mExoPlayer.stop()
                CrashLogHelper.errorSource = "StreamsError"
                n0.f()
                // Example: a 403 or 401 response fetches a new URL, while a 500 response or an
                // errorCode of 0 re-prepares the same player instead.
                if (errorCode != StatusCode.Forbidden.code && errorCode != StatusCode.Unauthorized.code) {
                    // Returning here also skips the recoverable-error metric and the errorCount
                    // increment below, so the count does not move for this error.
                    if (!BetBuilderData.getInstance().isEnabled || selectedStream.resolveSourceUrl().isEmpty()) {
                        return
                    }
                    mExoPlayer.prepare()
                } else {
                    // IP detection is requested only for providers 6 and 9, and it uses the
                    // stream's own detection URL.
                    val useIpDetection = (liveStreamDto.streamProvider == 6) ||
                        (liveStreamDto.streamProvider == 9)
                    val ipDetectionUrl = liveStreamDto.ipDetectionUrl

                    // When a new URL arrives, code 6000 is logged under the StreamsError source
                    // before the outer success callback receives the result.
                    val onSuccess = object : Callback<LiveStreamViewState> {
                        override fun onResult(result: LiveStreamViewState) {
                            with(CrashLogHelper) {
                                logErrorStreamCode(6000)
                                errorSource = "StreamsError"
                            }
                            n0.f()

                            success.onResult(result)
                        }
                    }

                    // A failed refetch is logged as a throwable and passed to showIfForeground.
                    // The outer error callback is not called.
                    val onError = object : Callback<String> {
                        override fun onResult(errorString: String) {
                            AppUtils.logThrowable(Throwable(errorString))
                            toastDisplayer.showIfForeground(errorString)
                        }
                    }

                    // The refetch goes through fetchStreamUrl, so it looks up the first stream id
                    // for the event again instead of reusing the selected stream's id.
                    streamHelper.fetchStreamUrl(
                        event,
                        useIpDetection,
                        ipDetectionUrl,
                        onSuccess,
                        onError,
                        networkServiceController
                    )
                }

                // This point is reached after a re-prepare or a refetch request. Recoverable
                // errors are counted here with the same status and code attributes that
                // reportStreamError uses.
                val metricsConstructor = streamHelper.streamPlayerMetricsConstructor
                if (metricsConstructor.hasMetricsClient()) {
                    val metricname = Metrics.Streams.TotalStreamPlayerRecoverableErrors
                    metricsConstructor.registerMetric(metricname.description, MetricType.COUNTER)
                    val errorAttrs = attrs + mapOf(
                        MetricsAttributes.Streams.StatusCode.description to errorCode.toString(),
                        MetricsAttributes.Streams.StreamErrorCode.description to errorEvent.errorCodeName
                    )

                    metricsConstructor.logMetric(metricname.description, errorAttrs)
                }
                // Incremented last, so the next error sees the updated count.
                errorCount++
            }
        }

        /**
         * Example: a change from false to true calls A() if R() is 0. A repeated true, or a change
         * from true to false, only stores the value.
         */
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            val hasChanged = this.playWhenReady != playWhenReady
            this.playWhenReady = playWhenReady

            if (playWhenReady && hasChanged) {
                if (mExoPlayer.R() == 0) {
                    mExoPlayer.A()
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every StreamHelper and listener in the process. The code here moves it only
         * from INTENTION_FROM_USER to PLAYING, in onIsPlayingChanged.
         */
        var streamState: StreamState = StreamState.IDLE

        @JvmStatic
        fun playHlsStream(context: Context, mExoPlayer: ExoPlayer, url: String?) {
            // A null, empty or whitespace-only URL leaves the player untouched.
            if (url.isNullOrBlank()) {
                return
            }

            // The user agent sent with the HLS requests is built from the app name.
            val dataSourceFactory =
                DefaultDataSourceFactory(
                    context,
                    Util.getUserAgent(context, AppUtils.getAppName())
                )

            val hlsMediaSource = HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(Uri.parse(url))
                )

            mExoPlayer.b(hlsMediaSource)
            // prepare is called only after the new HLS source has been handed to the player.
            mExoPlayer.prepare()
        }

        /**
         * Creates a StreamPlayerView2 and attaches it to the provided videoFrame.
         *
         * @param viewFactory      Factory used to inflate the player view.
         * @param videoFrame       Container where the player view will be added.
         * @param mExoPlayer       The ExoPlayer instance.
         * @param container        Optional container for fullscreen layout. If non-null, fullscreen support is available.
         * @param adHocHelper      Optional tutorial helper.
         * @param watchNBetHolder  Optional holder for watch & bet functionality.
         * @param exclusivity      Exclusivity used for the initial exclusivity logo state of the video.
         * @param resizeMode       Initial resize mode for the video.
         * @return The initialized StreamPlayerView2 instance.
         */
        @JvmStatic
        fun createVideoView(
            viewFactory: ViewComponentFactory,
            videoFrame: ViewGroup,
            mExoPlayer: ExoPlayer,
            container: FrameLayout?,
            adHocHelper: AdHocTutorialHelper?,
            watchNBetHolder: WatchNBetHolder?,
            exclusivity: StreamExclusivity,
            resizeMode: Int
        ): StreamPlayerView2 {

            // A null container disables fullscreen: the button is hidden, and no touch or
            // double-tap handling is installed.
            val fullscreenSupportAvailable = container != null

            val videoView = viewFactory.createStreamPlayerView2(
                videoFrame,
                container,
                watchNBetHolder,
                adHocHelper
            )

            // When a size is returned, its first entry is applied as the width and its second as
            // the height, before the view is added.
            val fullscreenSize = videoView.computeFullscreenSize()
            val rootView = videoView.rootView
            if (fullscreenSize != null) {
                rootView.layoutParams.width = fullscreenSize[0]
                rootView.layoutParams.height = fullscreenSize[1]
            }
            // Index 0 places the player view first among the frame's children, so later children
            // draw over it.
            videoFrame.addView(rootView, 0)

            val playerView = videoView.playerView
            // playerView may be null. In that case the safe calls skip the player, control and
            // touch setup, but the exclusivity and resize state are still set on videoView.
            playerView?.player = mExoPlayer
            playerView?.player?.H(videoView)

            videoView.fullscreenButtonVisible = fullscreenSupportAvailable

            val controlView = playerView?.findViewById<PlayerControlView>(R.id.exo_controller)
            // Animation is turned off on the built-in controller, which is found by its id.
            controlView?.setAnimationEnabled(false)

            val fullscreenIcon = controlView?.findViewById<ImageView>(R.id.exo_fullscreen_button)
            // The icon is stored on the view even when it is null or later hidden.
            videoView.fullscreenIcon = fullscreenIcon

            // Fullscreen wiring: clicks on the icon go through OnClickDispatcher with action 6,
            // double taps through a GestureDetector, and touches on the player view through
            // NotificationTouchListener.
            if (fullscreenSupportAvailable) {
                fullscreenIcon?.setOnClickListener(OnClickDispatcher(videoView, 6))
                videoView.gestureDetector = GestureDetector(
                    videoView.context,
                    StreamPlayerView2.DoubleTapListener(VideoViewAction(videoView, 1))
                )
                playerView?.setOnTouchListener(NotificationTouchListener(videoView, 1))
            } else {
                fullscreenIcon?.visibility = View.GONE
                // A no-op listener replaces any click handling on the hidden icon, and the touch
                // listener is cleared.
                videoView.fullscreenIcon?.setOnClickListener(NoOpClickListener())
                playerView?.setOnTouchListener(null)
            }

            // Set exclusivity initial state
            videoView.exclusivityState = videoView.exclusivityState.copy(
                isAvailable = exclusivity.isAvailable,
                displayPosition = exclusivity.displayPosition
            )

            // Set initial resize mode
            videoView.resizeMode = resizeMode
            // Applied to both the wrapper and the inner player view so that the two stay in step.
            playerView?.resizeMode = resizeMode

            return videoView
        }

        /**
         * Build common metric attributes for stream metrics.
         * Includes operator, app version, platform version, sport, stream provider,
         * event and league IDs, and keeps only the values accepted by [StringUtils.hasText].
         */
        fun buildMetricAttributes(
            streamProvider: Int,
            sportId: String,
            eventId: String,
            leagueId: String,
            companyCode: String
        ): LinkedHashMap<String, String> {
            // Entries keep the order of the put calls, and filter preserves that order. The cast
            // relies on Kotlin's Map.filter returning a LinkedHashMap.
            return buildMap {
                put(MetricsAttributes.Operator.description, companyCode)
                put(MetricsAttributes.AppVersion.description, "3.131.1")
                put(MetricsAttributes.PlatformVersion.description, Build.VERSION.SDK_INT.toString())
                put(MetricsAttributes.Streams.Sport.description, sportId)
                // A provider of -1 or below is written as an empty value instead of the number.
                put(
                    MetricsAttributes.Streams.StreamProvider.description,
                    if (streamProvider > -1) streamProvider.toString() else ""
                )
                put(MetricsAttributes.Streams.EventId.description, eventId)
                put(MetricsAttributes.Streams.LeagueId.description, leagueId)
            }.filter { (_, value) -> StringUtils.hasText(value) } as LinkedHashMap<String, String>
        }

        /**
         * IDLE is the starting value of the shared streamState.
         */
        enum class StreamState {
            IDLE, INTENTION_FROM_USER, PLAYING
        }
    }
}
