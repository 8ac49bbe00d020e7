/*
 * Loads highlight replays for a live event and resolves a playable URL for the replay the user
 * picks, exposing both as state flows that a lifecycle owner observes through collect. loadReplays
 * caches the event and stream, then polls the replay list on a background scope and maps each
 * response into UI models. selectReplay reads that cache to request a launcher URL, moving
 * urlState through loading to success or error. The tracking methods also read the cached event to
 * tag analytics with its sport, and reset clears the lists and cancels both jobs.
 */
package common.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.android.volley.VolleyError
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.launchPeriodically
import com.selrinix.utils.enums.ParticipantSide

import common.helpers.analytics.casinoSubHeader.CasinoSubHeaderAnalytics
import common.models.ReplayUrlRequestDto
import common.models.ReplaysDto
import common.models.ReplaysRequestDto
import common.views.video.replays.Incident
import common.views.video.replays.ReplayItemUiModel

import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.LiveStreamDto
import gr.valdelor.sportsbook.models.events.EventDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReplaysHelper(
    private val networkServiceController: SportsbookApi,
    private val dispatcherProvider: DispatcherProvider,
    localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEventListener
) {

    /**
     * SupervisorJob keeps one failed replay or URL request from cancelling the scope and the other
     * job running in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    /**
     * Read lazily, so the configuration value is fetched only when loadReplays first starts
     * polling.
     */
    private val replayTimeout: Long by lazy { localConfiguration.replayTimeout }

    private val _replays = MutableStateFlow<List<ReplayItemUiModel>>(emptyList())
    val replays = _replays.asStateFlow()

    private val _urlState = MutableStateFlow<UrlState>(UrlState.IdleState)
    val urlState = _urlState.asStateFlow()

    private var replaysJob: Job? = null
    private var urlJob: Job? = null

    // Empty placeholders until loadReplays receives an event that supports highlights
    private var cachedData: CachedData = CachedData(EventDto(), LiveStreamDto())

    /**
     * Collection runs only while the owner is at least STARTED; repeatOnLifecycle cancels it below
     * that state and restarts it later, and each StateFlow then re-emits its current value to the
     * callbacks.
     */
    fun collect(
        lifecycleOwner: LifecycleOwner,
        onReplaysCollected: (List<ReplayItemUiModel>) -> Unit,
        onReplayUrlStateCollected: (UrlState) -> Unit,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { replays.collect { onReplaysCollected(it) } }
                launch { urlState.collect { onReplayUrlStateCollected(it) } }
            }
        }
    }

    fun loadReplays(liveStream: LiveStreamDto?, event: EventDto?) {
        // Without a fixture id or highlight support this returns early, leaving any earlier
        // polling job, cached data and replay list untouched.
        if (liveStream?.fixtureId == null || !liveStream.isHighlightSupported) return

        // The event id must parse as an Int, e.g. "4521" becomes 4521, while "ev-1" or a null
        // event ends the call here.
        val eventId = event?.getEventId()?.toIntOrNull() ?: return

        // Cached before polling starts so selectReplay and the tracking methods use this event
        // even when no replay has loaded yet.
        event.let { cachedData = CachedData(it, liveStream) }

        // Cancelling first and clearing the list keeps the previous event's replays from showing
        // while the new event's first response is pending.
        replaysJob?.cancel()
        _replays.value = emptyList()

        val requestDto = ReplaysRequestDto(eventId, liveStream.fixtureId)
        // A mapping result of null, from any non-success response, skips the assignment, so the
        // last good list stays visible.
        replaysJob = scope.launchPeriodically(replayTimeout) {
            networkServiceController.getReplays(requestDto)
                .let { state ->
                    withContext(dispatcherProvider.defaultDispatcher) {
                        mapReplays(state, event)
                    }
                }?.let {
                    _replays.value = it
                }
        }
    }

    /**
     * Returns null unless the state is a success that carries a replay list. Each entry needs an
     * id, an incident type and a matching Incident entry, or mapNotNull drops it.
     */
    private fun mapReplays(
        state: ResultState<ReplaysDto>,
        eventDto: EventDto
    ): List<ReplayItemUiModel>? {
        return (state as? ResultState.SuccessState)
            ?.data?.replays?.mapNotNull {
                val id = it.id ?: return@mapNotNull null
                val incidentType = it.incidentType ?: return@mapNotNull null
                val incident =
                    Incident.entries.find { incident -> incident.type == incidentType }
                        ?: return@mapNotNull null
                // The team code is compared with the participant side values; a code matching
                // neither side, or a missing team name, gives an empty string.
                val team = when (it.team) {
                    ParticipantSide.HOME.value -> eventDto.getHomeTeamName()
                    ParticipantSide.AWAY.value -> eventDto.getAwayTeamName()
                    else -> null
                } ?: ""

                ReplayItemUiModel(id, incident, it.timestamp ?: "", team)
            }
    }

    /**
     * The URL request starts only when the cached event id is numeric and the stream has both
     * fixture and asset ids; otherwise urlState keeps its value, but the analytics event below is
     * still sent.
     */
    fun selectReplay(replayId: String, incidentTitle: String) {
        val eventId = cachedData.event.getEventId()
        val fixtureId = cachedData.liveStream.fixtureId
        val assetId = cachedData.liveStream.assetId

        if (eventId?.toIntOrNull() != null && fixtureId != null && assetId != null) {
            // Cancelling the earlier URL job means only the latest selection can set urlState.
            urlJob?.cancel()
            urlJob = scope.launch { getReplayUrl(eventId, fixtureId, assetId, replayId) }
        }

        val sportType = cachedData.event.getSportId().orEmpty()
        CasinoSubHeaderAnalytics().apply {
            eventName = "InstantHighlights"
            properties.putString("event_category", "Instant Highlights")
            properties.putString("event_action", "Highlights Selection")
            properties.putString("event_label", incidentTitle)
            properties.putString("sportType", sportType)
        }.also(analyticsEngine::onEvent)
    }

    private suspend fun getReplayUrl(
        eventId: String,
        fixtureId: String,
        assetId: String,
        replayId: String
    ) {
        // The eventId has already been checked as numeric in selectReplay, so toInt here relies on
        // that precondition.
        _urlState.value = UrlState.LoadingState
        val request = ReplayUrlRequestDto(
            eventId.toInt(),
            fixtureId,
            assetId,
            replayId
        )

        val state = networkServiceController.getReplayLaunchers(request)
        // Only the first launcher's URL is used; an empty launcher list yields null.
        val url = (state as? ResultState.SuccessState)?.data?.launchers?.firstOrNull()?.url

        // A null or empty URL counts as failure, and only an error state whose exception is a
        // VolleyError is logged with its details.
        _urlState.value = if (!url.isNullOrEmpty()) {
            UrlState.SuccessState(url)
        } else {
            if (state is ResultState.ErrorState) {
                val ex = state.exception
                if (ex is VolleyError) {
                    CrashLogHelper.logVolleyError(ex)
                }
            }
            CrashLogHelper.errorSource = "ReplayError"
            androidx.camera.camera2.internal.n0.f()
            UrlState.ErrorState
        }
    }

    fun trackCloseHighlights() {
        val sportType = cachedData.event.getSportId().orEmpty()
        CasinoSubHeaderAnalytics().apply {
            eventName = "InstantHighlights"
            properties.putString("event_category", "Instant Highlights")
            properties.putString("event_action", "Close Highlights")
            properties.putString("event_label", "X Button")
            properties.putString("sportType", sportType)
        }.also(analyticsEngine::onEvent)
    }

    fun trackOpenHighlights() {
        val sportType = cachedData.event.getSportId().orEmpty()
        CasinoSubHeaderAnalytics().apply {
            eventName = "InstantHighlights"
            properties.putString("event_category", "Instant Highlights")
            properties.putString("event_action", "Open Highlights")
            properties.putString("event_label", "Clicked")
            properties.putString("sportType", sportType)
        }.also(analyticsEngine::onEvent)
    }

    /**
     * A stream tap is reported with the "Close Highlights" action and a "Stream Tap" label,
     * setting it apart from the X-button close.
     */
    fun trackStreamTap() {
        val sportType = cachedData.event.getSportId().orEmpty()
        CasinoSubHeaderAnalytics().apply {
            eventName = "InstantHighlights"
            properties.putString("event_category", "Instant Highlights")
            properties.putString("event_action", "Close Highlights")
            properties.putString("event_label", "Stream Tap")
            properties.putString("sportType", sportType)
        }.also(analyticsEngine::onEvent)
    }

    /**
     * The cached event and stream are kept, so tracking calls after reset still report the last
     * event's sport.
     */
    fun reset() {
        _urlState.value = UrlState.IdleState
        _replays.value = emptyList()
        replaysJob?.cancel()
        urlJob?.cancel()
    }

    /**
     * SuccessState's string form includes the URL, while the other states print only their names.
     */
    sealed class UrlState {
        data object IdleState : UrlState() {
            override fun toString(): String = "Idle"
        }

        data object LoadingState : UrlState() {
            override fun toString(): String = "Loading"
        }

        data class SuccessState(val url: String) : UrlState() {
            override fun toString(): String = "Success(url=${url})"
        }

        data object ErrorState : UrlState() {
            override fun toString(): String = "Error"
        }
    }

    /**
     * Pairs the last event and stream that passed loadReplays' checks.
     */
    private data class CachedData(
        val event: EventDto,
        val liveStream: LiveStreamDto
    )
}
