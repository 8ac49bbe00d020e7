/*
 * Drives a stream player screen by keeping one immutable view state in a state flow and changing
 * it only through small setters. open asks the repository for a stream, builds a live or web
 * source from the returned strategy, and publishes it together with an optional intro animation, a
 * periodic replay refresh and a start-up timeout. Playback errors go through handlePlaybackError,
 * which counts them in retryState and either calls open again or reports them. Reported errors
 * reset the whole state; restorable errors instead close the replay and reopen the live event.
 * Replays picked from the carousel are shown on top of the live source, which stays stored so
 * closing can return to it.
 */
package streamPlayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker
import androidx.media3.exoplayer.source.BehindLiveWindowException
import com.selrinix.logging.Logger3
import com.selrinix.logging.attributes.CustomKey
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.utils.StatusCode
import com.selrinix.territories.baseurl.BaseUrlStore
import com.selrinix.utils.concurrency.launchPeriodically
import common.helpers.DefaultDataStoreHelper
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update as flowUpdate
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import streamPlayer.domain.entities.StreamPlayerAnimation
import streamPlayer.domain.entities.StreamPlayerContainerAnimation
import streamPlayer.domain.entities.StreamPlayerLoaderAnimation
import streamPlayer.domain.entities.StreamMetricsDispatcher
import streamPlayer.domain.entities.StreamPlayerAnalytics
import streamPlayer.domain.entities.StreamPlayerErrorCounter
import streamPlayer.domain.entities.StreamPlayerErrorHandler
import streamPlayer.domain.entities.StreamPlayerSource
import streamPlayer.domain.entities.StreamPlayerTimeoutHandler
import streamPlayer.domain.entities.StreamPlayerWidget
import streamPlayer.domain.models.PlaybackState2
import streamPlayer.domain.models.StreamPlayerEvent
import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.domain.models.StreamPlayerReplay
import streamPlayer.domain.models.StreamPlayerReplayType
import streamPlayer.domain.models.StreamPlayerResult
import streamPlayer.domain.models.StreamPlayerStrategy
import streamPlayer.domain.repositories.StreamDataSource
import streamPlayer.presentation.components.widgets.ReplayCarousel
import streamPlayer.presentation.components.widgets.WatchAndBetWidget

/**
 * Holds the player state for one screen and takes the stream, replay and client IP requests
 * through the repository, the provider lookup through streamsAvailabilityReader, and the
 * configuration flags through localConfiguration.
 */
