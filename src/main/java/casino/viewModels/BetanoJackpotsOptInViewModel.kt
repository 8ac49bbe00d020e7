/*
 * Runs a bottom sheet where the user picks a contribution amount and opts in to the jackpot
 * through the repository. The starting state is built from the repository's cached jackpot details
 * and, if the user is already opted in, from their current contribution amount. After that,
 * uiState recombines the offered amounts, the locally selected amount and the in-flight flag.
 * Screen intents go through handleEvent, which logs analytics and either updates the selection or
 * calls join. A Close effect is emitted after a successful join, on "next time", and whenever the
 * repository status or the user state emits false.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import casino.di.UserStateHolder
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsOptOutCheckUseCase
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsStatusHolder
import com.selrinix.casino.betanojackpots.presentation.mapper.AmountSelectionMapper
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionUiModel
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.utils.Result
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEngine
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * The initial state reads the repository's cached state values synchronously. If jackpot details
 * have not loaded yet, the amount list is empty. An amount is preselected only when the
 * contribution status is OptedIn.
 */
class BetanoJackpotsOptInViewModel internal constructor(
    private val betanoJackpotsRepository: BetanoJackpotsRepository,
    private val optInUseCase: BetanoJackpotsStatusHolder,
    val optInUiModelMapper: AmountSelectionMapper,
    val dispatcherProvider: DispatcherProvider,
    private val sessionStateProvider: UserStateHolder,
    private val analyticsEngine: AnalyticsEngine,
    private val isUserOptedInToBetanoJackpotsUseCase: BetanoJackpotsOptOutCheckUseCase,
) : CoreViewModel<
        BetanoJackpotsOptInViewModel.Intent,
        BetanoJackpotsOptInViewModel.BetanoJackpotsOptInUiState,
        BetanoJackpotsOptInViewModel.Effect,
    >(
        BetanoJackpotsOptInViewModel.BetanoJackpotsOptInUiState(
            contribution =
                optInUiModelMapper
                    .mapSelection(
                        availableAmounts =
                            betanoJackpotsRepository.jackpotDetails().state.value?.availableContributionAmounts
                                ?: emptyList(),
                        selectedAmount =
                            (betanoJackpotsRepository.contributionStatus().state.value as? ContributionStatus.OptedIn)
                                ?.contributionAmount,
                        isSubmitting = false,
                    ),
        ),
    ) {
    data class BetanoJackpotsOptInUiState(
        val contribution: BetanoJackpotsContributionUiModel,
    ) : MviEffect

    sealed interface Intent : MviState {
        data class AmountSelected(
            val amount: Double,
        ) : Intent

        data object JoinClicked : Intent

        data object NextTimeClicked : Intent

        data object Dismissed : Intent
    }

    sealed interface Effect : MviIntent {
        data object Close : Effect

        data object FailedToOptInError : Effect
    }

    /**
     * Seeded from whichever amount the mapper marked as selected in the initial state, so an
     * existing contribution starts preselected. It is null when no amount is marked.
     */
    private val selectedAmount =
        MutableStateFlow(
            getState().contribution.amounts
                .firstOrNull { it.isSelected }
                ?.amount,
        )
    /**
     * While true, this blocks selection changes, "next time" and repeated joins. It stays true
     * after a successful join.
     */
    private val joinInProgress = MutableStateFlow(false)
    /**
     * Set only after a successful opt-in, so that a later dismissal does not log the close event.
     */
    private var joined = false

    /**
     * With Lazily, collection starts at the first subscriber and lasts for viewModelScope; until
     * then the flow holds getState(). A selected amount that is no longer offered stays in
     * selectedAmount, but join rejects it.
     */
    val uiState: StateFlow<BetanoJackpotsOptInUiState> =
        combine(
            betanoJackpotsRepository.jackpotDetails(),
            selectedAmount,
            joinInProgress,
        ) { jackpotState, selectedAmount, joinInProgress ->
            BetanoJackpotsOptInUiState(
                optInUiModelMapper
                    .mapSelection(
                        availableAmounts = jackpotState?.availableContributionAmounts ?: emptyList(),
                        selectedAmount = selectedAmount,
                        isSubmitting = joinInProgress,
                    ),
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = getState(),
        )

    /**
     * Both collectors live as long as viewModelScope. Each false value from either flow emits
     * Close, even while a join is pending.
     */
    init {
        betanoJackpotsRepository
            .status
            .filter { enabled -> !enabled }
            .onEach { setEffect { Effect.Close } }
            .launchIn(viewModelScope)

        sessionStateProvider.userState
            .filter { loggedIn -> !loggedIn }
            .onEach { setEffect { Effect.Close } }
            .launchIn(viewModelScope)
    }

    override suspend fun handleEvent(intent: Intent) {
        when (intent) {
            is Intent.AmountSelected -> {
                // Re-selecting the current amount does nothing. For example, tapping 5.0 twice
                // logs a single select event and writes the value once.
                if (!joinInProgress.value && intent.amount != selectedAmount.value) {
                    analyticsEngine.logEvent(
                        BetanoJackpotsAnalytics.selectEvent(
                            entryPoint = BetanoJackpotsAnalytics.EntryPoint.CONTRIBUTION,
                            amount = intent.amount,
                            optedIn = isUserOptedInToBetanoJackpotsUseCase.isOptedOut,
                        ),
                    )

                    selectedAmount.value = intent.amount
                }
            }

            Intent.JoinClicked -> join()
            Intent.NextTimeClicked -> {
                // Ignored while a join is pending, so the sheet cannot be closed mid-request this
                // way.
                if (!joinInProgress.value) {
                    setEffect { Effect.Close }
                }
            }

            Intent.Dismissed -> {
                // Only a dismissal without a successful join logs the close event.
                if (!joined) {
                    analyticsEngine.logEvent(
                        BetanoJackpotsAnalytics.closeEvent(
                            entryPoint = BetanoJackpotsAnalytics.EntryPoint.CONTRIBUTION,
                            userOptin = isUserOptedInToBetanoJackpotsUseCase.isOptedOut,
                        ),
                    )
                }
            }
        }
    }

    private suspend fun join() {
        // Only join with an amount that is still offered.
        val amount =
            selectedAmount.value.takeIf {
                // For example, if 10.0 is selected but the cached offered amounts are [5.0, 20.0],
                // amount becomes null and join returns without doing anything.
                it in
                    (
                        betanoJackpotsRepository.jackpotDetails().state.value?.availableContributionAmounts
                            ?: emptyList()
                    )
            }

        // The early return comes before the analytics call, so ignored or repeated taps log no
        // opt-in event.
        if (joinInProgress.value || amount == null) {
            return
        }

        analyticsEngine.logEvent(
            BetanoJackpotsAnalytics.optInEvent(
                entryPoint = BetanoJackpotsAnalytics.EntryPoint.CONTRIBUTION,
                amount = amount,
            ),
        )

        // Set before the suspending call so that intents handled meanwhile see the request as in
        // flight.
        joinInProgress.value = true
        when (val optInResult = optInUseCase.repository.optIn(amount)) {
            is Result.Success -> {
                Logger.info(4, "BetanoJackpotsOptInViewModel", "Betano Jackpots opt-in success with amount: $amount")
                // Set before the Close effect, so a Dismissed intent that follows the close skips
                // the close analytics.
                joined = true
                setEffect { Effect.Close }
            }

            is Result.Failure -> {
                Logger.warn(
                    4,
                    "BetanoJackpotsOptInViewModel",
                    "Betano Jackpots opt-in failed, keeping the sheet open for a retry",
                )
                Logger.error(
                    4,
                    "BetanoJackpotsOptInViewModel",
                    optInResult.exception,
                )
                setEffect { Effect.FailedToOptInError }
                // The flag is cleared only on failure, after the error effect, so the user can
                // retry with the same selection. On success it stays true until the sheet closes.
                joinInProgress.value = false
            }
        }
    }
}
