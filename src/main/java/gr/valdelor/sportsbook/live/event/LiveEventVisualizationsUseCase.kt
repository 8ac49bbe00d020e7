/*
 * Turns a stream of live event visualization data into UI state for the statistics, box score and
 * pitch panels. An event id held in a private state flow selects which repository stream is
 * observed. Each emitted DTO is mapped in four steps: a statistics model comes from the first
 * suitable statistics entry and may gain a dynamic stats URL, a box score model comes from the
 * tabType 1 entry, and pitch availability and pitch state are resolved through the repository and
 * pitch helper. Webview URLs are built from the statistics mapper's base URL, language and theme.
 * The observing, mapping and suspend calls all run on the default dispatcher.
 */
package gr.valdelor.sportsbook.live.event

import com.betano.sportsbook.R
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.network.helpers.serviceurl.buildSportsBookUrl
import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.StatsUiModel
import gr.valdelor.sportsbook.live.event.pitches.PitchData
import gr.valdelor.sportsbook.live.event.pitches.PitchState
import gr.valdelor.sportsbook.live.visualizations.LiveVisualizations
import gr.valdelor.sportsbook.live.visualizations.LiveVisualizationsRepository
import gr.valdelor.sportsbook.live.visualizations.PitchAvailability
import gr.valdelor.sportsbook.live.visualizations.VisualizationsMappers
import gr.valdelor.sportsbook.models.events.LiveEventVisualizationsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transform

