/*
 * Backs a sheet that lists jackpot winners. At construction it fetches the winners once and, on
 * failure, turns the result into a no-data state plus a close effect. User intents become
 * navigation effects and analytics events. The hasClickedJoin flag links the join and dismiss
 * paths so that a dismissal after a join click reports no close event.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope

import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsOptOutCheckUseCase
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsRepositoryHolder
import com.selrinix.casino.betanojackpots.presentation.mapper.WinnerUiModelMapper
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.mvi.MviEffect
import com.selrinix.utils.Outcome
import com.selrinix.utils.concurrency.DispatcherProvider

import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class BetanoJackpotsWinnersViewModel internal constructor(
    private val getWinnersUseCase: BetanoJackpotsRepositoryHolder,
    private val winnerUiModelMapper: WinnerUiModelMapper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEventListener,
    private val isUserOptedInToBetanoJackpotsUseCase: BetanoJackpotsOptOutCheckUseCase,
) : CoreViewModel<
    BetanoJackpotsWinnersViewModel.Intent,
    BetanoJackpotsWinnersViewModel.State,
    BetanoJackpotsWinnersViewModel.Effect,
    >(
    initialState = State.Loading,
) {
    /**
     * Set on the first JoinClicked and never reset, so it suppresses every later Dismissed close
     * event, even when the user was only sent to login.
     */
    private var hasClickedJoin = false

    // Loads the winners once and closes the sheet when none are available.
    val uiState: StateFlow<State> = flow { emit(getWinnersUseCase.getWinners()) }
        .map { result ->
            withContext(dispatcherProvider.defaultDispatcher) {
                // Only the mapping moves to the default dispatcher; getWinners runs in the
                // collecting coroutine's context, started eagerly in viewModelScope.
                when (result) {
                    is Outcome.Success -> State.HasData(winnerUiModelMapper.mapWinners(result.value))
                    is Outcome.Failure -> {
                        // The failure's contents are not logged; only this fixed message is.
                        Logger.logDebug("BetanoJackpotsWinnersViewModel", "Betano Jackpots winners unavailable, closing winners sheet")
                        State.NoData
                    }
                }
            }
        }
        .onEach { state ->
            if (state is State.NoData) setEffect { Effect.Close }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            State.Loading
        )

    /**
     * Each intent produces at most one effect; analytics goes out before the effect is set.
     */
    override suspend fun handleEvent(event: Intent) {
        when (event) {
            Intent.JoinClicked -> {
                hasClickedJoin = true
                // The opted-out value is read at click time and sent with the enter event.
                analyticsEngine.onEvent(
                    BetanoJackpotsAnalytics.enterEvent(
                        BetanoJackpotsAnalytics.EntryPoint.WINNERS,
                        isUserOptedInToBetanoJackpotsUseCase.isOptedOut
                    )
                )
                // Whether or not the user is logged in, the join flag is already set at this
                // point.
                if (sbCasinoUserHelper.isLoggedIn) {
                    setEffect { Effect.Join }
                } else {
                    setEffect { Effect.NavigateToLogin }
                }
            }
            // No analytics is sent here; a close event is reported only through Dismissed.
            Intent.NextTimeClicked -> setEffect { Effect.Close }
            Intent.Dismissed -> {
                // Example: JoinClicked then Dismissed sends one enter event and no close event,
                // while NextTimeClicked then Dismissed sends one close event.
                if (!hasClickedJoin) {
                    analyticsEngine.onEvent(
                        BetanoJackpotsAnalytics.closeEvent(
                            BetanoJackpotsAnalytics.EntryPoint.WINNERS,
                            isUserOptedInToBetanoJackpotsUseCase.isOptedOut
                        )
                    )
                }
            }
        }
    }

    sealed interface Intent : MviState {
        data object JoinClicked : Intent
        data object NextTimeClicked : Intent
        data object Dismissed : Intent
    }

    sealed interface State : MviEffect {
        data object Loading : State
        /**
         * The element type is unchecked; the list is whatever the mapper returns.
         */
        data class HasData(val winners: ArrayList<*>) : State
        data object NoData : State
    }

    sealed interface Effect : MviIntent {
        data object NavigateToLogin : Effect
        data object Join : Effect
        data object Close : Effect
    }
}
