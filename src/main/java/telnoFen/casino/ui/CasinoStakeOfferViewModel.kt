/*
 * Drives a casino stake-offer bottom sheet: on creation it loads the offer for offerId, then
 * handleEvent turns each CasinoAction into state changes through updateState and one-off effects
 * through setEffect. Opt-in, withdraw (opt-out) and progress polling run as coroutines in
 * viewModelScope, and their results feed back into the same state, which later actions read
 * through getState to pick a branch. Analytics go through logEventLabels, which reads the current
 * casino offer at the moment of each tracked action. deepLinkEnabled chooses between calling the
 * JavaScript bridge and emitting navigation effects, and it gates polling and opt-in tracking.
 */
package telnoFen.casino.ui

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.scripting.deeplink.DeepLinkBridge
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.Timer
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfigurationHelper
import common.helpers.SbCasinoUserHelper
import telnoFen.casino.domain.useCase.GetCasinoStakeOfferProgressUseCase
import telnoFen.casino.domain.useCase.GetCasinoStakeOfferUseCase
import telnoFen.casino.domain.useCase.OptInCasinoStakeOfferUseCase
import telnoFen.casino.domain.useCase.OptOutCasinoStakeOfferUseCase
import telnoFen.common.analytics.StakeOfferAnalytics
import telnoFen.common.analytics.StakeOfferAnalytics.CommonEventLabel
import telnoFen.common.analytics.StakeOfferAnalyticsModel
import telnoFen.common.analytics.fromCasinoOffer
import telnoFen.common.analytics.trackEventAction
import telnoFen.common.domain.model.StakeOfferErrorErrorActionType
import telnoFen.common.domain.model.StakeOfferFooterState
import telnoFen.common.domain.model.WithdrawDialogState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CasinoStakeOfferViewModel(
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val getCasinoStakeOfferUseCase: GetCasinoStakeOfferUseCase,
    private val optInCasinoStakeOfferUseCase: OptInCasinoStakeOfferUseCase,
    private val deepLinkJavascript: DeepLinkBridge,
    private val optOutCasinoStakeOfferUseCase: OptOutCasinoStakeOfferUseCase,
    private val getCasinoStakeOfferProgressUseCase: GetCasinoStakeOfferProgressUseCase,
    internal val timer: Timer,
    private val localConfiguration: LocalConfigurationHelper,
    internal val analyticsEngine: AnalyticsEventListener,
    internal val offerId: String,
    internal val deepLinkEnabled: Boolean,
) : CoreViewModel<CasinoAction, CasinoUiState, CasinoEffect>(initialState = CasinoUiState()) {

    /**
     * The running polling loop, null until StartPolling first starts one; startPolling replaces it
     * and StopPolling cancels it.
     */
    private var pollingJob: Job? = null

    /**
     * Queued refresh requests that ConsumePendingActions drains; only RefreshAfterLogin entries
     * lead to a fetch.
     */
    internal val pendingIntents = ArrayList<Refresh>()

    init {
        // Loading starts as soon as the view model is built, so offerId must already be valid when
        // the factory creates it.
        fetchOffer()
    }

    override suspend fun handleEvent(event: CasinoAction) {
        when (event) {
            is CasinoAction.WithdrawClicked -> {
                logEventLabels(CommonEventLabel.CLICK_TO_WITHDRAW)
                // Relies on the default isDialogVisible = true, so this both opens the dialog and
                // shows the confirmation content.
                updateWithdrawState(WithdrawDialogState.WithdrawConfirmation.ConfirmationContent.instance)
            }

            is CasinoAction.FooterCtaClicked -> {
                // Only PLAY and NOT_OPTED_IN react; every other footer state, including the
                // LOADING set during opt-in, ignores the tap, so repeated taps cannot start a
                // second opt-in.
                when (getState().data.offer.footer.state) {
                    StakeOfferFooterState.PLAY -> {
                        // With no playLink nothing happens: no analytics, no navigation.
                        getState().data.offer.footer.playLink?.let { playLink ->
                            logEventLabels(CommonEventLabel.CLICK_TO_PLAY, playLink)
                            if (deepLinkEnabled) {
                                deepLinkJavascript.navigateTo(playLink)
                            } else {
                                setEffect { CasinoEffect.NavigateDeeplink(playLink) }
                            }
                            // Emitted after the play navigation, so the sheet also moves on to the
                            // next screen.
                            openNextScreen()
                        }
                    }

                    StakeOfferFooterState.NOT_OPTED_IN -> {
                        logEventLabels(CommonEventLabel.PARTICIPATE)

                        // LOADING is set before the request starts so the footer changes at once
                        // and further taps fall into the ignored branch.
                        updateState { footerState(StakeOfferFooterState.LOADING) }
                        optIn()
                    }

                    else -> Unit
                }
            }

            CasinoAction.Dismiss -> {
                logEventLabels(CommonEventLabel.DISMISS)

                setEffect { CasinoEffect.DismissBottomSheet }
            }

            CasinoAction.NavigateBackInOffersShell -> setEffect { CasinoEffect.DismissBottomSheet }

            is CasinoAction.ErrorAction -> {
                when (event.type) {
                    // RETRY fetches the offer again.
                    StakeOfferErrorErrorActionType.RETRY -> fetchOffer()
                    StakeOfferErrorErrorActionType.LOGIN -> setEffect { CasinoEffect.TriggerLoginSheet }
                }
            }

            is CasinoAction.DialogLeadingCtaClicked -> {
                val withdrawState = getState().data.casinoOffer.withdraw.state
                // The leading button means different things by dialog state: confirm starts the
                // opt-out, success closes and moves on, error retries; loading states ignore it.
                when (withdrawState) {
                    is WithdrawDialogState.WithdrawConfirmation.ConfirmationContent -> {
                        logEventLabels(CommonEventLabel.CONFIRM_WITHDRAW)
                        updateWithdrawState(isDialogVisible = true, state = WithdrawDialogState.WithdrawConfirmation.ConfirmationLoading.instance)
                        withdraw()
                    }

                    is WithdrawDialogState.WithdrawSuccess -> {
                        updateWithdrawState(isDialogVisible = false)
                        openNextScreen()
                    }

                    is WithdrawDialogState.WithdrawError.ErrorContent -> {
                        // A retry from the error state shows ErrorLoading; withdraw() then sets
                        // WithdrawSuccess or ErrorContent again.
                        updateWithdrawState(isDialogVisible = true, state = WithdrawDialogState.WithdrawError.ErrorLoading.instance)
                        withdraw()
                    }

                    else -> Unit
                }
            }

            CasinoAction.DismissDialog -> {
                // Only cancelling from the confirmation is logged; dismissing after success
                // behaves like the leading button and moves to the next screen.
                val withdraw = getState().data.casinoOffer.withdraw.state
                when (withdraw) {
                    is WithdrawDialogState.WithdrawConfirmation.ConfirmationContent -> {
                        logEventLabels(CommonEventLabel.CANCEL_WITHDRAW)
                        updateWithdrawState(isDialogVisible = false)
                    }

                    is WithdrawDialogState.WithdrawSuccess -> {
                        updateWithdrawState(isDialogVisible = false)
                        openNextScreen()
                    }

                    else -> {
                        updateWithdrawState(isDialogVisible = false)
                    }
                }
            }

            is CasinoAction.TermsClicked -> {
                if (event.isExpanded) {
                    logEventLabels(CommonEventLabel.TERMS_EXPAND)
                } else {
                    logEventLabels(CommonEventLabel.TERMS_COLLAPSE)
                }
            }

            is CasinoAction.FetchOfferOnAction -> {
                updateState { bonusType(event) }
            }

            CasinoAction.ConsumePendingActions -> {
                if(pendingIntents.isNotEmpty()) {
                    // The predicate always returns true, so the whole list is emptied; each
                    // RefreshAfterLogin entry, duplicates included, triggers its own fetch.
                    pendingIntents.removeIf { pending ->
                        if (pending is Refresh.RefreshAfterLogin) {
                            fetchOffer()
                        }
                        true
                    }
                }
            }

            CasinoAction.StartPolling -> {
                if(deepLinkEnabled) {
                    // Falls back to 60000 ms when the cached configuration, the widget config or
                    // the interval is missing; without deepLinkEnabled StartPolling is ignored.
                    val pollingDelayMillis = localConfiguration.cachedConfiguration?.casinoInGameWidgetConfig?.stakeOfferRefreshInterval ?: 60000L
                    startPolling(pollingDelayMillis)
                }
            }
            CasinoAction.StopPolling -> {
                // Cancel polling when needed
                pollingJob?.cancel()
            }
        }
    }

    private fun fetchOffer() {
        // Fetches are not cancelled or de-duplicated, so a RETRY during a fetch starts a second
        // one and whichever finishes last writes the state.
        viewModelScope.launch {
            val offer = getCasinoStakeOfferUseCase(offerId)
            updateState { offerLoaded(offer) }
        }
    }

    private fun optIn() {
        viewModelScope.launch {
            handleOptInResult(optInCasinoStakeOfferUseCase(offerId))
        }
    }

    private fun withdraw() {
        viewModelScope.launch {
            // The dialog stays visible through the default argument, showing either the success or
            // the error content.
            when (optOutCasinoStakeOfferUseCase(offerId)) {
                is Result2.Success -> updateWithdrawState(WithdrawDialogState.WithdrawSuccess.instance)
                is Result2.Failure -> updateWithdrawState(WithdrawDialogState.WithdrawError.ErrorContent.instance)
            }
        }
    }

    /**
     * Each call cancels any previous loop before replacing pollingJob, so only one loop runs and
     * StopPolling can always reach it. The first
     * refresh happens after one full interval, not immediately.
     */
    private fun startPolling(intervalMillis: Long) {
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            // Each cycle takes the delay plus the fetch time, so with 60000 ms and a 500 ms fetch
            // updates land about every 60.5 s; the loop ends only when its job or viewModelScope
            // is cancelled.
            while (true) {
                delay(intervalMillis)
                val progress = getCasinoStakeOfferProgressUseCase(offerId)
                updateState { progressLoaded(progress) }
            }
        }
    }

    /**
     * Called with the opt-in result. On success the footer shows PARTICIPATING, then stateChanged
     * applies the result, and the TrackOptIn effect is sent only when deepLinkEnabled. On failure
     * the footer goes back to NOT_OPTED_IN so the user can tap again, and a toast effect is sent.
     */
    internal suspend fun handleOptInResult(result: Result2) {
        when (result) {
            is Result2.Success -> {
                updateState { footerState(StakeOfferFooterState.PARTICIPATING) }
                // This suspends only this coroutine for 3000 ms, so other events are still handled
                // while PARTICIPATING is shown.
                delay(3000L)
                updateState {
                    stateChanged(result)
                }
                if (deepLinkEnabled) {
                    setEffect { CasinoEffect.TrackOptIn(result) }
                }
            }

            is Result2.Failure -> {
                updateState { footerState(StakeOfferFooterState.NOT_OPTED_IN) }
                setEffect { CasinoEffect.ShowToast("") }
            }
        }
    }

    /**
     * Both arguments have defaults: calling with only isDialogVisible = false hides the dialog and
     * keeps its current state, and calling with only a state shows the dialog with that state.
     */
    internal fun updateWithdrawState(
        state: WithdrawDialogState = this.getState().data.casinoOffer.withdraw.state,
        isDialogVisible: Boolean = true,
    ) {
        updateState { withdrawState(state, isDialogVisible) }
    }

    /**
     * The same trigger leads to the casino offer-state screen with deep links enabled, and to the
     * sportsbook specials tab otherwise.
     */
    private fun openNextScreen() {
        if (deepLinkEnabled) {
            setEffect { CasinoEffect.NavigateToOfferStateCasino }
        } else {
            setEffect { CasinoEffect.NavigateToSportsbookSpecialsTab }
        }
    }

    private fun logEventLabels(
        eventLabel: CommonEventLabel,
        playLink: String? = null,
    ) {
        val event = StakeOfferAnalytics.Casino
        // Built from the state as it is before the caller's next update, so labels such as
        // CONFIRM_WITHDRAW describe the offer before the withdraw state changes.
        val model: StakeOfferAnalyticsModel = fromCasinoOffer(getState().data.casinoOffer, playLink)
        event.trackEventAction(StakeOfferAnalytics.EventAction.OFFER_DETAILS)
        event.trackEventLabel(eventLabel)
        event.populateCasinoPromoCommonTags(model)
        analyticsEngine.onEvent(event)
    }

    /**
     * Reasons to refresh that ConsumePendingActions understands.
     */
    sealed class Refresh {
        data object RefreshAfterLogin : Refresh()
    }

    interface ViewModelFactory {
        /**
         * offerId and deepLinkEnabled are supplied for each instance through this method.
         */
        fun create(offerId: String, deepLinkEnabled: Boolean): CasinoStakeOfferViewModel
    }
}
