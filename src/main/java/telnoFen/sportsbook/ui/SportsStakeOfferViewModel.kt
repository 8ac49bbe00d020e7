/*
 * Drives the stake offer screen as an MVI view model. handleEvent receives user intents, logs
 * analytics, changes State through updateState and emits one-off effects through setEffect.
 * Network work runs in viewModelScope through three use cases keyed by the assisted offerId:
 * loading the offer, opting in and withdrawing. The withdraw dialog is a small state machine kept
 * in data.staticInfo.withdrawModel and changed only through setWithdrawOption. Login-dependent
 * refreshes wait in pendingActions until a ConsumePendingActions intent replays them through
 * RefreshAfterLoginHandler.
 */
package telnoFen.sportsbook.ui

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.Result
import common.helpers.AnalyticsEventListener
import common.helpers.SbCasinoUserHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telnoFen.common.analytics.StakeOfferAnalytics
import telnoFen.common.analytics.toAnalyticsModel
import telnoFen.common.domain.model.StakeOfferErrorErrorActionType
import telnoFen.common.domain.model.StakeOfferFooterState
import telnoFen.common.domain.model.WithdrawDialogState
import telnoFen.sportsbook.domain.useCase.GetSportsStakeOfferUseCase
import telnoFen.sportsbook.domain.useCase.OptInSportsStakeOfferUseCase
import telnoFen.sportsbook.domain.useCase.OptOutSportsStakeOfferUseCase

/**
 * Hilt builds this view model through StakeOfferViewModelFactory, so offerId is passed in at
 * creation while the other dependencies are injected.
 */
