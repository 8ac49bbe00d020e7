/*
 * Drives a player detail screen: loadStatistics fetches markets from a URL, then streams player
 * statistics from paths inside those markets. Each source lives in a mutable state flow exposed
 * read-only, and a failure flag joins them in pageError. Each call cancels the previous job, and
 * the statistics collection runs as its child, so only the latest load writes state.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.rootDetection.RootDetectionEvent
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerDetailedInfoMarketsUseCase
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class PlayerDetailedInfoViewModel(
        private val marketsUseCase: GetPlayerDetailedInfoMarketsUseCase,
        private val statisticsUseCase: GetPlayerStatisticsUseCase,
        private val dispatcherProvider: DispatcherProvider,
        private val analyticsEngine: AnalyticsEventListener,
) : ViewModel(), DetailedInfoViewModel {

    private val mutableStatistics: MutableStateFlow<DataState<DetailedInfoStatistics>> =
            MutableStateFlow(DataState.Loading())
    private val statistics = mutableStatistics
        .asStateFlow()

    /**
     * Holds Success only when the markets carry at least one league block tab; an empty list
     * becomes Error.
     */
    private val mutableMarkets: MutableStateFlow<DataState<DetailedInfoMarkets>> =
            MutableStateFlow(DataState.Loading())
    private val markets = mutableMarkets
        .asStateFlow()

    /**
     * Set to true on a failed markets load and cleared again when a later markets load succeeds.
     */
    private val mutableError = MutableStateFlow(false)

    // The page fails when every source is in error or the markets could not be loaded
    private val pageError = combine(
            combine(listOf(mutableMarkets, statistics)) { states -> states.all { it is DataState.Error } },
            mutableError
    ) { a, b -> a || b }
            .stateIn(viewModelScope, SharingStarted.Lazily, false)

    private var loadJob: Job? = null
    /**
     * Null until a markets load succeeds; a later failed load keeps the previous value.
     */
    private var sourceUrl: String? = null

    override fun getSourceUrl(): String? {
        return sourceUrl
    }

    override fun selectStatisticsTab(pageType: String, sportType: String) {
        // pageType and sportType are passed through unchanged as event properties, next to fixed
        // category, label and action values.
        RootDetectionEvent()
            .apply {
                eventName = "RenbeTo"
                properties.putString("event_category", "RenbeTo")
                properties.putString("event_label", "Event Card")
                properties.putString("event_action", "Tooltip Hover")
                properties.putString("sportType", sportType)
                properties.putString("pageType", pageType)
            }
            .also { analyticsEngine.onEvent(it) }
    }

    override fun getStatisticsState(): StateFlow<DataState<DetailedInfoStatistics>> {
        return statistics
    }

    /**
     * Despite its name, this returns the markets state, including Loading and Error.
     */
    override fun getNavigationEvents(): StateFlow<DataState<DetailedInfoMarkets>> = markets

    /**
     * Example: an empty tab list sets markets to Error with the flag false, so this is true only
     * if statistics are Error too. It reads false until first collected.
     */
    override fun getErrorEvents() = pageError

    override fun loadStatistics(marketsUrl: String, participantId: String, sportId: String, shouldRefreshAllData: Boolean) {
        loadJob?.cancel()

        // Runs on the default dispatcher; launchIn(this) below ties the statistics collection to
        // this job, so cancelling it also stops collecting.
        loadJob =
                viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                    // Without a refresh, the old markets and statistics stay visible until new
                    // results replace them.
                    if (shouldRefreshAllData) {
                        // reset
                        mutableMarkets.value = DataState.Loading()
                        mutableStatistics.value = DataState.Loading()
                    }

                    // Any result that is not Success with non-null data falls through to the run
                    // block below.
                    val marketsResult = marketsUseCase.getMarketsFromUrl(marketsUrl)
                    (marketsResult as? DataState.Success)?.data?.let { data ->
                        sourceUrl = data.leagueId
                        // Clears a failure flag left by an earlier load as soon as markets arrive,
                        // even if the tab list is empty.
                        mutableError.value = false
                        // Emit item just when it is valid
                        if (data.leagueBlockTabs.isNotEmpty()) {
                            mutableMarkets.value = DataState.Success(data)
                        } else {
                            mutableMarkets.value = DataState.Error(Exception("Empty list"))
                        }

                        // collect it
                        statisticsUseCase
                                .getPlayerStatisticsFromUrl(
                                        data.statisticsPath,
                                        data.jerseyLeagueId,
                                        sportId
                                )
                                .onEach {
                                    // Example: Loading, Success, Error in that order leaves
                                    // Success, because an Error after Success is dropped; a later
                                    // Loading or Success still replaces it.
                                    when (it) {
                                        // Make sure we don't overwrite a successful result with a
                                        // error
                                        is DataState.Error ->
                                                when (statistics.value) {
                                                    is DataState.Success -> return@onEach
                                                    else -> mutableStatistics.value = it
                                                }
                                        else -> mutableStatistics.value = it
                                    }
                                }
                                .launchIn(this)

                    }
                            ?: run {
                                // Statistics are not requested here, so their state stays as the
                                // last load or reset left it.
                                mutableError.value = true
                                return@launch
                            }
                }
    }
}
