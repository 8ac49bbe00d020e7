/*
 * Drives the winners screen. On creation it seeds the leaderboard with the stored username and
 * starts the prize and leaderboard loads in two separate coroutines, so they can finish in either
 * order. Each result is merged into WinnersState through updateState. A failure sets an error
 * flag, and the retry events clear that flag before loading again. Paging appends each new page's
 * items to the current list, and the back and page-view events are also sent to analytics.
 */
package master.winners.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviIntent
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import master.common.analytics.MasterAnalyticsEvent
import master.common.analytics.applyAnalyticsData
import master.common.analytics.setEventAction
import master.common.analytics.setEventLabel
import master.common.analytics.mapping.formatFlag
import master.common.analytics.model.MasterV2AnalyticsModel
import master.winners.domain.useCase.GetMasterV2LeaderboardUseCase
import master.winners.domain.useCase.GetMasterV2PrizesUseCase
import kotlinx.coroutines.launch

class WinnersViewModel(
    private val getMasterV2LeaderboardUseCase: GetMasterV2LeaderboardUseCase,
    private val getMasterV2PrizesUseCase: GetMasterV2PrizesUseCase,
    private val localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEventListener,
    savedStateHandle: SavedStateHandle,
) : CoreViewModel<WinnersEvent, WinnersState, MviIntent>(WinnersState()) {

    /**
     * A missing "id" argument becomes an empty string, which is passed unchanged to both use
     * cases.
     */
    private val winnersId: String = savedStateHandle.get<String>("id") ?: ""

    init {
        updateState {
            copy(
                leaderboard = leaderboard.copy(userName = localConfiguration.getUsername()),
            )
        }
        // These run as two launches, so a slow or failing prize request does not hold back the
        // leaderboard request.
        viewModelScope.launch { loadPrizes() }
        viewModelScope.launch { loadLeaderboard() }
    }

    override suspend fun handleEvent(event: WinnersEvent) {
        when (event) {
            is WinnersEvent.RetryPrizes -> {
                // The flag is cleared before the request so the screen leaves its error state
                // while reloading; if the request fails again, loadPrizes sets the flag back to
                // true.
                updateState { copy(prizes = prizes.copy(error = false)) }
                loadPrizes()
            }

            is WinnersEvent.RetryLeaderboard -> {
                updateState { copy(leaderboard = leaderboard.copy(error = false)) }
                loadLeaderboard()
            }

            is WinnersEvent.OnLeaderboardLoadMore -> loadMoreLeaderboard()
            is WinnersEvent.NavigateBack -> {
                // This reads the current state, so the offer name comes from the last successful
                // prize load.
                val offer = getState().prizes.campaignTitle
                analyticsEngine.onEvent(
                    MasterAnalyticsEvent.MasterAnalyticsWinners.apply {
                        setEventAction("Back")
                        setEventLabel("Winners Page")
                        applyAnalyticsData(
                            MasterV2AnalyticsModel(
                                loginStatus = true.formatFlag(),
                                offerName = offer,
                            ),
                        )
                    },
                )
            }
        }
    }

    private suspend fun loadPrizes() {
        getMasterV2PrizesUseCase(winnersId)
            .onSuccess { prizes ->
                updateState {
                    // The hero title is taken from the prize response, so the header and the prize
                    // section come from the same result.
                    copy(
                        prizes = prizes,
                        hero = hero.copy(pageTitle = prizes.pageTitle),
                    )
                }
                analyticsEngine.onEvent(
                    MasterAnalyticsEvent.MasterAnalyticsWinners.apply {
                        setEventAction("PageView")
                        setEventLabel("Winners Page")
                        applyAnalyticsData(
                            MasterV2AnalyticsModel(
                                loginStatus = true.formatFlag(),
                                offerName = prizes.campaignTitle,
                            ),
                        )
                    },
                )
            }
            .onFailure { analyticsEngine.onEvent(
                MasterAnalyticsEvent.MasterAnalyticsWinners.apply {
                    setEventAction("Winners Error")
                    setEventLabel("Prizes Page")
                },
            ); updateState { copy(prizes = prizes.copy(error = true)) } }
    }

    private suspend fun loadLeaderboard() {
        // This is set to 1 before every full load; loadMoreLeaderboard calls the same use case
        // without setting it.
        getMasterV2LeaderboardUseCase.invocationCount = 1
        getMasterV2LeaderboardUseCase(winnersId)
            .onSuccess { leaderboardData ->
                updateState { copy(leaderboard = leaderboardData) }
            }
            .onFailure {
                analyticsEngine.onEvent(
                    MasterAnalyticsEvent.MasterAnalyticsWinners.apply {
                        setEventAction("Winners Error")
                        setEventLabel("Winners Page")
                    },
                )
                // On success the whole leaderboard model is replaced, including the userName
                // seeded in init, while a failure only flips the error flag.
                updateState { copy(leaderboard = leaderboard.copy(error = true)) }
            }
    }

    private suspend fun loadMoreLeaderboard() {
        val currentLeaderboard = getState().leaderboard
        // Two quick scroll-end events produce only one request, because the second sees
        // isLoadingMore already true.
        if (currentLeaderboard.isLoadingMore || !currentLeaderboard.hasNextPage) return
        updateState { copy(leaderboard = leaderboard.copy(isLoadingMore = true)) }
        // A failure only clears isLoadingMore and keeps the loaded items, so the next load-more
        // event tries again.
        getMasterV2LeaderboardUseCase(winnersId)
            .onSuccess { leaderboardData ->
                updateState {
                    // The items are concatenated: 20 shown plus a 20-item page gives 40. Every
                    // other field, including hasNextPage and isLoadingMore, comes from the
                    // returned page.
                    copy(
                        leaderboard = leaderboardData.copy(
                            items = leaderboard.items + leaderboardData.items,
                        ),
                    )
                }
            }
            .onFailure { updateState { copy(leaderboard = leaderboard.copy(isLoadingMore = false)) } }
    }
}