class LiveEventVisualizationsUseCase(
    private val visualizationsRepository: LiveVisualizationsRepository,
    private val visualizationsMapper: VisualizationsMappers,
    dispatcherProvider: DispatcherProvider
) {

    /**
     * Starts with a null event id, so uiStateFlow emits nothing until an EventData with an id is
     * set. Because this is a StateFlow, setting an equal EventData again does not restart the
     * observation.
     */
    private val eventDataFlow = MutableStateFlow(EventData())

    /**
     * Each value reaching flatMapLatest cancels the previous repository observation, so only the
     * latest event is mapped. A change that keeps the id but alters fallbackStatisticsId still
     * resubscribes for the same id.
     */
    val uiStateFlow: Flow<LiveVisualizations> =
        eventDataFlow
            .mapNotNull { it.eventId }
            .flatMapLatest {
                visualizationsRepository.observeVisualizations(
                    eventId = it
                )
            }.transform { liveEventVisualizationsDto ->
                if (liveEventVisualizationsDto == null) {
                    // A missing DTO resets the UI to an all-default LiveVisualizations instead of
                    // keeping the previous state.
                    emit(LiveVisualizations())
                    return@transform
                }

                // Do mapping

                val statistics = liveEventVisualizationsDto.statistics

                // Takes the first statistics entry that yields a model, skipping entries that give
                // null. For example, with entries [tabType 1, providerId 9 that mapStatistics maps
                // to null, providerId 6], the first two give null and the third gives the webview
                // model.
                val optaModel =
                    statistics?.firstNotNullOfOrNull optaModel@{ statisticsDto ->
                        if (statisticsDto.tabType == 1) {
                            // tabType 1 entries are reserved for the box score built further down,
                            // so they never become the main statistics model.
                            return@optaModel null
                        } else {
                            with(visualizationsMapper.statisticsMapper) {
                                when {
                                    statisticsDto.providerId == 7 -> {
                                        // Provider 7 gets an overview component webview that can
                                        // open a detailed view, whose model is chosen below.
                                        val liveStatsUrl =
                                            buildSportsBookUrl(
                                                getBaseUrl(),
                                                "gwapi/sbpitches/webview",
                                                listOf(
                                                    QueryParameter("matchId", liveEventVisualizationsDto.getEventId().toString()),
                                                    QueryParameter("component", "overviewStats"),
                                                    QueryParameter("versioning", "2.0"),
                                                    QueryParameter("lang", language),
                                                    QueryParameter("theme", theme)
                                                )
                                            )

                                        val detailedStatsModel = if (!statisticsDto.hasDetailedStatistics) {
                                            // Without detailed statistics, the detailed model
                                            // falls back to the first entry of the whole list that
                                            // mapStatistics can map. That may be this entry,
                                            // another provider's entry or a tabType 1 entry, and a
                                            // null result leaves no detailed model.
                                            statistics.firstNotNullOfOrNull {
                                                mapStatistics(it)
                                            }
                                        } else {
                                            val url = buildSportsBookUrl(
                                                getBaseUrl(),
                                                "gwapi/sbpitches/webview",
                                                listOf(
                                                    QueryParameter("matchId", liveEventVisualizationsDto.getEventId().toString()),
                                                    QueryParameter("component", "detailedStats"),
                                                    QueryParameter("lang", language),
                                                    QueryParameter("theme", theme)
                                                )
                                            )

                                            // With detailed statistics, the detailed view is the
                                            // detailedStats webview, tagged with provider 7 and
                                            // its icon.
                                            StatsUiModel(
                                                url = url,
                                                statsAction = StatsUiModel.ShowAction.BottomSheetWebView,
                                                webViewHeightDimension = R.dimen.live_event_web_view_min_height_inhouse_detailed,
                                                statsProviderId = 7,
                                                providerIconResId = R.drawable.ic_statistics_opta
                                            )
                                        }

                                        StatsUiModel(
                                            url = liveStatsUrl,
                                            statsAction = StatsUiModel.ShowAction.DetailedBottomSheetWebView,
                                            webViewHeightDimension = R.dimen.live_event_web_view_min_height_inhouse,
                                            detailedStatsModel = detailedStatsModel
                                        )
                                    }

                                    // Provider 6 opens a plain webview keyed by the provider's own
                                    // event id. A missing sport id is sent as the literal text
                                    // null.
                                    statisticsDto.providerId == 6 -> StatsUiModel(
                                        url = buildSportsBookUrl(
                                            getBaseUrl(),
                                            "api/statistics/getperformstatisticsplayer",
                                            listOf(
                                                QueryParameter(
                                                    "performEventId",
                                                    statisticsDto.providerEventId.toString()
                                                ),
                                                QueryParameter(
                                                    "sportId",
                                                    liveEventVisualizationsDto.getSportId() ?: "null"
                                                )
                                            )
                                        ),
                                        statsAction = StatsUiModel.ShowAction.WebView
                                    )

                                    else -> mapStatistics(statisticsDto)
                                        ?: statisticsDto.takeIf { it.providerId == 8 }?.let {
                                            // For a provider 8 entry that mapStatistics cannot
                                            // map, an in-house bottom sheet model without a URL is
                                            // used. Any other unmapped provider yields null, and
                                            // the search moves on to the next entry.
                                            StatsUiModel(
                                                isInHouse = true,
                                                statsAction = StatsUiModel.ShowAction.BottomSheetWebView,
                                                webViewHeightDimension = R.dimen.live_event_web_view_min_height_inhouse_detailed
                                            )
                                        }
                                }
                            }
                        }
                    }

                // With no usable entry, or no statistics at all, an empty default model stands in,
                // so the later steps always have a model.
                val statsModel = optaModel ?: StatsUiModel()

                val optaDynamicStatsModel =
                    if (statsModel.hasDynamicStatistics) {
                        // Fetched only when the chosen model asks for dynamic statistics. This
                        // suspend call runs again for every DTO that qualifies.
                        val dynamicStats =
                            visualizationsRepository
                                .getDynamicStats(
                                    liveEventVisualizationsDto.getEventId()
                                )
                        // A null response or a null URL becomes an empty URL, which switches
                        // hasDynamicStatistics off. After this step the flag is only true
                        // alongside a non-empty URL.
                        val url = dynamicStats?.url ?: ""

                        statsModel.copy(
                            url = url,
                            hasDynamicStatistics = url.isNotEmpty()
                        )
                    } else {
                        statsModel
                    }

                // The first tabType 1 entry, if any, becomes a boxScore webview for the same
                // match; otherwise an empty default model is used.
                val boxScoreModel =
                    statistics?.firstOrNull { stat -> stat.tabType == 1 }?.let {
                        val boxScoreStatsUrl =
                            buildSportsBookUrl(
                                visualizationsMapper.statisticsMapper.getBaseUrl(),
                                "gwapi/sbpitches/webview",
                                listOf(
                                    QueryParameter("matchId", liveEventVisualizationsDto.getEventId().toString()),
                                    QueryParameter("component", "boxScore"),
                                    QueryParameter("lang", visualizationsMapper.statisticsMapper.language),
                                    QueryParameter("theme", visualizationsMapper.statisticsMapper.theme)
                                )
                            )

                        StatsUiModel(
                            url = boxScoreStatsUrl,
                            statsAction = StatsUiModel.ShowAction.BottomSheetWebView,
                            webViewHeightDimension = R.dimen.live_event_web_view_min_height_inhouse_detailed
                        )
                    } ?: StatsUiModel()

                // A pitch is available when the first one comes from provider 7 or any has a provider up to 8
                val availablePitchState =
                    if (liveEventVisualizationsDto.pitches.firstOrNull()?.providerId == 7) {
                        PitchAvailability(isAvailable = true)
                    } else {
                        // For example, pitches with provider ids [9, 3] count as available because
                        // 3 is at most 8, while [9, 12] or an empty list do not.
                        PitchAvailability(
                            isAvailable = liveEventVisualizationsDto.pitches.any { it.providerId <= 8 }
                        )
                    }

                // Resolved even when no pitch is available; its result is only used in the first
                // branch below.
                val pitchState = getPitchState(liveEventVisualizationsDto)

                // Pitch data is attached only when a pitch is both available by provider id and
                // resolved to Show. Otherwise pitchAvailabilityState and pitchState keep
                // LiveVisualizations' defaults.
                val result = if (availablePitchState.isAvailable && pitchState is PitchState.Show) {
                    // MMA fighting events with a web view pitch hide the dynamic statistics
                    val mmaOptaDynamicStatsModel: StatsUiModel = if (liveEventVisualizationsDto.getSportId() == "MMAF"
                        && pitchState.data is PitchData.WebViewWithDataPitch
                    ) {
                        optaDynamicStatsModel.copy(hasDynamicStatistics = false)
                    } else {
                        optaDynamicStatsModel
                    }
                    LiveVisualizations(
                        statsModel = mmaOptaDynamicStatsModel,
                        boxScoreStatsModel = boxScoreModel,
                        pitchAvailabilityState = availablePitchState,
                        pitchState = pitchState
                    )
                } else {
                    LiveVisualizations(
                        statsModel = optaDynamicStatsModel,
                        boxScoreStatsModel = boxScoreModel
                    )
                }

                // Each upstream DTO, null or not, produces exactly one emission.
                emit(result)
            }.flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Asks the repository for pitch stats and returns the first entry that the pitch helper
     * resolves to Show, so earlier entries take precedence over later ones.
     */
    private suspend fun getPitchState(
        liveEventVisualizationsDto: LiveEventVisualizationsDto
    ): PitchState {
        // A null response ends the search with the shared NoPitch instance.
        val data =
            visualizationsRepository.retrieveStats(eventId = liveEventVisualizationsDto.getEventId())
                ?: return PitchState.NoPitch.instance

        // A null stats list is treated as empty, which falls through to NoPitch.
        val stats = data.stats.orEmpty()

        stats.forEach { pitch ->
            val pitchState = with(visualizationsMapper.pitchMapper.pitchHelper) {
                // resolvePitch is an extension brought into scope by with on the pitch helper, and
                // it receives the current DTO's event and sport ids.
                pitch.resolvePitch(
                    eventId = liveEventVisualizationsDto.getEventId(),
                    sportId = liveEventVisualizationsDto.getSportId()
                )
            }
            if (pitchState is PitchState.Show) {
                return pitchState
            }
        }

        return PitchState.NoPitch.instance
    }

    /**
     * Input for uiStateFlow: only eventId is read in this class, and a null id keeps the flow
     * idle.
     */
    data class EventData(
        val eventId: String? = null,
        val fallbackStatisticsId: Long = 0
    )
}