@HiltViewModel(assistedFactory = StakeOfferViewModel.StakeOfferViewModelFactory::class)
class StakeOfferViewModel @AssistedInject constructor(
    internal val sbCasinoUserHelper: SbCasinoUserHelper,
    private val getSportsStakeOfferUseCase: GetSportsStakeOfferUseCase,
    private val optInSportsStakeOfferUseCase: OptInSportsStakeOfferUseCase,
    private val optOutSportsStakeOfferUseCase: OptOutSportsStakeOfferUseCase,
    private val analyticsEngine: AnalyticsEventListener,
    @Assisted private val offerId: String,
) : CoreViewModel<SportsStakeOfferIntent, State, SportsStakeOfferEffect>(initialState = State()) {

    /**
     * Holds actions waiting for a later ConsumePendingActions intent. An entry stays until its
     * handler returns true, and the same action can be queued more than once.
     */
    private val pendingActions: ArrayList<Action> = arrayListOf()

    @AssistedFactory
    interface StakeOfferViewModelFactory {
        fun create(offerId: String): StakeOfferViewModel
    }

    /**
     * Loading starts as soon as the view model is created, so the default State, which has
     * isLoading true, is shown until the first result arrives.
     */
    init {
        viewModelScope.launch {
            fetchOffer()
        }
    }

    /**
     * Called from init, from the RETRY error action and from RefreshAfterLoginHandler. It shows
     * the loader and hides any earlier error before the request, so no stale error shows while
     * waiting. On success it replaces data and logs an offer-viewed event. On failure it keeps the
     * old data and shows the error with the failure's type.
     */
    internal suspend fun fetchOffer() {
        updateState { copy(isLoading = true, error = error.copy(visible = false)) }
        when (val result = getSportsStakeOfferUseCase.invoke(offerId = offerId)) {
            is Result.Success -> {
                updateState {
                    copy(isLoading = false, data = result.value)
                }
                analyticsEngine.onEvent(
                    StakeOfferAnalytics.Sports
                        .offerViewed(result.value.staticInfo)
                )
            }

            is Result.Failure ->
                updateState {
                    copy(
                        isLoading = false,
                        error = error.copy(
                            visible = true,
                            type = result.error
                        )
                    )
                }
        }
    }

    private suspend fun optIn() {
        handleOptInResult(optInSportsStakeOfferUseCase(offerId))
    }

    /**
     * Success sets the footer to PARTICIPATING and asks the UI to open the coupon in the betslip.
     * Failure undoes the LOADING footer set in handleEvent by putting it back to NOT_OPTED_IN,
     * then emits an error toast.
     */
    private suspend fun handleOptInResult(result: Result<*, *>) {
        when (result) {
            is Result.Success -> {
                setEffect { OfferDetailsEffect.OpenCouponInBetslip }
                updateState {
                    copy(data = data.copy(userInfo = data.userInfo.copy(footer = data.userInfo.footer.copy(footerState = StakeOfferFooterState.PARTICIPATING))))
                }
                // This suspends only the coroutine launched from handleEvent, so back navigation
                // is enabled 3000 ms after a successful opt-in without holding up other events.
                delay(3000)
                updateState { copy(canNavigateUp = true) }
            }

            is Result.Failure -> {
                updateState {
                    copy(data = data.copy(userInfo = data.userInfo.copy(footer = data.userInfo.footer.copy(footerState = StakeOfferFooterState.NOT_OPTED_IN))))
                }
                setEffect { SportsStakeOfferEffect.ToastError() }
            }
        }
    }

    /**
     * Each outcome replaces the loading content set before this call with its result content and
     * keeps the dialog visible.
     */
    private suspend fun withdraw() {
        when (optOutSportsStakeOfferUseCase(offerId)) {
            is Result.Success -> setWithdrawOption(WithdrawDialogState.WithdrawSuccess.instance, true)
            is Result.Failure -> setWithdrawOption(WithdrawDialogState.WithdrawError.ErrorContent.instance, true)
        }
    }

    /* A null option keeps the dialog state that is currently shown */
    private fun setWithdrawOption(withdrawOption: WithdrawDialogState?, forceWithdraw: Boolean) {
        // forceWithdraw becomes the dialog visibility, so setWithdrawOption(null, false) keeps the
        // current content but hides the dialog; every close path below uses this.
        val dialogState =
            withdrawOption ?: getState().data.staticInfo.withdrawModel.dialogState
        updateState(WithdrawOptionUpdater(this, dialogState, forceWithdraw))
    }


    override suspend fun handleEvent(event: SportsStakeOfferIntent) {
        when (event) {
            is SportsStakeOfferIntent.FooterCtaClicked -> when (getState().data.userInfo.footer.footerState) {
                // Setting the footer to LOADING before launching the opt-in means a second click
                // during the request falls into the else branch and starts nothing.
                StakeOfferFooterState.NOT_OPTED_IN -> {
                    analyticsEngine.onEvent(
                        StakeOfferAnalytics.Common
                            .offerClicked(
                                StakeOfferAnalytics.CommonEventLabel.PARTICIPATE,
                                getState().data.staticInfo.toAnalyticsModel(null)
                            )
                    )
                    updateState {
                        copy(data = data.copy(userInfo = data.userInfo.copy(footer = data.userInfo.footer.copy(footerState = StakeOfferFooterState.LOADING))))
                    }
                    viewModelScope.launch { optIn() }
                }

                // PLAY with a null playUrl does nothing: no analytics event and no navigation.
                StakeOfferFooterState.PLAY ->
                    getState().data.userInfo.footer.playUrl?.let { url ->
                        analyticsEngine.onEvent(
                            StakeOfferAnalytics.Common
                                .offerClicked(StakeOfferAnalytics.CommonEventLabel.CLICK_TO_PLAY, getState().data.staticInfo.toAnalyticsModel(url))
                        )
                        setEffect { SportsStakeOfferEffect.NavigateToUrl(url = url) }
                    }


                else -> Unit
            }

            is SportsStakeOfferIntent.WithdrawClicked -> {
                analyticsEngine.onEvent(
                    StakeOfferAnalytics.Common
                        .offerClicked(StakeOfferAnalytics.CommonEventLabel.CLICK_TO_WITHDRAW, getState().data.staticInfo.toAnalyticsModel(null))
                )
                // This only opens the dialog with the confirmation content; the opt-out itself
                // waits for the leading CTA.
                setWithdrawOption(WithdrawDialogState.WithdrawConfirmation.ConfirmationContent.instance, true)
            }


            is SportsStakeOfferIntent.Dismiss -> {
                // Dismiss logs a DISMISS click before closing, while NavigateBack below emits the
                // same effect without logging.
                analyticsEngine.onEvent(
                    StakeOfferAnalytics.Common
                        .offerClicked(StakeOfferAnalytics.CommonEventLabel.DISMISS, getState().data.staticInfo.toAnalyticsModel(null))
                )
                setEffect { SportsStakeOfferEffect.Dismiss }
            }

            is SportsStakeOfferIntent.NavigateBack -> setEffect { SportsStakeOfferEffect.Dismiss }
            is SportsStakeOfferIntent.ErrorAction -> {
                when (event.type) {
                    // Retry fetches the offer again; LOGIN queues a refresh and navigates to login.
                    StakeOfferErrorErrorActionType.RETRY -> viewModelScope.launch { fetchOffer() }
                    StakeOfferErrorErrorActionType.LOGIN -> {
                        // The refresh runs only when ConsumePendingActions arrives, and only if
                        // the user is logged in by then; each LOGIN tap adds another entry.
                        pendingActions.add(Action.RefreshAfterLogin)
                        setEffect { SportsStakeOfferEffect.NavigateToLogin }
                    }
                }
            }

            is SportsStakeOfferIntent.DialogLeadingCtaClicked -> {
                // The leading CTA means confirm, done or retry, depending on the content shown. In
                // the loading states no branch matches, so repeated taps during a running opt-out
                // start nothing.
                val currentDialogState = getState().data.staticInfo.withdrawModel.dialogState

                when {
                    currentDialogState is WithdrawDialogState.WithdrawConfirmation.ConfirmationContent -> {
                        analyticsEngine.onEvent(
                            StakeOfferAnalytics.Common
                                .offerClicked(StakeOfferAnalytics.CommonEventLabel.CONFIRM_WITHDRAW, getState().data.staticInfo.toAnalyticsModel(null))
                        )
                        setWithdrawOption(WithdrawDialogState.WithdrawConfirmation.ConfirmationLoading.instance, true) /* Update immediately to show loading */
                        // Both launch paths go through withdraw(), which replaces the loading
                        // state with WithdrawSuccess or ErrorContent.
                        viewModelScope.launch { withdraw() }
                    }

                    // This hides the dialog but keeps WithdrawSuccess as its content, then closes
                    // the screen.
                    currentDialogState is WithdrawDialogState.WithdrawSuccess -> {
                        setWithdrawOption(null, false)
                        setEffect { SportsStakeOfferEffect.Dismiss }
                    }

                    // Retrying from the error content shows ErrorLoading and runs the same opt-out
                    // call again.
                    currentDialogState is WithdrawDialogState.WithdrawError.ErrorContent -> {
                        setWithdrawOption(WithdrawDialogState.WithdrawError.ErrorLoading.instance, true) /* Update immediately to show loading */
                        viewModelScope.launch { withdraw() }
                    }
                }
            }

            is SportsStakeOfferIntent.DismissDialog -> {
                val currentDialogState = getState().data.staticInfo.withdrawModel.dialogState
                // Every branch hides the dialog and leaves its content unchanged. Only cancelling
                // a confirmation is logged, and only dismissing after a success also emits
                // DismissSBLoginFromWithdraw.
                when {
                    currentDialogState is WithdrawDialogState.WithdrawConfirmation.ConfirmationContent -> {
                        analyticsEngine.onEvent(
                            StakeOfferAnalytics.Common
                                .offerClicked(
                                    key = StakeOfferAnalytics.CommonEventLabel.CANCEL_WITHDRAW,
                                    model = getState().data.staticInfo.toAnalyticsModel(null)
                                )
                        )
                        setWithdrawOption(null, false)   /* Close Withdraw confirmation dialog*/
                    }

                    currentDialogState is WithdrawDialogState.WithdrawSuccess -> {
                        setWithdrawOption(null, false)
                        setEffect { OfferDetailsEffect.DismissSBLoginFromWithdraw }
                    }

                    else -> setWithdrawOption(null, false)
                }
            }

            is SportsStakeOfferIntent.ShowBackButton ->
                updateState { copy(canNavigateUp = event.canNavigateUp) }

            is SportsStakeOfferIntent.ConsumePendingActions -> {
                // removeIf passes each queued action to a new RefreshAfterLoginHandler and drops
                // the ones for which it returns true. For example, with two RefreshAfterLogin
                // entries and a logged-in user, both are removed and two fetches are launched. A
                // logged-out user keeps both entries and sees the login error.
                if (pendingActions.isNotEmpty()) pendingActions.removeIf(RefreshAfterLoginHandler(this))
            }

            is SportsStakeOfferIntent.BetsClicked -> {
                // This only logs analytics; isExpanded chooses BETS_EXPAND or BETS_COLLAPSE and no
                // state changes.
                if (event.isExpanded) analyticsEngine.onEvent(
                    StakeOfferAnalytics.Sports
                        .accordionClicked(StakeOfferAnalytics.SportsEventLabel.BETS_EXPAND, getState().data.staticInfo.toAnalyticsModel(null))
                ) else analyticsEngine.onEvent(
                    StakeOfferAnalytics.Sports
                        .accordionClicked(StakeOfferAnalytics.SportsEventLabel.BETS_COLLAPSE, getState().data.staticInfo.toAnalyticsModel(null))
                )
            }

            is SportsStakeOfferIntent.TermsClicked -> {
                // This follows the BetsClicked pattern, using the common terms labels instead.
                if (event.isExpanded) {
                    analyticsEngine.onEvent(
                        StakeOfferAnalytics.Common
                            .accordionClicked(
                                eventLabel = StakeOfferAnalytics.CommonEventLabel.TERMS_EXPAND,
                                model = getState().data.staticInfo.toAnalyticsModel(null)
                            )
                    )
                } else {
                    analyticsEngine.onEvent(
                        StakeOfferAnalytics.Common
                            .accordionClicked(
                                eventLabel = StakeOfferAnalytics.CommonEventLabel.TERMS_COLLAPSE,
                                model = getState().data.staticInfo.toAnalyticsModel(null)
                            )
                    )
                }
            }

            is SportsStakeOfferIntent.BetsCopyClicked -> {
                // This only logs the copy click; nothing else changes.
                analyticsEngine.onEvent(
                    StakeOfferAnalytics.Sports
                        .accordionClicked(StakeOfferAnalytics.SportsEventLabel.BETS_COPY, getState().data.staticInfo.toAnalyticsModel(null))
                )
            }

        }
    }

    /**
     * With a single subtype, the when in RefreshAfterLoginHandler is exhaustive without an else
     * branch. Adding a subtype requires a new branch there.
     */
    sealed class Action {
        data object RefreshAfterLogin : Action()
    }
}
