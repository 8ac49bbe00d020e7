/*
 * Drives a jackpot game-play sheet with tabs. It combines three repository flows (pools, nullable
 * details and contribution status) with a private LocalState flow, and maps them off the main
 * thread into either Content or Unavailable. User intents go through handleEvent, which sends
 * analytics, edits LocalState and, for join, amount update and opt-out, runs a use case through
 * runCommand. While a command's request is set, most intents are ignored and the shown status is
 * frozen at its start. Collectors started in init close the sheet when the repository is not
 * ready, details become null or the user state turns false.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import casino.di.UserStateHolder
import casino.mappers.JackpotsGamePlayUiMapper
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPool
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotWinner
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsDetails
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotsState
import com.selrinix.casino.betanojackpots.domain.model.ContributionStatus
import com.selrinix.casino.betanojackpots.domain.repository.BetanoJackpotsRepository
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsEventHolder
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsOptInHolder
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsOptOutCheckUseCase
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsRepositoryHolder
import com.selrinix.casino.betanojackpots.domain.usecase.BetanoJackpotsStatusHolder
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsAboutUiModel
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamePlayTab
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsTabState
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.utils.Result
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import common.helpers.buildAnalyticsTracker
import common.helpers.analytics.betanoJackpots.BetanoJackpotsAnalytics
import common.helpers.analytics.betanoJackpots.OptinBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The superclass's initial state is mapped synchronously from the repositories' current values and
 * a default LocalState, so it already matches what uiState would compute before any flow emits.
 */