class StreamPlayerViewModel(
    private val localConfiguration: TerritoryManager,
    private val baseUrlResolver: BaseUrlStore,
    private val repository: StreamDataSource,
    internal val analyticsEventDispatcher: StreamPlayerAnalytics,
    internal val errorReporter: StreamMetricsDispatcher?,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    private val streamsAvailabilityReader: StreamsAvailabilityReader
) : ViewModel() {

    /**
     * Counts playback errors since the last success or reset; open refuses to start once
     * errorCount is above 5, and the stored throwable becomes the cause of that refusal.
     */
    var retryState: StreamPlayerErrorCounter = StreamPlayerErrorCounter()
        internal set
    /**
     * Sent with every streamFlow request made by open and set back to null by resetPlayer.
     */
    var playerSessionId: String? = null
        internal set

    /**
     * Handle of the periodic replay refresh; open cancels it before starting a new one, and
     * resetPlayer cancels it too.
     */
    private var replayFetchingJob: Job? = null
    /**
     * Set by open only for a native stream that has an intro animation; setPlaybackState calls it
     * so the animation starts once playback reaches Ready.
     */
    private var onPlaybackStateChanged: ((PlaybackState2) -> Unit)? = null
    /**
     * Replaced by the errorHandler passed to each open call, so an open that passes none, such as
     * the timeout or close path, clears the handlers set earlier.
     */
    internal var errorCallbacks: StreamPlayerErrorHandler? = null

    /**
     * All writes go through update so each change is one atomic copy of the whole state.
     */
    internal val state = MutableStateFlow<StreamPlayerViewState>(StreamPlayerViewState())
    val readOnlyState: StateFlow<StreamPlayerViewState> = state

    /**
     * The configured timeoutIntervalInSeconds, or 6 when none is set, is turned into a Duration
     * through whole milliseconds, so 6 gives 6000 ms.
     */
    internal val timeoutHandler = StreamPlayerTimeoutHandler(
        (localConfiguration.getCachedConfiguration()
            .streamConfiguration?.timeoutIntervalInSeconds
            ?: 6).toDuration(DurationUnit.SECONDS).inWholeMilliseconds.toDuration(DurationUnit.MILLISECONDS)
    ) {
        // The handler's callback reopens the stored event with default arguments and does nothing
        // when no event is stored.
        open(
            getEvent() ?: return@StreamPlayerTimeoutHandler
        )
    }

    /**
     * Reads the event from the latest state, so it returns null after resetPlayer.
     */
    fun getEvent(): StreamPlayerEvent? {
        return readOnlyState.value.event
    }

    /**
     * Sends one error to the log with stream context as extra keys; blocked actions are skipped
     * because they come from a settings flag, not a fault.
     */
    private fun logPlayerError(error: Throwable, event: StreamPlayerEvent?, provider: Int?) {
        if (error is StreamPlayerException.BlockedActionException) return

        // For a playback error only the cause's stack trace is logged, so the message is null when
        // the wrapped exception has no cause.
        val errorMessage = if (error is StreamPlayerException.PlaybackException) {
            error.exception.cause?.stackTraceToString()
        } else {
            error.stackTraceToString()
        }

        // Both values stay null when no metrics reporter is given, and then the matching keys are
        // simply not set.
        val metricsReporter = errorReporter
        val errorCode = metricsReporter?.errorCode(error)
        val errorName = metricsReporter?.describeError(error)

        Logger3.addExtras {
            errorCode?.let {
                put(CustomKey.STREAM_STATUS_CODE, it.toString())
            }
            setIfNotNull(CustomKey.STREAM_ERROR_CODE, errorName)
            setIfNotNull(CustomKey.STREAM_STACK_TRACE, errorMessage)
            // The active source's URL wins over the live one, so while a replay plays the replay
            // URL is logged.
            setIfNotNull(CustomKey.STREAM_URL, with(readOnlyState.value) {
                activePlayer?.url ?: livePlayer?.url
            })
            setIfNotNull(CustomKey.STREAM_EVENT_ID, event?.id)
            setIfNotNull(CustomKey.STREAM_EVENT_NAME, event?.name)
            setIfNotNull(CustomKey.STREAM_LEAGUE_ID, event?.leagueId)
            setIfNotNull(CustomKey.STREAM_SPORT_ID, event?.sportId)
            provider?.let {
                put(CustomKey.STREAM_PROVIDER_ID, it.toString())
            }
        }
        // Logs at level 4 with an empty message when no stack trace was found, then sends the
        // throwable itself as an exception.
        Logger3.log(4, "StreamPlayer", errorMessage ?: "")
        Logger3.logException("StreamPlayer", error, LoggerType.CRASHLYTICS)
    }

    /**
     * Handles an error that ends the session: logging and reporting read the current state, so
     * they must run before resetPlayer wipes it, and onFatalError is called before the wipe as
     * well.
     */
    internal fun reportError(error: Throwable, provider: Int?) {
        // A null provider falls back to the first stream id listed for the current event.
        val provider = provider ?: resolveProviderId()
        logPlayerError(error, getEvent(), provider)

        errorReporter?.reportError(getEvent(), error, provider)
        errorCallbacks?.onFatalError?.invoke(error)

        resetPlayer()
    }

    /**
     * With hideMarkets on, a tap is reported as a blocked action: it is not logged, but it still
     * reaches the metrics reporter and onFatalError and resets the player.
     */
    internal fun onStreamTapped() {
        val currentState = readOnlyState.value
        if (shouldHideMarkets()) {
            reportError(
                StreamPlayerException.BlockedActionException(),
                resolveProviderId()
            )
            return
        }
        // An open watch and bet widget is closed first, which also sends its hide analytics event.
        if (currentState.toggledWidget is WatchAndBetWidget) {
            setToggledWidget(null)
        }

        setViewPlacement(StreamPlayerContainerAnimation.Minimized)
    }

    /**
     * Plays a replay over the live stream; without a current event there is nothing to return to,
     * so the click is reported as missing data.
     */
    internal fun onReplayItemClicked(replay: StreamPlayerReplay) {
        val event = getEvent()

        if (event == null) {
            reportError(
                StreamPlayerException.NoDataException(),
                resolveProviderId()
            )
            return
        }

        viewModelScope.launch {
            // Each Success must carry a URL; a Success without one is reported with the provider
            // from that response.
            repository.clickReplay(replay.id).collect {
                if (it is StreamPlayerResult.Success) {
                    val url = it.value.url
                    val provider = it.value.provider
                    if (url == null) {
                        reportError(
                            StreamPlayerException.NoDataException(),
                            provider
                        )
                        return@collect
                    }

                    // The replay keeps the live source's canMaximize so fullscreen stays blocked
                    // for both when the live stream disallows it; with no live source it defaults
                    // to true.
                    val canMaximize = when (val parent = readOnlyState.value.livePlayer) {
                        is StreamPlayerSource.PlaybackSource.LivePlayback ->
                            parent.canMaximize
                        is StreamPlayerSource.PlaybackSource.RecordPlayback ->
                            parent.canMaximize

                        else -> true
                    }
                    // Replay errors are not retried: they go to handleFatalError, which closes the
                    // replay and reopens the live event.
                    val player = StreamPlayerSource.PlaybackSource.RecordPlayback(
                        event = event,
                        providerId = provider,
                        url = url,
                        onPlaybackError = { error ->
                            handleFatalError(error, event)
                        },
                        record = replay,
                        canMaximize = canMaximize
                    )

                    analyticsEventDispatcher.dispatch(
                        StreamPlayerAnalyticsEvent.OpenReplay(
                            replayType = replay.type.id,
                            eventSport = event.sportId.orEmpty()
                        )
                    )

                    // The replay is stored and the active source cleared first, and it only
                    // becomes active when the enter animation calls back, so nothing plays
                    // underneath the animation.
                    setRecordPlayer(player)
                    setActivePlayer(null)
                    setAnimation(StreamPlayerAnimation.ReplayEnterAnimation {
                        setActivePlayer(player)
                    })
                }
                // A failed replay lookup closes any replay and reopens the live event instead of
                // resetting everything.
                if (it is StreamPlayerResult.Error) {
                    handleFatalError(it.error, event)
                }
            }
        }
    }

    /**
     * Handles an error the user can recover from: it logs, calls onRestorableError and closes the
     * replay; the given event wins over the stored one for both logging and reopening.
     */
    internal fun handleFatalError(error: Throwable, event: StreamPlayerEvent?) {
        logPlayerError(error, event ?: getEvent(), resolveProviderId())
        errorCallbacks?.onRestorableError?.invoke(error)

        closePlayer(event ?: getEvent())
    }

    /**
     * Starts or restarts the live stream of an event and is also the retry path, since every retry
     * lambda calls it again with the same handlers.
     */
    internal fun open(
        event: StreamPlayerEvent,
        errorHandler: StreamPlayerErrorHandler? = null,
        timeoutHandler: StreamPlayerTimeoutHandler? = this.timeoutHandler,
        onPlaybackPrepare: ((source: StreamPlayerSource) -> Unit)? = null,
        onPlaybackSuccess: ((source: StreamPlayerSource) -> Unit)? = null
    ) {
        // Both sources are cleared and the playback state reset before the retry check, so a
        // refused open still leaves an empty player; with hideMarkets on the player is forced to
        // Maximized.
        update {
            copy(
                event = event,
                activePlayer = null,
                livePlayer = null,
                playbackState = PlaybackState2.Unknown.instance,
                viewPlacement = when {
                    shouldHideMarkets() -> StreamPlayerContainerAnimation.Maximized
                    else -> viewPlacement
                },
                isMuted = false
            )
        }

        // Each handled playback error adds one to errorCount before its retry calls open, so five
        // retries go through and the sixth error (count 6) makes the next open report
        // TooManyRetriesException and reset.
        if (retryState.errorCount > 5) {
            val error = StreamPlayerException.TooManyRetriesException(
                retryState.throwable
            )
            reportError(error, event.id?.let(streamsAvailabilityReader::getFirstStreamId))
            return
        }

        this@StreamPlayerViewModel.errorCallbacks = errorHandler
        // Cancels a running timeout of the handler passed in, so a timed-out or retried start does
        // not fire twice.
        timeoutHandler?.job?.cancel()

        viewModelScope.launch {
            repository.streamFlow(event.id, playerSessionId).collect {
                if (it is StreamPlayerResult.Success) {
                    val url = it.value.url
                    val provider = it.value.provider
                    // The provider from the response wins; otherwise it is looked up from the
                    // event's first stream id.
                    val providerId = provider ?: resolveProviderId()
                    val strategy = it.value.strategy

                    Logger3.log(4, "StreamPlayer", it.value.toString())

                    if (url == null) {
                        reportError(
                            StreamPlayerException.NoDataException(),
                            providerId
                        )
                        return@collect
                    }

                    val hasHighlights = it.value.hasHighlights == true
                    // The strategy is compared with enum ordinals; any other value gives no player
                    // and is reported as missing data.
                    val player: StreamPlayerSource? = when (strategy) {
                        StreamPlayerStrategy.Native.ordinal -> {
                            // A native playback error goes through the retry rules; its retry
                            // passes the error handler, timeout handler and onPlaybackSuccess but
                            // not onPlaybackPrepare.
                            StreamPlayerSource.PlaybackSource.LivePlayback(
                                event = event,
                                providerId = providerId,
                                url = url,
                                onPlaybackError = { error ->
                                    handlePlaybackError(error, providerId) {
                                        open(
                                            event,
                                            errorHandler,
                                            timeoutHandler,
                                            onPlaybackSuccess = onPlaybackSuccess
                                        )
                                    }
                                },
                                onPlaybackSuccess = { source ->
                                    retryState = StreamPlayerErrorCounter()
                                    onPlaybackSuccess?.invoke(source)
                                },
                                hasHighlights = hasHighlights,
                                logoPosition = it.value.logoPosition,
                                canMaximize = !(it.value.fullscreenDisabled ?: false)
                            )
                        }

                        StreamPlayerStrategy.Web.ordinal -> {
                            // A web source clears the count at once and reports its errors without
                            // any retry.
                            retryState = StreamPlayerErrorCounter()
                            StreamPlayerSource.WebPlayback(
                                event = event,
                                providerId = providerId,
                                url = url,
                                onPlaybackError = { error ->
                                    reportError(error, providerId)
                                }
                            )
                        }

                        else -> null
                    }

                    if (player == null) {
                        reportError(
                            StreamPlayerException.NoDataException(),
                            providerId
                        )
                        return@collect
                    }

                    // When an intro animation is chosen, its end callback shows the player surface
                    // and widgets again, which are hidden just before it starts.
                    val animation = when (it.value.loaderAnimation) {
                        StreamPlayerLoaderAnimation.Exclusive ->
                            StreamPlayerAnimation.ExclusiveLeagueAnimation {
                                setPlayerSurfaceVisible(true)
                                setWidgetsVisible(true)
                            }

                        StreamPlayerLoaderAnimation.Sponsored ->
                            StreamPlayerAnimation.SponsoredLeagueAnimation(
                                onEnd = {
                                    setPlayerSurfaceVisible(true)
                                    setWidgetsVisible(true)
                                },
                                deviceLocale = Locale.getDefault()
                            )

                        StreamPlayerLoaderAnimation.WorldCup -> when {
                            // When a replay is already pending for the event no animation is
                            // shown; otherwise the event is marked as fetching replays before the
                            // animation is built.
                            repository.isReplayPending(event.id) -> null
                            else -> {
                                repository.markReplaysFetching(event.id)
                                StreamPlayerAnimation.WorldCupAnimation({
                                    setPlayerSurfaceVisible(true)
                                    setWidgetsVisible(true)
                                }, Locale.getDefault())
                            }
                        }

                        else -> null
                    }

                    animation?.let {
                        setPlayerSurfaceVisible(false)
                        setWidgetsVisible(false)
                        // A native stream waits for the Ready playback state before it starts the
                        // animation, through onPlaybackStateChanged, while a web stream starts it
                        // at once.
                        when (strategy) {
                            StreamPlayerStrategy.Native.ordinal -> {
                                onPlaybackStateChanged = { playbackState ->
                                    when (playbackState) {
                                        PlaybackState2.Ready ->
                                            setAnimation(it)
                                        else -> {}
                                    }
                                }
                            }

                            StreamPlayerStrategy.Web.ordinal ->
                                setAnimation(it)
                        }
                    }

                    // onPlaybackPrepare runs before the source is published to the state.
                    onPlaybackPrepare?.invoke(player)

                    // The same source is stored as livePlayer and set active, so a later replay
                    // can return to it.
                    update {
                        copy(livePlayer = player)
                    }

                    setActivePlayer(player)

                    // The previous refresh is cancelled whenever a new stream arrives, even when
                    // the new one has no highlights.
                    replayFetchingJob?.cancel()
                    replayFetchingJob = null
                    if (hasHighlights) {
                        replayFetchingJob?.cancel()
                        // Refreshes the replays every two minutes
                        replayFetchingJob = viewModelScope.launchPeriodically(1000L * 60 * 2) {
                            val event = player.event

                            val providerId = player.providerId

                            // Without a provider id replays cannot be fetched, which is handled as
                            // a restorable missing data error.
                            if (providerId != null) {
                                viewModelScope.launch {
                                    repository.fetchReplays(providerId, event.id).collect {
                                        if (it is StreamPlayerResult.Success) {
                                            update {
                                                // Replay entries whose event type matches no
                                                // StreamPlayerReplayType id, or that lack an id,
                                                // time or team, are dropped; each successful fetch
                                                // replaces the whole list.
                                                copy(replays = it.value.mapNotNull { replay ->
                                                    val id = replay.id
                                                    val type = StreamPlayerReplayType.entries
                                                        .firstOrNull { type ->
                                                            type.id == replay.eventType
                                                        }
                                                    val timestamp = replay.timeEntered
                                                    val team = replay.team

                                                    if (id != null && type != null
                                                        && timestamp != null
                                                        && team != null
                                                    ) {
                                                        StreamPlayerReplay(
                                                            id, type, timestamp, team
                                                        )
                                                    } else {
                                                        null
                                                    }
                                                })
                                            }
                                        }
                                    }
                                }
                            } else {
                                handleFatalError(StreamPlayerException.NoDataException(), event)
                            }
                        }
                    }

                    // The start-up timeout is armed only for playback sources, such as the native
                    // LivePlayback, not for the web source.
                    if (player is StreamPlayerSource.PlaybackSource) {
                        timeoutHandler?.start(viewModelScope, player)
                    }
                }
                // A failed stream lookup takes the same retry rules, with the provider looked up
                // from the event, and its retry passes every original callback.
                if (it is StreamPlayerResult.Error) {
                    val error = it.error
                    val provider = event.id?.let(streamsAvailabilityReader::getFirstStreamId)
                    handlePlaybackError(error, provider) {
                        open(
                            event,
                            errorHandler,
                            timeoutHandler,
                            onPlaybackPrepare,
                            onPlaybackSuccess
                        )
                    }
                }
            }
        }
    }

    /**
     * @param providerId If not known from the response, need to be either part from call or resolved
     */
    @androidx.media3.common.util.UnstableApi
    internal fun handlePlaybackError(
        error: Throwable,
        providerId: Int?,
        retry: () -> Unit
    ) {
        // The count and last throwable are updated before the error is sorted, so every error
        // counts toward the limit in open, including those that are reported instead of retried.
        val metricsReporter = errorReporter
        retryState = retryState.copy(
            errorCount = retryState.errorCount + 1,
            throwable = error
        )
        val providerId = providerId ?: resolveProviderId()

        when {
            // A start-up timeout is recorded as recoverable and retried straight away.
            error is StreamPlayerException.PlayerReadyTimeoutException -> {
                metricsReporter?.recordRecoverableError(error, getEvent(), providerId)
                retry.invoke()
            }

            // An IP mismatch is retried only after the client IP request returns a non-blank
            // value; a blank value reports the original error, and a missing detection URL reports
            // missing data.
            error is StreamPlayerException.IpMismatchException -> {
                val ipCheckUrl = error.ipDetectionUrl
                val onClientIpDetected: (String) -> Unit = { clientIp ->
                    if (clientIp.isNotBlank()) {
                        retry.invoke()
                    } else {
                        reportError(error, providerId)
                    }
                }

                if (ipCheckUrl == null) {
                    reportError(
                        StreamPlayerException.NoDataException(),
                        providerId
                    )
                    return
                }

                getClientIpMetadata(ipCheckUrl, onClientIpDetected, providerId)
            }

            error is StreamPlayerException.IdentifiedException -> {
                // The error's own retryable flag decides between recording a network recoverable
                // error with a retry and a fatal report.
                if (error.findError()?.isRetryable == true) {
                    metricsReporter?.recordNetworkRecoverableError(error, getEvent(), providerId)
                    retry.invoke()
                } else {
                    reportError(error, providerId)
                }
            }

            error is StreamPlayerException.PlaybackException -> {
                // The cause is logged even when the error is then retried.
                error.exception.cause?.let {
                    logPlayerError(it, getEvent(), providerId)
                }
                when (val e = error.exception.cause) {
                    is HttpDataSource.InvalidResponseCodeException ->
                        when (e.responseCode) {
                            // Forbidden and Unauthorized HTTP responses are treated as recoverable
                            // and retried; every other HTTP status is reported.
                            StatusCode.Forbidden.code, StatusCode.Unauthorized.code -> {
                                metricsReporter?.recordRecoverableError(error, getEvent(), providerId)
                                retry.invoke()
                            }

                            else -> {
                                reportError(error, providerId)
                            }
                        }

                    is HlsPlaylistTracker.PlaylistResetException,
                    is BehindLiveWindowException -> {
                        metricsReporter?.recordRecoverableError(error, getEvent(), providerId)
                        retry.invoke()
                    }

                    else -> {
                        reportError(error, providerId)
                    }
                }
            }

            else -> reportError(error, providerId)
        }
    }

    /**
     * Asks for the client IP with a no-cache header so that a stored answer is not returned; a
     * failed request is reported as fatal with the given provider.
     */
    private fun getClientIpMetadata(
        ipDetectionUrl: String,
        onSuccess: (String) -> Unit,
        providerId: Int?
    ) {
        viewModelScope.launch {
            repository.fetchClientIpMetadata(
                ipDetectionUrl,
                mapOf("Cache-Control" to "no-cache")
            ).collect {
                if (it is StreamPlayerResult.Success) {
                    onSuccess.invoke(it.value)
                }
                if (it is StreamPlayerResult.Error) {
                    reportError(it.error, providerId)
                }
            }
        }
    }

    /**
     * Looks up the first stream id for the current event; null when no event or event id is
     * stored.
     */
    internal fun resolveProviderId(): Int? {
        return getEvent()?.id?.let(streamsAvailabilityReader::getFirstStreamId)
    }

    /**
     * Uses MutableStateFlow.update, which may run the transform more than once under concurrent
     * writes, so transforms must only copy state.
     */
    private fun update(transform: StreamPlayerViewState.() -> StreamPlayerViewState) {
        state.flowUpdate(transform)
    }

    /**
     * Both flags read false when the cached configuration or its stream section is missing.
     */
    fun isRevampEnabled(): Boolean {
        return localConfiguration.getCachedConfiguration()?.streamConfiguration?.isStreamsRevampEnabled ?: false
    }

    fun shouldHideMarkets(): Boolean {
        return localConfiguration.getCachedConfiguration()?.streamConfiguration?.hideMarkets ?: false
    }

    /**
     * Clears every per-session value and replaces the whole state, so the event, the sources, the
     * animation and the toggled widget all return to null.
     */
    fun resetPlayer() {
        retryState = StreamPlayerErrorCounter()
        errorCallbacks = null
        replayFetchingJob?.cancel()
        replayFetchingJob = null

        // Cancels the timeout owned by this view model, not a handler that a caller passed to
        // open.
        timeoutHandler.job?.cancel()

        playerSessionId = null
        onPlaybackStateChanged = null

        update {
            StreamPlayerViewState(
                playbackState = PlaybackState2.Unknown.instance,
                viewPlacement = StreamPlayerContainerAnimation.Minimized,
                replays = emptyList(),
                isPlayerSurfaceVisible = true,
                isWidgetsVisible = true,
                isMuted = false
            )
        }
    }

    /**
     * Leaves any replay and returns to the live stream of the given event by reopening it after
     * the exit animation.
     */
    internal fun closePlayer(
        event: StreamPlayerEvent?
    ) {
        // The exit analytics event is sent only while a replay is stored, with the sport of the
        // live source.
        if (readOnlyState.value.recordPlayer?.record is StreamPlayerReplay) {
            analyticsEventDispatcher.dispatch(
                StreamPlayerAnalyticsEvent.ExitReplay(
                    eventSport = readOnlyState.value.livePlayer?.event?.sportId.orEmpty()
                )
            )
        }

        // Clearing the widget also sends its hide analytics event.
        setToggledWidget(null)
        setRecordPlayer(null)
        setActivePlayer(null)

        // Without an event nothing can be reopened, so the close is reported as missing data and
        // the player is reset.
        if (event == null) {
            reportError(
                StreamPlayerException.NoDataException(),
                resolveProviderId()
            )
            return
        }
        setAnimation(StreamPlayerAnimation.ReplayExitAnimation {
            // Reopens with default arguments, so earlier error handlers and callbacks are not
            // carried over.
            open(event)
        })
    }

    internal fun setMuted(isMuted: Boolean) {
        update {
            copy(isMuted = isMuted)
        }
    }

    /**
     * The state is updated before the listener runs, so a native intro animation starts only after
     * Ready is stored.
     */
    internal fun setPlaybackState(playbackState: PlaybackState2) {
        update {
            copy(playbackState = playbackState)
        }
        onPlaybackStateChanged?.invoke(playbackState)
    }

    /**
     * Sends a hide event for the widget being replaced and a show event for the new one, so
     * setting the same widget again sends both.
     */
    internal fun setToggledWidget(button: StreamPlayerWidget.Toggleable?) {
        with(analyticsEventDispatcher) {
            val current = state.value.toggledWidget
            when (current) {
                is ReplayCarousel -> dispatch(
                    StreamPlayerAnalyticsEvent.HideReplayCarousel(
                        eventSport = readOnlyState.value.livePlayer?.event?.sportId.orEmpty()
                    )
                )
                is WatchAndBetWidget -> {
                    dispatch(StreamPlayerAnalyticsEvent.HideCouponButton)
                }
                else -> {}
            }
        }


        update { copy(toggledWidget = button) }

        with(analyticsEventDispatcher) {
            when (button) {
                is ReplayCarousel -> {
                    // Opening the replay carousel stores false under "Replays.ShowOnboarding" each
                    // time it is shown.
                    defaultDataStoreHelper.addPreference(false, "Replays.ShowOnboarding")
                    dispatch(
                        StreamPlayerAnalyticsEvent.ShowReplayCarousel(
                            eventSport = readOnlyState.value.livePlayer?.event?.sportId.orEmpty()
                        )
                    )
                }

                is WatchAndBetWidget -> {
                    dispatch(StreamPlayerAnalyticsEvent.ShowCouponButton)
                }

                else -> {}
            }
        }
    }

    internal fun setViewPlacement(viewPlacement: StreamPlayerContainerAnimation) {
        update {
            copy(viewPlacement = viewPlacement)
        }
    }

    internal fun setActivePlayer(player: StreamPlayerSource?) {
        update { copy(activePlayer = player) }
    }

    internal fun setRecordPlayer(player: StreamPlayerSource.PlaybackSource.RecordPlayback?) {
        update { copy(recordPlayer = player) }
    }

    internal fun setAnimation(animation: StreamPlayerAnimation?) {
        update { copy(animation = animation) }
    }

    private fun setWidgetsVisible(isVisible: Boolean) {
        update {
            copy(isWidgetsVisible = isVisible)
        }
    }

    private fun setPlayerSurfaceVisible(isVisible: Boolean) {
        update {
            copy(isPlayerSurfaceVisible = isVisible)
        }
    }

    /**
     * activePlayer is the source currently selected, either the live one or a replay; livePlayer
     * keeps the source built by open so a replay can inherit its canMaximize and analytics can
     * read its event; recordPlayer holds the replay shown on top.
     */
    data class StreamPlayerViewState(
        val event: StreamPlayerEvent? = null,
        val activePlayer: StreamPlayerSource? = null,
        val livePlayer: StreamPlayerSource? = null,
        val recordPlayer: StreamPlayerSource.PlaybackSource.RecordPlayback? = null,
        val playbackState: PlaybackState2 = PlaybackState2.Unknown.instance,
        val viewPlacement: StreamPlayerContainerAnimation = StreamPlayerContainerAnimation.Minimized,
        val replays: List<StreamPlayerReplay> = listOf(),
        val animation: StreamPlayerAnimation? = null,
        val toggledWidget: StreamPlayerWidget.Toggleable? = null,
        val isPlayerSurfaceVisible: Boolean = true,
        val isWidgetsVisible: Boolean = true,
        val isMuted: Boolean = false
    )
}