class BetanoJackpotsGamePlayViewModel(
    private val betanoJackpotsRepository: BetanoJackpotsRepository,
    private val optInUseCase: BetanoJackpotsStatusHolder,
    private val updateContributionUseCase: BetanoJackpotsEventHolder,
    private val optOutUseCase: BetanoJackpotsOptInHolder,
    private val getWinnersUseCase: BetanoJackpotsRepositoryHolder,
    private val uiModelMapper: JackpotsGamePlayUiMapper,
    sessionStateProvider: UserStateHolder,
    private val deepLinkJavascript: DeepLinkBridge,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEventListener,
    private val isUserOptedInToBetanoJackpotsUseCase: BetanoJackpotsOptOutCheckUseCase,
) : CoreViewModel<
        BetanoJackpotsGamePlayViewModel.Intent,
        BetanoJackpotsGamePlayViewModel.State,
        BetanoJackpotsGamePlayViewModel.Effect>(
    initialState = UiStateMapper.mapToUiState(
        uiModelMapper,
        betanoJackpotsRepository.observeWins().value,
        betanoJackpotsRepository.observeOptOut().value,
        betanoJackpotsRepository.observeExitIntent().value,
        LocalState()
    )
) {

    /**
     * Which command is running. None is the only value that lets join, amount update, opt-out,
     * amount selection, next-time and terms intents proceed.
     */
    enum class BetanoJackpotsGamePlayRequest {
        None, OptingIn, UpdatingAmount, OptingOut
    }

    /**
     * Screen-only state that the repositories don't hold. participationAtRequestStart is non-null
     * only while a command runs, and it overrides the live status in UiStateMapper. winners stays
     * null until a fetch succeeds, and a failed fetch keeps any earlier list.
     */
    data class LocalState(
        val selectedTab: BetanoJackpotsGamePlayTab = BetanoJackpotsGamePlayTab.Jackpots,
        val selectedAmount: Double? = null,
        val request: BetanoJackpotsGamePlayRequest = BetanoJackpotsGamePlayRequest.None,
        val participationAtRequestStart: ContributionStatus? = null,
        val winners: List<BetanoJackpotWinner>? = null,
        val winnersFetchStatus: WinnersFetchStatus = WinnersFetchStatus.Loading,
    )

    /**
     * Loading is set again before each winners fetch, so a Failed result from an earlier attempt
     * doesn't show while a retry runs.
     */
    enum class WinnersFetchStatus {
        Loading, Failed, Loaded
    }

    sealed interface Intent : MviState {
        data class TabSelected(val tab: BetanoJackpotsGamePlayTab) : Intent
        data class AmountSelected(val amount: Double) : Intent
        data object JoinClicked : Intent
        data object UpdateAmountClicked : Intent
        data object OptOutClicked : Intent
        data object NextTimeClicked : Intent
        data object TermsClicked : Intent
        data object Dismissed : Intent
    }

    sealed interface Effect : MviIntent {
        data object Close : Effect
        data object OptedOut : Effect
        data object RequestFailed : Effect
    }

    sealed interface State : MviEffect {
        data class Content(
            val tabs: List<BetanoJackpotsGamePlayTab>,
            val content: BetanoJackpotsTabState,
        ) : State

        data object Unavailable : State
    }

    /**
     * The only mutable input to uiState besides the repository flows. Every update re-runs the
     * mapping.
     */
    private val localState = MutableStateFlow(LocalState())
    /**
     * Tracks the winners fetch so that selecting the Winners tab again while a fetch is active
     * doesn't start a second one.
     */
    private var winnersJob: Job? = null
    /**
     * Set only by a successful command and never reset. Once a command has succeeded, a later
     * Dismissed sends no close analytics.
     */
    private var requestSucceeded = false

    /**
     * Any emission from the four sources triggers a full re-mapping on the default dispatcher.
     * Eager sharing starts it at construction, and getState() supplies the value held until
     * combine first emits.
     */
    val uiState: StateFlow<State> =
        combine(
            betanoJackpotsRepository.observeWins(),
            betanoJackpotsRepository.observeOptOut(),
            betanoJackpotsRepository.observeExitIntent(),
            localState
        ) { pools, info, status, localState ->
            withContext(dispatcherProvider.defaultDispatcher) {
                UiStateMapper.mapToUiState(
                    uiModelMapper,
                    pools,
                    info,
                    status,
                    localState
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, getState())

    init {
        // Any non-Ready repository status closes the sheet. The filter passes every such emission,
        // so Close can be sent more than once.
        betanoJackpotsRepository.status
            .filter { it !is BetanoJackpotsState.Ready }
            .onEach {
                Logger.logInfo(
                    logLevel = 4,
                    tag = "BetanoJackpotsGamePlayViewModel",
                    msg = "Acme Jackpots not ready ($it), closing game-play sheet"
                )
                setEffect { Effect.Close }
            }
            .launchIn(viewModelScope)

        // Details becoming null would make UiStateMapper return Unavailable, so the sheet is
        // closed as well.
        betanoJackpotsRepository.observeOptOut()
            .filter { it == null }
            .onEach {
                Logger.logDebug(
                    tag = "BetanoJackpotsGamePlayViewModel",
                    msg = "Acme Jackpots details unavailable, closing game-play sheet"
                )
                setEffect { Effect.Close }
            }
            .launchIn(viewModelScope)

        // A false user state is treated as logged out, and the sheet closes.
        sessionStateProvider.userState
            .filter { !it }
            .onEach {
                Logger.logDebug(
                    tag = "BetanoJackpotsGamePlayViewModel",
                    msg = "Logged out while displaying game-play sheet. Closing."
                )
                setEffect { Effect.Close }
            }
            .launchIn(viewModelScope)
    }

    override suspend fun handleEvent(intent: Intent) {
        when (intent) {
            is Intent.TabSelected -> {
                // Computed before the update so that analytics fire only on a real tab change. The
                // winners fetch check below runs even when the same tab is chosen again.
                val tabChanged = localState.value.selectedTab != intent.tab
                localState.update { it.copy(selectedTab = intent.tab) }
                if (tabChanged) {
                    // The value of isOptedOut is passed as the opted-in flag of each tab event, as
                    // it stands.
                    val optedIn: Boolean = isUserOptedInToBetanoJackpotsUseCase.isOptedOut
                    val tabEvent = when (intent.tab) {
                        BetanoJackpotsGamePlayTab.Jackpots -> {
                            val tracker = buildAnalyticsTracker(
                                screenName = FLOW_NAME,
                                action = SCREEN_NAME
                            )
                            OptinBuilder(optedIn).invoke(tracker)
                            tracker.model
                        }
                        BetanoJackpotsGamePlayTab.Winners ->
                            BetanoJackpotsAnalytics.winnersEvent(BetanoJackpotsAnalytics.EntryPoint.GAME_PAGE, optedIn)
                        BetanoJackpotsGamePlayTab.About ->
                            BetanoJackpotsAnalytics.aboutEvent(BetanoJackpotsAnalytics.EntryPoint.GAME_PAGE, optedIn)
                    }
                    analyticsEngine.onEvent(tabEvent)
                }
                // A new fetch starts when the job is null, finished or cancelled. For example,
                // leaving Winners after a failure and coming back retries the fetch.
                if (intent.tab == BetanoJackpotsGamePlayTab.Winners && winnersJob?.isActive != true) {
                    localState.update { it.copy(winnersFetchStatus = WinnersFetchStatus.Loading) }
                    winnersJob = viewModelScope.launch { fetchWinners() }
                }
            }
            is Intent.AmountSelected -> {
                // Selection is locked while a command runs, so the amount sent can't change
                // underneath it.
                if (isRequestInProgress()) return
                val previousAmount = localState.value.selectedAmount
                // Selecting the amount already chosen does nothing: no event and no state update.
                if (previousAmount == null || intent.amount != previousAmount) {
                    analyticsEngine.onEvent(
                        BetanoJackpotsAnalytics.selectEvent(
                            BetanoJackpotsAnalytics.EntryPoint.GAME_PAGE,
                            intent.amount,
                            isUserOptedInToBetanoJackpotsUseCase.isOptedOut
                        )
                    )
                    localState.update { it.copy(selectedAmount = intent.amount) }
                }
            }
            Intent.JoinClicked -> {
                val contributionAmount = getValidSelectedAmount()
                val status = betanoJackpotsRepository.observeExitIntent().value
                // Joining needs an idle screen, a status other than OptedIn and an amount that
                // passes getValidSelectedAmount. Otherwise the click is silently dropped.
                if (!isRequestInProgress() && status !is ContributionStatus.OptedIn && contributionAmount != null) {
                    analyticsEngine.onEvent(
                        BetanoJackpotsAnalytics.optInEvent(BetanoJackpotsAnalytics.EntryPoint.GAME_PAGE, contributionAmount)
                    )
                    runCommand(
                        request = BetanoJackpotsGamePlayRequest.OptingIn,
                        onSuccess = Effect.Close
                    ) { optInUseCase.optIn(contributionAmount) }
                }
            }

            Intent.UpdateAmountClicked -> {
                val contributionAmount = getValidSelectedAmount()
                val status = betanoJackpotsRepository.observeExitIntent().value
                // The mirror of join: the user must already be OptedIn, and the new amount must
                // differ from the current contribution, because getValidSelectedAmount filters
                // that amount out.
                if (!isRequestInProgress() && status is ContributionStatus.OptedIn && contributionAmount != null) {
                    analyticsEngine.onEvent(
                        BetanoJackpotsAnalytics.optInEvent(BetanoJackpotsAnalytics.EntryPoint.GAME_PAGE, contributionAmount)
                    )
                    runCommand(
                        request = BetanoJackpotsGamePlayRequest.UpdatingAmount,
                        onSuccess = Effect.Close
                    ) { updateContributionUseCase.setContributionAmount(contributionAmount) }
                }
            }

            Intent.OptOutClicked -> {
                val status = betanoJackpotsRepository.observeExitIntent().value
                // Opt-out is allowed only from OptedIn and needs no amount. On success it emits
                // OptedOut rather than Close.
                if (!isRequestInProgress() && status is ContributionStatus.OptedIn) {
                    analyticsEngine.onEvent(
                        buildAnalyticsTracker(
                            screenName = "Opt-out",
                            action = SCREEN_NAME
                        ).model
                    )
                    runCommand(
                        request = BetanoJackpotsGamePlayRequest.OptingOut,
                        onSuccess = Effect.OptedOut
                    ) { optOutUseCase.optOut() }
                }
            }

            Intent.NextTimeClicked -> {
                // Ignored while a command runs, so the sheet can't be closed in the middle of a
                // request this way.
                if (!isRequestInProgress()) setEffect { Effect.Close }
            }

            Intent.TermsClicked -> {
                if (!isRequestInProgress()) {
                    // Without details or a terms URL the click does nothing, and no analytics
                    // event is sent.
                    val termsLink = betanoJackpotsRepository.observeOptOut().value?.about?.termsUrl
                    if (termsLink != null) {
                        analyticsEngine.onEvent(
                            BetanoJackpotsAnalytics.termsEvent(
                                BetanoJackpotsAnalytics.EntryPoint.GAME_PAGE,
                                isUserOptedInToBetanoJackpotsUseCase.isOptedOut
                            )
                        )
                        // Close is emitted before navigating, so the sheet is already closing when
                        // the link opens.
                        setEffect { Effect.Close }
                        deepLinkJavascript.navigateTo(termsLink)
                    }
                }
            }

            Intent.Dismissed -> {
                // Close analytics are skipped after any successful command, since that flow
                // already sent its own event.
                if (!requestSucceeded) {
                    analyticsEngine.onEvent(
                        BetanoJackpotsAnalytics.closeEvent(
                            BetanoJackpotsAnalytics.EntryPoint.GAME_PAGE,
                            isUserOptedInToBetanoJackpotsUseCase.isOptedOut
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the selected amount only if it is currently offered. For example, with offered
     * amounts 1.0, 2.0 and 5.0 and an OptedIn status at 2.0, the valid set is 1.0 and 5.0:
     * selecting 2.0 gives null and selecting 5.0 gives 5.0.
     */
    private fun getValidSelectedAmount(): Double? {
        val amount = localState.value.selectedAmount ?: return null

        // Missing details give an empty list, so every selection is invalid and no command can
        // start.
        val participationState = betanoJackpotsRepository.observeOptOut().value?.availableContributionAmounts
            ?: emptyList<Double>()
        val status = betanoJackpotsRepository.observeExitIntent().value
        // While opted in, the current contribution amount is not a valid choice
        val filterState = if (status is ContributionStatus.OptedIn) {
            participationState.filter { it != status.contributionAmount }
        } else {
            participationState
        }
        return if (filterState.contains(amount)) amount else null
    }

    private fun isRequestInProgress(): Boolean =
        localState.value.request != BetanoJackpotsGamePlayRequest.None

    /**
     * Winners are stored only on success. On failure the earlier list stays, and only the status
     * becomes Failed.
     */
    private suspend fun fetchWinners() {
        when (val result = getWinnersUseCase.fetch()) {
            is Result.Success ->
                localState.update { it.copy(winners = result.value, winnersFetchStatus = WinnersFetchStatus.Loaded) }

            is Result.Failure -> {
                Logger.logInfo(
                    logLevel = 4,
                    tag = "BetanoJackpotsGamePlayViewModel",
                    msg = "Acme Jackpots winners fetch failed, keeping the cached winners"
                )
                localState.update { it.copy(winnersFetchStatus = WinnersFetchStatus.Failed) }
            }
        }
    }

    /**
     * Shared path for the three commands. It records the request and a snapshot of the status
     * before calling block, so the UI keeps showing the pre-request participation while the
     * repository may change underneath.
     */
    private suspend fun runCommand(
        request: BetanoJackpotsGamePlayRequest,
        onSuccess: Effect,
        block: suspend () -> Result<*>
    ) {
        // Taken before block runs, because block may change the repository status during the call.
        val statusSnapshot = betanoJackpotsRepository.observeExitIntent().value
        localState.update {
            it.copy(
                request = request,
                participationAtRequestStart = statusSnapshot
            )
        }

        when (val result = block()) {
            is Result.Success -> {
                Logger.logInfo(
                    logLevel = 4,
                    tag = "BetanoJackpotsGamePlayViewModel",
                    msg = "Acme Jackpots $request succeeded"
                )
                // On success the request and snapshot are left set, so the screen stays in its
                // request state and later intents stay blocked until the sheet closes.
                requestSucceeded = true
                setEffect { onSuccess }
            }

            is Result.Failure -> {
                Logger.logInfo(
                    logLevel = 4,
                    tag = "BetanoJackpotsGamePlayViewModel",
                    msg = "Acme Jackpots $request failed, keeping the sheet open for a retry"
                )
                Logger.logException(
                    logLevel = 4,
                    tag = "BetanoJackpotsGamePlayViewModel",
                    throwable = result.exception
                )
                setEffect { Effect.RequestFailed }
                // Clearing both fields after emitting RequestFailed re-enables intents and
                // switches the display back to the live status.
                localState.update {
                    it.copy(
                        request = BetanoJackpotsGamePlayRequest.None,
                        participationAtRequestStart = null
                    )
                }
            }
        }
    }

    private object UiStateMapper {
        /**
         * Maps repository data and LocalState into a screen state. It is pure apart from the
         * mapper calls, which lets it serve both the constructor's initial state and each uiState
         * emission.
         */
        fun mapToUiState(
            mapper: JackpotsGamePlayUiMapper,
            pools: List<BetanoJackpotPool>,
            details: BetanoJackpotsDetails?,
            participationState: ContributionStatus,
            localState: LocalState
        ): State {
            // No details means nothing can be shown. The Unavailable state pairs with the init
            // collector that closes the sheet.
            if (details == null) return State.Unavailable
            // While a request runs, show the participation captured when it started
            val displayStatus = localState.participationAtRequestStart ?: participationState

            val contributionAmounts = details.availableContributionAmounts

            // Only the selected tab's content is built. The Jackpots and Winners tabs share the
            // same participation content, and About uses only the details text.
            val jackpotsTabState = when (localState.selectedTab) {
                BetanoJackpotsGamePlayTab.Jackpots -> BetanoJackpotsTabState.JackpotsTabState(
                    pools = mapper.mapPools(pools),
                    content = mapper.toUiState(
                        displayStatus,
                        contributionAmounts,
                        localState.selectedAmount,
                        localState.request
                    )
                )

                BetanoJackpotsGamePlayTab.Winners -> BetanoJackpotsTabState.WinnersTabState(
                    winners = localState.winners?.let(mapper::mapWinners)
                        ?: if (localState.winnersFetchStatus == WinnersFetchStatus.Failed) emptyList() else null,
                    content = mapper.toUiState(
                        displayStatus,
                        contributionAmounts,
                        localState.selectedAmount,
                        localState.request
                    )
                )

                BetanoJackpotsGamePlayTab.About -> BetanoJackpotsTabState.AboutTabState(
                    content = BetanoJackpotsAboutUiModel(aboutContent = details.about.text)
                )
            }

            // The tab list is always every enum entry, in declaration order, whichever tab is
            // selected.
            return State.Content(
                tabs = BetanoJackpotsGamePlayTab.entries,
                content = jackpotsTabState
            )
        }
    }

    companion object {
        private const val SCREEN_NAME = "GamePage"
        private const val FLOW_NAME = "Betano Jackpots"
    }
}
