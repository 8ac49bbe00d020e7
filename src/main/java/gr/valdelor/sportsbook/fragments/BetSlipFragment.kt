/*
 * Drives the full-screen betslip: it reads the shared BetSlip and its BetslipViewModel, renders
 * the header, tabs, tokens, warnings, winnings and footer through BetslipView and
 * BetslipSummaryPresenter, and turns user actions into queued betslip updates, analytics events
 * and bottom sheets. Placement runs from onKeyboardClose through min-stake, balance and login
 * checks into a geolocation start. Results come back through handlePlacementResult, which routes
 * them to overask, counter-offer or error handling. The fragment registers itself as
 * betSlip.fragment in onViewCreated, clears it in onDestroyView, and starts and stops betslip
 * polling in onResume and onPause. Several render methods dereference bets and betSlipBets, which
 * showErrorsIfAny must fill first.
 */
package gr.valdelor.sportsbook.fragments

import analytics.AnalyticsEventFactory
import renlaFen.presentation.SelectionEventHandler
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import arena.presentation.components.markets.NoSweatDisplayedAction
import casino.views.extentions.InflaterExtensions
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selrinix.android_utils.keyboardUtils.hideKeyboard
import com.selrinix.logging.KLog
import com.selrinix.scripting.deeplink.DeeplinkHandler
import com.selrinix.sportsbook.betting_common.model.TokenPayoutRewardType
import com.selrinix.sportsbook.betting_common.presentation.analytics.BettingAnalyticsAction
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeSource
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeTabType
import com.selrinix.sportsbook.betting_common.presentation.dialog.DialogButton
import com.selrinix.sportsbook.betting_common.presentation.dialog.DialogModel
import com.selrinix.sportsbook.betting_common.presentation.model.PayoutRewardLabels
import com.selrinix.sportsbook.betting_common.presentation.model.WinningsSummaryMapper
import com.selrinix.sportsbook.network.model.OveraskDataDto
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.collections.CollectionUtils
import com.selrinix.utils.format.odds.OddsFormatter
import common.activities.PlacementStateObserver
import common.composables.betslipToken.TokenWarning
import common.composables.betslipToken.TokensUiState
import common.composables.betslipToken.models.BetslipTokenUiModel
import common.dependencyinjection.ViewProvider
import common.enums.BetslipBonusTokenType
import common.geo.GeolocationController
import common.helpers.AmountFormatter
import common.helpers.AnalyticsEvents
import common.helpers.AnalyticsHelper
import common.helpers.BetslipServiceController
import common.helpers.CommonUtils
import common.helpers.TerritoryManager
import common.helpers.SbCasinoUserHelper
import common.helpers.SettingsHelper
import common.helpers.TaxConfigHelper
import common.helpers.analytics.betslip.BetslipAnalytics
import common.helpers.analytics.betslip.BetslipAnalyticsTracker
import common.helpers.analytics.betslip.BetslipSurface
import common.helpers.analytics.screenview.ScreenView
import common.helpers.serializers.BetslipSerializer
import common.multiplefactorauth.twofactorauth.AccaBonusSystemsCallback
import common.views.betslip.BetslipTabCallback
import common.views.betslip.BetslipView
import common.views.betslipbubble.BetslipBubbleContract
import common.views.bottom_nav_bar.AccaBonusMultiplesCallback
import common.views.limits.helpers.LimitsMessageHelper
import gr.valdelor.sportsbook.activities.BetslipStateObserver
import gr.valdelor.sportsbook.activities.SavedBetslipsObserver
import gr.valdelor.sportsbook.adapters.SaveBetslipCallback
import common.helpers.analytics.betslip.BetslipEvent
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import com.selrinix.sportsbook.betting_common.model.BetslipSummary
import gr.valdelor.sportsbook.betslip.ui.BetslipInsufficientBalanceBottomSheet
import gr.valdelor.sportsbook.betslip.ui.collapsed.InvalidTokenDismissAction
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonType
import gr.valdelor.sportsbook.betslip.ui.state.BetBuilderBoosterStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.BetslipCounterOfferStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.BetslipFragmentViewModel
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetStateHolder
import gr.valdelor.sportsbook.betslip.usecase.BetslipErrorsUseCase
import gr.valdelor.sportsbook.betslip.usecase.MinStakeResult
import gr.valdelor.sportsbook.betting.ui.bookcode.BettingBookCodeBottomSheet
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageListener
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetText
import gr.valdelor.sportsbook.betting.ui.dialog.BettingDialog
import gr.valdelor.sportsbook.controllers.StakesUpdatedCallback
import gr.valdelor.sportsbook.factories.BonusRulesFactory
import gr.valdelor.sportsbook.helpers.AccaBonusCalculations
import gr.valdelor.sportsbook.helpers.AccaBonusHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetUpdatesTask
import gr.valdelor.sportsbook.helpers.BetslipPlacementRules
import gr.valdelor.sportsbook.helpers.BonusRulesHelper
import gr.valdelor.sportsbook.helpers.OveraskHelper
import gr.valdelor.sportsbook.helpers.SessionHelper
import gr.valdelor.sportsbook.helpers.TabBetUpdateTask
import gr.valdelor.sportsbook.interfaces.BetslipActionsListener
import gr.valdelor.sportsbook.mappers.betslipTokens.BetslipTokenMapper
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.models.options.BetUpdateOptions
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.viewModels.BetslipBetState
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import gr.valdelor.sportsbook.viewModels.BonusToken
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Implements the bubble and betslip action callbacks; most state lives in betSlip and its view
 * model, and the fields below are caches and flags shared between the lifecycle methods and the
 * update methods.
 */
class BetSlipFragment : Hilt_BetSlipFragment(), BetslipBubbleContract.BetslipBubbleCallbacks, BetslipActionsListener {
    lateinit var betSlip: BetSlip
    lateinit var bonusRulesHelper: BonusRulesHelper
    lateinit var betslipUseCase: BetslipErrorsUseCase
    lateinit var casinoUserHelper: SbCasinoUserHelper
    lateinit var settingsHelper: SettingsHelper
    lateinit var sessionHelper: SessionHelper
    internal lateinit var flexBetState: FlexBetStateHolder
    lateinit var betslipTokenMapper: BetslipTokenMapper
    lateinit var betBuilderBoosterState: BetBuilderBoosterStateHolder
    /**
     * Set in onCreateView; showErrorsIfAny and handleErrors show limit and error messages only
     * when this is non-null and the fragment has a context.
     */
    var themedInflater: LayoutInflater? = null
    lateinit var counterOfferState: BetslipCounterOfferStateHolder
    /**
     * All bets of the view model, copied by showErrorsIfAny; updateBetslipState dereferences it
     * with !!, so it must be filled before that method runs.
     */
    var bets: ArrayList<BetslipBetState>? = null
    var fragmentViewModel: BetslipFragmentViewModel? = null
    /**
     * Bets for the current tab, filled by showErrorsIfAny; updateWinningsSummary dereferences it
     * with !! and scans it for multi-line singles.
     */
    var betSlipBets: List<BetslipBetState>? = null
    /**
     * Reference taken from betSlip.betslipViewModel in onCreateView and not reassigned in this
     * class, while other methods read betSlip.betslipViewModel directly.
     */
    var betslipViewModel: BetslipViewModel? = null
    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    var timer: Timer? = null
    /**
     * Host callbacks; when null, the empty-betslip notice in showErrorsIfAny, the bet-placed
     * hand-off and the bubble restore in onDestroy are skipped.
     */
    var betslipHost: BetslipServiceController.Callbacks? = null
    lateinit var betslipView: BetslipView
    lateinit var presenter: BetslipSummaryPresenter
    /**
     * True from the start of placement in onKeyboardClose until handlePlacementResult or an early
     * exit clears it; while it is true onKeyboardClose returns at once, so a second press cannot
     * start another placement.
     */
    var isPlacingBet = false
    /**
     * Starts true; mapBonusTokens shows the invalid-token dialog only while this is true and sets
     * it false when it does, so within this class the dialog appears at most once.
     */
    var invalidBonusDialogShown: Boolean? = true
    /**
     * When true, the next onTabSelected keeps the selected bonus token instead of clearing it;
     * onTabSelected then resets it to false.
     */
    var isTabSwitching = false
    /**
     * Computed in onCreate from configuration; when true, updateBetslipState does not render the
     * acca bonus footer text and updateBetslipSummary skips its acca bonus refresh.
     */
    var isAccaBonusLadder = false
    /**
     * When true, updateFooterButton skips betSlipRules.canPlaceBet and leaves the place button
     * disabled.
     */
    var isStakeCheckSkipped = false
    lateinit var analytics: AnalyticsHelper
    lateinit var oddsFormatter: OddsFormatter
    lateinit var geoController: GeolocationController
    lateinit var configurationHelper: TerritoryManager
    lateinit var accaBonusHelper: AccaBonusHelper
    lateinit var amountFormatter: AmountFormatter
    lateinit var deeplinkHandler: DeeplinkHandler
    lateinit var dependencyInjection: ViewProvider
    lateinit var overaskHelper: OveraskHelper
    lateinit var taxConfigHelper: TaxConfigHelper
    lateinit var userHelper: SbCasinoUserHelper
    lateinit var serializer: BetslipSerializer
    lateinit var betslipAnalytics: BetslipAnalyticsTracker
    lateinit var betSlipRules: BetslipPlacementRules

    /**
     * Full header and footer refresh: it rebuilds the summary for the current tab, then sets the
     * bet count, warning, no-sweat, info and bonus views from it. It returns early when there is
     * no summary and needs bets and betSlipBets already filled by showErrorsIfAny.
     */
    fun updateBetslipState() {
        val slip = betSlip
        val tickets = slip.betslipViewModel
        if (tickets != null) {
            // Rebuilds the summary on the slip's own view model, so the read below sees counts and
            // stakes for the current tab.
            tickets.summary = slip.buildSummary(slip.betslipTabState.currentTabCount, tickets)
        }

        // Stops here when the fragment's view model is null or has no summary, leaving the screen
        // unchanged.
        val title = betslipViewModel?.summary ?: return

        val footerState = title.stakeSummary
        val numOfTickets = footerState.betsCount

        // The count is hidden for a single bet unless the tab switch is locked; for example one
        // bet on an unlocked slip hides it, while three bets show the summary's betsCount.
        if (bets!!.size <= 1 && !betSlip.tabState.isTabSwitchLocked(betslipViewModel)) {
            betslipView.setBetsCountVisible(false)
        } else {
            betslipView.setBetsCountVisible(true)
            betslipView.setBetsCount(numOfTickets.toString())
        }

        // Multiple info is kept only when there is more than one bet and the current tab is not
        // tab 2; in every other case it is cleared before the header is rendered.
        val isMultipleBet = bets!!.size > 1 && betSlip.betslipTabState.currentTabCount != 2

        betslipView.multipleInfo = if (isMultipleBet) betslipView.multipleInfo else null
        betslipView.renderHeader()

        // The presenter gets the stake summary and the selected token before the winnings section
        // is redrawn from the same summary.
        presenter.bind(footerState, betSlip.getSelectedToken())
        updateWinningsSummary(title)

        val error = title.warningMessageRes

        // A warning resource id is resolved to text; a null id clears the warning line.
        error?.let { event ->
            betslipView.setWarningMessage(getString(event))
        } ?: run {
            betslipView.setWarningMessage(null)
        }

        val noSweat = title.noSweatWarning
        // Notifies only when the no-sweat warning appears for the first time
        val onDisplayed = NoSweatDisplayedAction(this, noSweat, 13)
        if (noSweat != null && betslipView.noSweatData == null) {
            onDisplayed.invoke()
        }
        // The new value is stored only after the first-display check, so the next call sees this
        // warning as already displayed.
        betslipView.noSweatData = noSweat
        betslipView.getComposeView().setNoSweatWarningData(noSweat)

        val bonusTxt = title.bonusMessage
        // The bonus message is resolved only while the fragment has a context; with no context or
        // no message the info line is cleared.
        val text = if (bonusTxt == null || context == null) null else bonusTxt.text.resolve(
            requireContext()
        )

        betslipView.setInfoMessage(text)

        val tab = getSelectedTab()
        // Total stake of the footer summary; it becomes accaBonusAmount when the slip is
        // acca-bonus eligible for this tab and token.
        val footerStateHasBonus = footerState.totalStake

        betslipViewModel?.let { k2Local ->
            val isValidTimeNotAccaToken = k2Local.isAccaBonusEligible(tab, betSlip.getSelectedToken())
            // With the ladder enabled, visibility is left to the booster check at the end of the
            // method.
            if (!isAccaBonusLadder) {
                betslipView.setBonusViewsVisible(isValidTimeNotAccaToken)
            }

            if (isValidTimeNotAccaToken) {
                k2Local.accaBonusAmount = footerStateHasBonus
                val calculator = k2Local.accaBonusCalculator
                if (!isAccaBonusLadder) {
                    // Tab 2 asks the calculator for a multiple bonus; tab 3 passes the ids of
                    // tab-3 bets that have exactly one line to systemBonus; any other tab gives no
                    // footer text and the bonus views are hidden.
                    val accaBonusFooterText = when (tab) {
                        2 -> AccaBonusCalculations.multipleBonus(calculator, k2Local.multipleBets)
                        3 -> {
                            val onlyBets = k2Local.betsByTab[3]?.filter { it.bet.getNumOfLines() == 1 }
                                ?.map { it.selectionId }
                            calculator.systemBonus(onlyBets)
                        }
                        else -> null
                    }

                    if (accaBonusFooterText != null) {
                        betslipView.setBonusIcon(R.drawable.ic_acca_bonus)
                        betslipView.setBonusTitle(accaBonusFooterText.title)
                        betslipView.setBonusSubtitle(accaBonusFooterText.subtitle)
                        // Returning here keeps the acca bonus views visible, because the booster
                        // check below would otherwise overwrite their visibility.
                        return
                    }
                    betslipView.setBonusViewsVisible(false)
                }
            }
        }

        // Reached whenever no acca bonus text was shown: the bonus views are visible only when a
        // booster state with a non-null booster exists, and this overrides any visibility set
        // above.
        val boosterState = betBuilderBoosterState.boosterState.value
        val superKombiViewsVisible = boosterState != null && boosterState.booster != null
        betslipView.setBonusViewsVisible(superKombiViewsVisible)
    }

    /**
     * The first matching rule wins: an active counter offer disables tabs 1 to 4, a mega odds bet
     * leaves only tab 1 enabled, an active custom bet disables tabs 1 and 3, and otherwise every
     * tab is enabled. A mega odds bet during an active counter offer therefore still disables all
     * four.
     */
    fun updateDisabledTabs(isCounterOfferActive: Boolean) {
        if (isCounterOfferActive) {
            betslipView.getComposeView().setDisabledTabs(java.util.Set.of(1, 2, 3, 4))
            return
        }
        if (betSlip.getMegaOddsBet() != null) {
            betslipView.getComposeView().setDisabledTabs(java.util.Set.of(2, 3, 4))
            return
        }
        val viewModel = betslipViewModel
        if (viewModel != null && viewModel.isCustomBetActive) {
            betslipView.getComposeView().setDisabledTabs(java.util.Set.of(1, 3))
            return
        }
        betslipView.getComposeView().setDisabledTabs(Collections.emptySet())
    }

    fun setProgressVisible(visible: Boolean) {
        betslipView.setLoading(visible)
    }

    /**
     * Shows progress through betSlip.fragment, which is this fragment only between onViewCreated
     * and onDestroyView, then queues a selection reload and flushes the update queue right away.
     */
    override fun onRefreshClicked() {
        val slip = betSlip
        slip.fragment?.setProgressVisible(true)
        slip.enqueue { slip.reloadSelections() }
        slip.updateQueue.flush()
    }

    /**
     * Lighter refresh than updateBetslipState: it rebuilds the summary and updates winnings,
     * warning, bet count, presenter, acca bonus and no-sweat data, but leaves count visibility,
     * multiple info, the info message and booster views alone. applyBonusToken calls it when a
     * token is removed on tab 2.
     */
    fun updateBetslipSummary() {
        val slip = betSlip
        val tickets = slip.betslipViewModel
        if (tickets != null) {
            tickets.summary = slip.buildSummary(slip.betslipTabState.currentTabCount, tickets)
        }

        val title = betslipViewModel?.summary ?: return
        val footerState = title.stakeSummary
        updateWinningsSummary(title)

        val error = title.warningMessageRes
        if (error != null) {
            betslipView.setWarningMessage(getString(error))
        } else {
            betslipView.setWarningMessage(null)
        }
        betslipView.setBetsCount(footerState.betsCount.toString())
        presenter.bind(footerState, betSlip.getSelectedToken())

        // The stake passes through Float before it is stored as a Double, so the stored acca
        // amount has only float precision.
        val totalStake = footerState.totalStake.toFloat()
        // With the ladder off and the slip eligible for the current tab and token, the acca bonus
        // header is shown and AccaBonusHelper refreshes it through the multiples and systems
        // callbacks.
        if (!isAccaBonusLadder) {
            val viewModel = betslipViewModel
            if (viewModel != null && viewModel.isAccaBonusEligible(getSelectedTab(), betSlip.getSelectedToken())) {
                betslipView.isAccaBonusVisible = true
                betslipView.renderHeader()
                viewModel.accaBonusAmount = totalStake.toDouble()
                accaBonusHelper.updateAccaBonus(
                    viewModel,
                    multiplesCallback = AccaBonusMultiplesCallback(this, 7),
                    systemsCallback = AccaBonusSystemsCallback(this, 8)
                )
            }
        }

        val noSweat = title.noSweatWarning
        // Notifies only when the no-sweat warning appears for the first time
        val onDisplayed = NoSweatDisplayedAction(this, noSweat, 13)
        if (noSweat != null && betslipView.noSweatData == null) {
            onDisplayed.invoke()
        }
        // Stored after the first-display check, as in updateBetslipState, so the warning is
        // reported once per appearance.
        betslipView.noSweatData = noSweat
        betslipView.getComposeView().setNoSweatWarningData(noSweat)
    }

    /**
     * Picks the footer button type and enabled state. Order matters: pending changes give UPDATE
     * even when quick deposit data exists, quick deposit data with the feature available gives
     * QUICK_DEPOSIT, and anything else gives PLACE; with no view model the result is PLACE.
     */
    fun updateFooterButton() {
        val viewModel = betslipViewModel
        var isContinueButton = false
        var betslipFooterState: BetslipSummary? = null
        var isDepositAndPlaceFlowOngoing = false

        if (viewModel != null) {
            isDepositAndPlaceFlowOngoing = viewModel.hasPendingChanges
            betslipFooterState = viewModel.summary
        }

        val isFullyInFunnelAfterDeposit =
            betslipFooterState != null
                    && casinoUserHelper.isQuickDepositAvailable()
                    && betslipFooterState.quickDepositData != null

        val footerState = when {
            isDepositAndPlaceFlowOngoing -> BetslipFooterButtonType.UPDATE
            isFullyInFunnelAfterDeposit -> BetslipFooterButtonType.QUICK_DEPOSIT
            else -> BetslipFooterButtonType.PLACE
        }

        betslipView.footerButtonState = betslipView.footerButtonState.copy(placeButtonType = footerState)
        betslipView.renderFooterButton()

        // canPlaceBet decides the enabled state only when the stake check is not skipped;
        // otherwise isContinueButton keeps its false default.
        if (!isStakeCheckSkipped) {
            val currentViewModel = betslipViewModel
            isContinueButton = betSlipRules.canPlaceBet(currentViewModel, currentViewModel?.summary)
        }

        betslipView.setPlaceButtonEnabled(isContinueButton)
    }

    /**
     * The keyboard is hidden only while attached, since requireActivity throws when there is no
     * activity; the tap is then forwarded to the fragment view model.
     */
    override fun onOutsideClicked() {
        if (activity != null) {
            requireActivity().hideKeyboard()
        }
        fragmentViewModel?.onEvent(BetslipEvent.OutsideClicked)
    }

    override fun onKeyboardVisibilityChanged(isVisible: Boolean) {}

    /**
     * Does nothing when the fragment has no context, so late callbacks do not crash here.
     */
    fun showDialog(dialog: DialogModel) {
        val context = context ?: return
        BettingDialog.show(context, dialog)
    }

    /**
     * Rebuilds the footer token list: it maps bonus tokens to UI models, decides auto-selection
     * and the mega-odds warning, and pushes the new footer state to the compose view. It also
     * re-applies the disabled tabs from the current counter-offer state.
     */
    fun updateTokens() {
        val bv = betslipViewModel ?: return

        // Tokens are offered only on tabs 1 and 2; on any other tab the list is empty, so nothing
        // shows and nothing can be auto-selected.
        val unmappedTokens: List<BonusToken> =
            if (betSlip.betslipTabState.currentTabCount != 1 && betSlip.betslipTabState.currentTabCount != 2)
                ArrayList()
            else
                mapBonusTokens(bv)

        fragmentViewModel?.onEvent(BetslipEvent.TokensRefreshed)

        updateDisabledTabs(counterOfferState.state.value is BetslipTimerState.Active)

        val uiTokens = ArrayList<BetslipTokenUiModel>()
        for (token in unmappedTokens) {
            val ticket = betSlip.getSelectedToken()
            val formatter = betslipTokenMapper.amountFormatter

            val tokenId = token.id
            // A zero or negative remaining amount shows no text instead of a formatted zero.
            val remainingAmount =
                if (token.remainingAmount > 0.0) UiText.Plain(formatter.format(token.remainingAmount))
                else UiText.Empty
            val conditions = token.conditions
            // Conditions are joined with a dot and no space; for ["A", "B"] the text is "A.B".
            val gameInfo =
                if (conditions != null) UiText.Plain(conditions.joinToString("."))
                else UiText.Empty
            // Selection is matched by id against the slip's selected token; with no selected token
            // every entry is unselected.
            val isSelected = if (ticket != null) ticket.id == token.id else false
            val type = token.type
            val dateFormatter = betslipTokenMapper.dateFormatter
            val expiresAt = UiText.Plain(
                dateFormatter.format(token.expiresAt, dateFormatter.getPatterns().shortYearShortDateAndShortTime, false)
            )
            val payoutRewardType = token.payoutRewardType
            val maxRewardAmount = token.maxRewardAmount
            // minCharges is null when the token has no maxRewardAmount, empty text when that
            // amount is zero or less, and the formatted amount otherwise; the amount passes
            // through Float before formatting.
            val minCharges =
                if (maxRewardAmount != null) {
                    val amount = maxRewardAmount.toFloat()
                    if (amount > 0.0f) UiText.Plain(formatter.format(amount)) else UiText.Empty
                } else null
            val hasRestrictions = token.hasRestrictions
            uiTokens.add(
                BetslipTokenUiModel(
                    tokenId,
                    remainingAmount,
                    gameInfo,
                    expiresAt,
                    isSelected,
                    type,
                    payoutRewardType,
                    minCharges,
                    hasRestrictions
                )
            )
        }

        // A mega odds bet on the slip adds a rewards-not-available warning, which also blocks
        // auto-selection below.
        val warningMessage = if (betSlip.getMegaOddsBet() != null) {
            TokenWarning(
                UiText.Res(R.string.betslip___rewards_not_available_title),
                UiText.Res(R.string.betslip___rewards_not_available_mega_odds_warning)
            )
        } else null

        // The expand request in the arguments is honoured once: it is reset to false so later
        // refreshes do not expand again, and it is ignored when there are no tokens.
        val shouldExpand = uiTokens.isNotEmpty() && arguments != null &&
                requireArguments().getBoolean("shouldExpandAvailableTokens", false)
        if (shouldExpand) {
            requireArguments().putBoolean("shouldExpandAvailableTokens", false)
        }

        // Auto-select happens for exactly one token or an honoured expand request, and never with
        // the mega odds warning; two tokens without an expand request give false.
        val willAutoSelectBonusToken = (uiTokens.size == 1 || shouldExpand) && warningMessage == null

        val tokensUiState = TokensUiState(
            uiTokens,
            willAutoSelectBonusToken,
            warningMessage
        )

        // Replaced on every refresh so the handler holds the same BonusToken list the UI models
        // were built from.
        betslipView.onTokenEvent = SelectionEventHandler(this, unmappedTokens, 16)
        betslipView.footerState = betslipView.footerState.copy(tokensState = tokensUiState)
        betslipView.getComposeView().setBetslipFooterState(betslipView.footerState)
    }

    /**
     * Stops betslip polling the same way onPause does and resets the clear-amount counter, then
     * hides the view with an animation, passing popBackStack as its callback.
     */
    override fun onCloseClicked() {
        val slip = betSlip
        slip.isUpdating = false
        slip.updatesActive.value = false
        // Stops polling for betslip updates
        val poller = slip.updatesHelper.betslipPoller
        poller.isActive = false
        poller.provider = null
        // Removing the pending poll runnable keeps an already scheduled poll from running after
        // the poller is deactivated.
        poller.handler.removeCallbacks(poller.pollRunnable)
        slip.clearAmountCount = 0
        KLog.log(4, "Debug", "Clear Amount Count :0")
        betslipView.animateVisibility(false) { parentFragmentManager.popBackStack() }
    }

    /**
     * Boosters load only with both a view model and a host; the call receives the view lifecycle
     * scope and the current booster state, and its lambda re-runs updateBetslipState.
     * viewLifecycleOwner throws when there is no view, so this must run while the view exists.
     */
    override fun onInit() {
        val viewModel = betslipViewModel
        if (viewModel != null && betslipHost != null) {
            viewModel.loadBoosters(
                viewLifecycleOwner.lifecycleScope,
                betBuilderBoosterState.boosterState.value,
                { updateBetslipState() },
                BoosterLoadedCallback(this, 0)
            )
        }
    }

    /**
     * Opens the quick deposit sheet with the summary's deposit amount; a missing view model,
     * summary or quick deposit data ends the method before anything is shown or tracked. The
     * deposit_clicked result listener set in onCreate also calls it.
     */
    override fun onInitComplete() {
        val onQuickDepositClicked: BetslipViewModel = betslipViewModel ?: return
        val betslipConfiguration: BetslipSummary = onQuickDepositClicked.summary ?: return
        val betslipQuickDepositConfiguration = betslipConfiguration.quickDepositData ?: return

        val betslipQuickDepositFragment = BetslipQuickDepositFragment()
        val bundle = Bundle()
        bundle.putDouble("ARG_AMOUNT", betslipQuickDepositConfiguration.amount)
        betslipQuickDepositFragment.arguments = bundle

        betslipQuickDepositFragment.show(parentFragmentManager, betslipQuickDepositFragment.tag)

        betslipQuickDepositFragment.listener = object : BetslipQuickDepositFragment.Listener {
            override fun onAmountSelected(newAmount: String) {
                betslipHost?.onAmountChanged(newAmount)
            }

            // After a deposit the footer is refreshed and the balance is redrawn with the same
            // hideBalance and incognito rules as in onCreateView, and cleared otherwise.
            override fun onDepositCompleted() {
                updateBetslipState()
                updateFooterButton()
                val commonSbCasinoConfiguration = configurationHelper.getConfiguration()
                val betslipConfig = commonSbCasinoConfiguration?.betslipConfiguration
                // The balance is hidden only when a configuration with a betslip configuration
                // sets hideBalance; a missing configuration still shows it for a logged-in user
                // with a balance.
                if (commonSbCasinoConfiguration == null || betslipConfig == null || !betslipConfig.hideBalance) {
                    if (userHelper.isLoggedIn && userHelper.getBalance() != null) {
                        val balance = if (settingsHelper.isIncognitoEnabled()) {
                            getString(R.string.generic___incognito)
                        } else {
                            userHelper.getBalance()!!.totalBettingBalanceFormatted
                        }
                        betslipView.setBalance(balance)
                        return
                    }
                }
                betslipView.setBalance(null)
            }

            override fun onAmountChanged(text: String, isValid: Boolean) {
                fragmentViewModel?.onEvent(BetslipEvent.QuickDepositAmountChanged(text, isValid))
            }
        }

        val quickDepositSource = betSlip.analyticsPageType
        // Without a page type the analytics source is an empty string.
        val sourceStringFrag = quickDepositSource?.fragmentName ?: ""
        val surface = BetslipSurface.FULL

        val analyticsEvent = AnalyticsEvents.build(null) {
            BetslipAnalytics.quickDepositClick(sourceStringFrag, surface)
        }

        analytics.track(analyticsEvent.payload)
    }

    /**
     * Requires a host; a logged-out user is sent to login, otherwise the open event is tracked and
     * the betslip closes with the hide animation.
     */
    override fun onSavedBetslipsClicked() {
        val host = betslipHost ?: return
        if (!userHelper.isLoggedIn) {
            host.onLoginRequired()
            return
        }
        analytics.track(BetslipAnalytics.SaveBetslip.Open.create())
        betslipView.animateVisibility(false) { parentFragmentManager.popBackStack() }
    }

    /**
     * Runs the placement sequence: min-stake check, insufficient-balance check, login check and
     * then geolocation, with each earlier step ending the method when it applies.
     */
    override fun onKeyboardClose() {
        // && binds tighter than ||, so this returns when geolocation is running with an invalid
        // location, or when a placement is already in progress whatever the geolocation state.
        if (geoController.isRunning() && !geoController.isLocationValid() || isPlacingBet) {
            return
        }
        val slip = betSlip
        val tickets = slip.betslipViewModel
        val minStakeResult = if (tickets == null) {
            null
        } else {
            // Only the bets of the current tab are checked against the minimum stake; with no view
            // model the check is skipped.
            slip.minStakeValidator.validate(tickets.getBetsForTab(slip.betslipTabState.currentTabCount))
        }
        val context = context
        // A below-minimum result is shown only while attached; the bottom sheet offers to set
        // every affected bet to the minimum stake.
        if (context != null && minStakeResult is MinStakeResult.BelowMinimum) {
            val fVar = minStakeResult
            betSlip.trackMinStakeEvent(BetslipAnalytics.MinStake.Shown)
            BottomSheetMessageFragment.show(
                parentFragmentManager, BottomSheetText.Res(R.string.betslip___message_min_stake_title),
                BottomSheetText.Res(R.string.betslip___message_update_stake),
                BottomSheetText.Res(R.string.generic___cancel_caps), BottomSheetText.Plain(
                    context.getString(R.string.betslip___minimum_stake_error, fVar.minStake)
                ), object : BottomSheetMessageListener {
                    override fun onSecondaryClicked() {
                        betSlip.trackMinStakeEvent(BetslipAnalytics.MinStake.Cancelled)
                    }

                    override fun onPrimaryClicked() {
                        val betsToUpdate = fVar.bets
                        val d = fVar.stake
                        val acceptedChanges = fVar.formattedStake
                        val betOptions = ArrayList<BetUpdateOptions>()
                        val betsToRemove = ArrayList<String>()
                        // Each affected bet gets the minimum stake; its id is collected into
                        // betsToRemove when the bet has one, and a stake update with the formatted
                        // minimum is created. A bet whose update cannot be created is still listed
                        // in the StakesUpdated event if it has an id.
                        for (gVar in betsToUpdate) {
                            val dto = gVar.bet
                            if (dto != null && dto.id != null) {
                                betsToRemove.add(gVar.bet.id)
                            }
                            gVar.stake = d
                            val updateOptions = betSlip.createStakeUpdate(gVar, acceptedChanges)
                            if (updateOptions != null) {
                                betOptions.add(updateOptions)
                            }
                        }
                        val viewModel = fragmentViewModel
                        if (viewModel != null && !betsToRemove.isEmpty()) {
                            viewModel.onEvent(BetslipEvent.StakesUpdated(betsToRemove, d))
                        }
                        // The update task is queued only when at least one stake update exists;
                        // the place button is disabled and loading shown before queuing.
                        if (!betOptions.isEmpty()) {
                            betSlip.isUpdatingStake = true
                            betslipView.setPlaceButtonEnabled(false)
                            betslipView.setLoading(true)
                            betSlip.onStakeUpdateStarted()
                            val updatingSlip = betSlip
                            val onUpdated = StakesUpdatedCallback(this@BetSlipFragment, 3)
                            updatingSlip.enqueue(BetUpdatesTask(updatingSlip, betOptions, onUpdated, true))
                            updatingSlip.updateQueue.flush()
                        }
                        // Tracked as Updated even when no stake update could be queued.
                        betSlip.trackMinStakeEvent(BetslipAnalytics.MinStake.Updated)
                    }

                    override fun onCancel() {
                        betSlip.trackMinStakeEvent(BetslipAnalytics.MinStake.Cancelled)
                    }
                }
            )
            return
        }

        val viewModel = betslipViewModel
        if (viewModel != null) {
            val summary = viewModel.summary
            // An insufficient-balance warning on the summary shows its bottom sheet instead of
            // placing; the warning type travels as a parcelable argument.
            if (summary != null && summary.insufficientBalanceWarning != null) {
                betSlip.trackInsufficientBalanceEvent(BetslipAnalytics.InsufficientBalance.Shown)
                val fragmentManager = childFragmentManager
                val warningType = betslipViewModel!!.summary!!.insufficientBalanceWarning!!
                // Showing a dialog fragment after state has been saved would throw, so the sheet
                // is skipped then, although the Shown event has already been tracked.
                if (fragmentManager.isStateSaved) {
                    return
                }
                val sheet = BetslipInsufficientBalanceBottomSheet()
                val bundle = Bundle()
                bundle.putParcelable("warning_type", warningType)
                sheet.arguments = bundle
                sheet.show(fragmentManager, sheet.tag)
                return
            }
        }

        // From here both placement flags are set, and each early exit below clears isPlacingBet
        // and the slip's isPlacing before returning.
        isPlacingBet = true
        val placingSlip = betSlip
        placingSlip.isPlacing = true
        // A logged-out user with a host is sent to login instead of placing.
        if (!userHelper.isLoggedIn) {
            val host = betslipHost
            if (host != null) {
                placingSlip.isPlacing = false
                host.onLoginRequired()
                isPlacingBet = false
                return
            }
        }
        placingSlip.fragment?.setProgressVisible(true)
        // With no view model, the progress shown just above is hidden again and placement is
        // abandoned.
        if (betSlip.betslipViewModel == null) {
            placingSlip.isPlacing = false
            placingSlip.fragment?.setProgressVisible(false)
            isPlacingBet = false
            return
        }

        // Any pending counter offer is dropped before a fresh placement attempt.
        counterOfferState.reset()
        KLog.debug("HashInvalid", "Place bet pressed: " + System.currentTimeMillis())
        val acceptOddsChanges = casinoUserHelper.userSettings.acceptOddsChanges

        // The odds-change setting is read at press time and passed to the success listener
        // together with this fragment.
        val overaskChecker = PlaceBetGeoSuccessListener(
            this,
            acceptOddsChanges
        )
        val failureListener = PlaceBetGeoFailureListener()
        // Both listeners are installed before geolocation starts, so its first result already
        // reaches them.
        geoController.setSuccessListener(overaskChecker)
        geoController.setFailureListener(failureListener)
        geoController.startWithOptions("Manual", "BetSlipFragment", true, false, false, false)
    }

    override fun getScreenName(): String = "BetslipFragment"

    /**
     * Ignored while placing or without a view model. Each accepted tap is tracked with a mode
     * label: 1 Single, 2 Multiple, 3 System, 4 SuperKombi, anything else Unknown.
     */
    override fun onTabSelected(i: Int) {
        if (betSlip.isPlacing || betSlip.betslipViewModel == null) {
            return
        }

        val mode = when (i) {
            1 -> "Single"
            2 -> "Multiple"
            3 -> "System"
            4 -> "SuperKombi"
            else -> "Unknown"
        }

        analytics.track(
            AnalyticsEventFactory.create(
                "Tab Click",
                mode,
                BetslipAnalytics()
            ).payload
        )

        // Tab 4 and locked switches never change the tab count here; the slip handles them, the
        // token is cleared and only the footer button is refreshed.
        if (i == 4 || betSlip.tabState.isTabSwitchLocked(betslipViewModel)) {
            betSlip.onLockedTabSelected(i)
            this.applyBonusToken(null)
            updateFooterButton()
            return
        }

        betSlip.betslipTabState.tabCountState.value = i
        // Switching tabs drops the selected token unless isTabSwitching was set; the flag is
        // consumed right after.
        if (!isTabSwitching && betSlip.getSelectedToken() != null) {
            this.applyBonusToken(null)
        }

        isTabSwitching = false
        // The betslip dto is re-applied before and after the error, token and footer refreshes,
        // and the second time it is followed by notifyTabChanged.
        betSlip.betslipViewModel?.let { tickets -> tickets.setBetslip(tickets.betslipDto, false) }
        showErrorsIfAny()
        updateTokens()
        updateFooterButton()
        betslipView.getComposeView().selectTab(i)
        val currentSlip = betSlip
        currentSlip.betslipViewModel?.let { tickets ->
            tickets.setBetslip(tickets.betslipDto, false)
            currentSlip.notifyTabChanged(false)
        }
    }

    /**
     * Resets the screen-time tracker's timer before reporting the betslip as hidden, then lets the
     * base class run.
     */
    override fun onScreenHidden() {
        val viewModel = fragmentViewModel
        if (viewModel != null) {
            val tracker = viewModel.screenTimeTracker
            tracker.timer.reset()
            tracker.onHidden("betslip")
        }
        super.onScreenHidden()
    }

    override fun onLoginClicked() {
        val host = betslipHost
        if (host != null) {
            CommonUtils.reportCode("", "CODE_41")
            host.controller.navigator.openLogin()
        }
    }

    /**
     * Does nothing unless the screen is active; otherwise it starts screen-time tracking and marks
     * the arguments as opened by user action, a flag onCreateView reads to decide on a refresh.
     */
    override fun onScreenShown() {
        if (!isScreenActive) return

        fragmentViewModel?.screenTimeTracker?.onShown("betslip")
        if (arguments != null) {
            requireArguments().putBoolean("isOpenedFromUserAction", true)
        }
        super.onScreenShown()
    }

    /**
     * Tracks the share event, then opens the book code sheet: only the LOAD tab when the view
     * model has isLoadBookCodeClicked set, otherwise every BookCodeTabType entry.
     */
    override fun onBookCodeClicked() {
        val shareBookingCode = BettingAnalyticsAction.ShareBookingCode
        val analyticsEvent = AnalyticsEventFactory.create(
            "Share Booking Code",
            shareBookingCode.label,
            BetslipAnalytics()
        )
        val builder: (com.selrinix.analytics.model.AnalyticsEvent) -> Unit = { }
        builder.invoke(analyticsEvent)
        analytics.track(analyticsEvent.payload)

        val viewModel = betslipViewModel
        val remoteOrLocalBookCode = viewModel != null && viewModel.isLoadBookCodeClicked
        val betslipBookCodeTabType = if (remoteOrLocalBookCode) {
            listOf(BookCodeTabType.LOAD)
        } else {
            BookCodeTabType.entries
        }

        val fragmentManager = parentFragmentManager
        val source = BookCodeSource.Betslip
        // Skipped after state has been saved, because showing the sheet then would throw.
        if (fragmentManager.isStateSaved) {
            return
        }
        val sheet = BettingBookCodeBottomSheet()
        val bundle = Bundle()
        bundle.putParcelable("book_code_source", source)
        bundle.putParcelableArrayList("book_code_available_tabs", ArrayList(betslipBookCodeTabType))
        sheet.arguments = bundle
        sheet.show(fragmentManager, "BettingBookCodeBottomSheet")
    }

    /**
     * The selection count is read before clear() so the analytics label reports how many
     * selections were removed; with no view model it is 0.
     */
    override fun onClearClicked() {
        val g0GetOut = betSlip.betslipViewModel?.getSelectionsCount()
        val eventsCount = g0GetOut ?: 0

        counterOfferState.reset()
        betSlip.clear()
        analytics.track(
            BetslipAnalytics.createAction(
                "Clear",
                eventsCount.toString(),
                BetslipSurface.FULL
            )
        )
    }

    /**
     * Saving needs a context, a host and a logged-in user. The limit defaults to 1 without
     * configuration; with savedCount 1 and the current slip unsaved the limit sheet is shown,
     * while an already saved current slip passes the check.
     */
    override fun onSaveBetslipClicked() {
        val context = getContext() ?: return

        val host = betslipHost ?: return
        if (!userHelper.isLoggedIn) {
            host.onLoginRequired()
            return
        }

        analytics.track(BetslipAnalytics.SaveBetslip.Save.create())

        val savedBetslipsState = betSlip.savedBetslipsState
        val numberOfSelections = savedBetslipsState.value.savedCount
        val maxSavedBetslipsAllowed =
            betSlip.localConfiguration.getConfiguration()?.saveBetslipConfig?.maxSavedBetslipsAllowed
                ?: 1
        if (numberOfSelections >= maxSavedBetslipsAllowed &&
            !savedBetslipsState.value.isCurrentSaved
        ) {
            val maxAllowed =
                betSlip.localConfiguration.getConfiguration()?.saveBetslipConfig?.maxSavedBetslipsAllowed
                    ?: 1

            // The plural form and the inserted number both come from the same limit, so a limit of
            // 3 selects the text for 3 and shows 3.
            val maxSavedBetslipsReachedMessage =
                context.resources.getQuantityString(
                    R.plurals.betslip___save_betslip_max_number_reached_message,
                    maxAllowed,
                    maxAllowed
                )

            analytics.track(BetslipAnalytics.SaveBetslip.LimitReached.create())

            BottomSheetMessageFragment.show(
                parentFragmentManager,
                BottomSheetText.Res(R.string.betslip___message_saved_betslip_limit_title),
                BottomSheetText.Res(R.string.generic___ok_caps),
                BottomSheetText.Res(R.string.generic___cancel_caps),
                BottomSheetText.Plain(maxSavedBetslipsReachedMessage),
                SavedBetslipLimitListener(this)
            )
            return
        }
        betSlip.saveBetslip(SaveBetslipCallback(this, 7))
    }

    /**
     * The screen view and the ladder flag are set before super.onCreate; the ladder flag is true
     * only when the configuration, its rewrite configuration and useAccaBonusLadder are all
     * present and true.
     */
    override fun onCreate(bundle: Bundle?) {
        bubbleScreenView = ScreenView.Named("Betslip Screen")
        val e = configurationHelper.getConfiguration()
        isAccaBonusLadder = !(e == null || e.rewriteConfiguration == null || !e.rewriteConfiguration.useAccaBonusLadder)
        super.onCreate(bundle)
        // Result listeners tie child sheets to fragment methods: cancel goes to its listener,
        // deposit reopens the quick deposit flow via onInitComplete, update-stake runs a full
        // state refresh, and the book code sheet's login request goes to the host.
        childFragmentManager.setFragmentResultListener("cancel_clicked", this, CancelClickedResultListener(this))
        childFragmentManager.setFragmentResultListener("deposit_clicked", this) { _, _ -> onInitComplete() }
        childFragmentManager.setFragmentResultListener("update_stake_clicked", this) { _, _ -> updateBetslipState() }
        parentFragmentManager.setFragmentResultListener("betting_book_code_navigate_to_login", this) { _, _ ->
            betslipHost?.onLoginRequired()
        }
        timer = Timer()
    }

    /**
     * Builds the view and wires it up: themed inflater, BetslipView and presenter, tabs, balance,
     * the fragment view model and all state observers, bottom sheet behaviour, save and share
     * options, then the first error and token render.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        if (activity != null) {
            requireActivity().hideKeyboard()
        }
        val inflater = InflaterExtensions.withTheme(layoutInflater, R.style.AppTheme_NoActionBar_KDS_Light, themeHelper, false)
        themedInflater = inflater
        val inflate = inflater.inflate(R.layout.fragment_betslip, viewGroup, false)
        // requireArguments throws when the fragment has no arguments; a missing xposition or
        // yposition key reads as 0.
        val integer = requireArguments().getInt("xposition")
        val integer1 = requireArguments().getInt("yposition")
        val isHeaderScrollAndHideEnabled =
            configurationHelper.getConfiguration()?.betslipConfiguration?.headerScrollAndHideEnabled ?: false
        val isRewriteEnabled = configurationHelper.isRewriteEnabled()
        val collapsedBetslipEnabled =
            configurationHelper.getConfiguration()?.rewriteConfiguration?.isCollapsedBetslipEnabled ?: false
        betslipView = BetslipView(inflate, integer, integer1, isHeaderScrollAndHideEnabled, isRewriteEnabled, collapsedBetslipEnabled)

        presenter = BetslipSummaryPresenter(betslipView, taxConfigHelper)
        val slip = betSlip
        val tickets = slip.betslipViewModel
        // The fragment keeps its own reference to the slip's view model; when there is none the
        // tabs are not set up.
        betslipViewModel = tickets
        if (tickets != null) {
            val tabState = slip.tabState
            val tabs = tabState.availableTabs()
            val selectedPosition = tabState.selectedTabPosition(tickets)
            val tabArguments = BetslipView.TabArguments(
                tabs,
                selectedPosition,
                BetslipTabCallback(slip, 5)
            )
            betslipView.getComposeView().setupTabs(
                tabs,
                selectedPosition,
                SelectionEventHandler(betslipView, tabs, 13),
                BetslipTabCallback(tabArguments, 0)
            )
        }

        val e = configurationHelper.getConfiguration()
        val betslipConfiguration = e?.betslipConfiguration
        // The balance is shown when configuration does not hide it and a logged-in user has one;
        // incognito mode shows the incognito string instead of the amount, and every other case
        // clears the balance.
        if ((e == null || betslipConfiguration == null || !betslipConfiguration.hideBalance) &&
            userHelper.isLoggedIn && userHelper.getBalance() != null
        ) {
            val balanceVisibilityString = if (settingsHelper.isIncognitoEnabled()) {
                getString(R.string.generic___incognito)
            } else {
                userHelper.getBalance()!!.totalBettingBalanceFormatted
            }
            betslipView.setBalance(balanceVisibilityString)
        } else {
            betslipView.setBalance(null)
        }

        // The view model is scoped to this fragment and initialized before any observer is
        // attached.
        fragmentViewModel = ViewModelProvider(this)[BetslipFragmentViewModel::class.java]
        fragmentViewModel!!.initialize()

        // All observers use viewLifecycleOwner, so they stop with the view and are attached again
        // on the next onCreateView.
        fragmentViewModel?.let {
            it.placementState.asLiveData().observe(viewLifecycleOwner, PlacementStateObserver(this, 2))
            it.messageHandler.messages.asLiveData().observe(viewLifecycleOwner, BetslipMessagesObserver(this))
            it.overaskState.asLiveData().observe(viewLifecycleOwner) { updateFooterButton() }
            it.events.receiveAsFlow().asLiveData()
                .observe(viewLifecycleOwner, BetslipEventsObserver(this))
        }

        try {
            // BottomSheetBehavior.from throws when the container has no bottom sheet behaviour;
            // the failure is reported and the sheet keeps its defaults. State 3 is
            // BottomSheetBehavior's expanded state, and skipCollapsed with isHideable lets a drag
            // go from expanded straight to hidden.
            val behavior = BottomSheetBehavior.from(betslipView.root.findViewById<View>(R.id.fl_betslip_container))
            behavior.isHideable = true
            behavior.skipCollapsed = true
            behavior.state = 3
            behavior.addBottomSheetCallback(BetslipSheetCallback(this))
        } catch (e2: Exception) {
            KLog.report(5, null, e2.message)
        }

        betSlip.betslipState.asLiveData().observe(viewLifecycleOwner, BetslipStateObserver(this, 1))
        flexBetState.state.asLiveData().observe(viewLifecycleOwner, FlexBetStateObserver(this, 0))
        flexBetState.infoState.asLiveData().observe(viewLifecycleOwner, FlexBetInfoObserver(this, 0))
        betBuilderBoosterState.boosterState.asLiveData().observe(viewLifecycleOwner, BoosterStateObserver(this, 0))
        betBuilderBoosterState.boosterEvents.asLiveData().observe(viewLifecycleOwner, BoosterEventsObserver(this, 0))
        counterOfferState.counterOffer.asLiveData().observe(viewLifecycleOwner, CounterOfferObserver(this, 0))
        counterOfferState.timer.asLiveData().observe(viewLifecycleOwner, CounterOfferTimerObserver(this, 1))
        counterOfferState.events.asLiveData().observe(viewLifecycleOwner, CounterOfferEventsObserver(this, 0))
        fragmentViewModel!!.stakeLimits.state.asLiveData().observe(viewLifecycleOwner, StakeLimitsObserver(this, 0))

        // Saved betslips are observed and the save action shown only when the configuration
        // explicitly enables them; false or missing configuration hides the action.
        betSlip.localConfiguration.getConfiguration()?.saveBetslipConfig?.enabled?.let { isEnabledSaveBetslip ->
            if (isEnabledSaveBetslip) {
                betSlip.savedBetslipsState.asLiveData().observe(viewLifecycleOwner, SavedBetslipsObserver(this, 1))
                betslipView.setSaveBetslipVisible(true)
            } else {
                betslipView.setSaveBetslipVisible(false)
            }
        } ?: run {
            betslipView.setSaveBetslipVisible(false)
        }

        // The first render goes through showErrorsIfAny, which also fills bets and betSlipBets for
        // later updates.
        showErrorsIfAny()
        // An already selected token restyles the place button for its type without a session
        // update.
        betSlip.getSelectedToken()?.let { l ->
            updatePlacementButton(true, sessionUpdated = false, l.type)
        }
        var isOpenedFromUser = true
        if (arguments != null) {
            isOpenedFromUser = requireArguments().getBoolean(
                "isOpenedFromUserAction",
                true
            )
        }
        // When opened by user action, the slip refreshes only if no updates are pending and it has
        // at least one selection; the flag defaults to true when the key is absent.
        if (isOpenedFromUser) {
            val openedSlip = betSlip
            openedSlip.betslipViewModel?.let { currentTickets ->
                if (!openedSlip.updatesHelper.hasPendingUpdates() && currentTickets.getSelectionsCount() > 0) {
                    openedSlip.refreshBetslip()
                }
            }
        }

        betslipView.animateVisibility(true, null)
        val shareConfiguration = configurationHelper.getConfiguration()
        // Share is enabled only when the share configuration and its betslip flag are both set;
        // book code sharing needs its flag to be exactly true.
        val isShareEnabled =
            shareConfiguration?.shareBetConfig != null && shareConfiguration.shareBetConfig.betslip.enabled

        betslipView.getComposeView().setIsShareEnabled(isShareEnabled)

        val shareBookingCodeEnabled =
            configurationHelper.getConfiguration()?.shareBookingCodeConfig?.enabled == true

        betslipView.getComposeView().setIsBookCodeEnabled(shareBookingCodeEnabled)

        return inflate
    }

    /**
     * Stops geolocation and the timer, re-applies the betslip dto, and restores the floating
     * bubble through the host: with no selections the bubble timer is cancelled and the counter
     * view's visibility state updated, otherwise the bubble is shown and animated in with no
     * delay.
     */
    override fun onDestroy() {
        super.onDestroy()
        geoController.stop()
        timer?.cancel()
        betSlip.betslipViewModel?.let { tickets -> tickets.setBetslip(tickets.betslipDto, false) }
        betslipHost?.let { k2 ->
            val betslipServiceController = k2.controller
            val bubbleCounterViewsHeply = betslipServiceController.bubbleViews
            betslipServiceController.bubbleState.isVisible = false
            if (betslipServiceController.slip.selections.size == 0) {
                betslipServiceController.bubbleTimer.cancel()
                bubbleCounterViewsHeply.counterView.setVisibilityState(8)
            } else {
                bubbleCounterViewsHeply.show()
                bubbleCounterViewsHeply.animateIn(0L)
            }
        }
    }

    /**
     * Clearing betSlip.fragment turns the betSlip.fragment?. calls in this class, such as
     * setProgressVisible, into no-ops until the next onViewCreated sets it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        betSlip.fragment = null
        if (activity != null) {
            requireActivity().hideKeyboard()
        }
    }

    /**
     * Stops betslip polling and clears isUpdating, which lets the next onResume start polling
     * again.
     */
    override fun onPause() {
        super.onPause()
        val slip = betSlip
        slip.isUpdating = false
        slip.updatesActive.value = false
        // Stops polling for betslip updates
        val poller = slip.updatesHelper.betslipPoller
        poller.isActive = false
        poller.provider = null
        poller.handler.removeCallbacks(poller.pollRunnable)
        slip.clearAmountCount = 0
        KLog.log(4, "Debug", "Clear Amount Count :0")
    }

    override fun onResume() {
        super.onResume()
        val slip = betSlip
        // Polling starts only when there is a view model and it is not already running, so
        // repeated resumes do not post the poll runnable twice.
        if (slip.betslipViewModel != null && !slip.isUpdating) {
            slip.isUpdating = true
            slip.updatesActive.value = true
            val updatesHelper = slip.updatesHelper
            updatesHelper.isPaused = false
            val pushPoller = updatesHelper.pushPoller
            // The push poller is stopped and its pending runnable removed before the betslip
            // poller takes over with this slip as provider.
            pushPoller.isActive = false
            pushPoller.provider = null
            pushPoller.handler.removeCallbacks(pushPoller.pollRunnable)
            // Starts polling for betslip updates with this betslip as the provider
            val betslipPoller = updatesHelper.betslipPoller
            betslipPoller.isActive = true
            betslipPoller.provider = slip
            // The first poll runs after one full interval, not immediately.
            betslipPoller.handler.postDelayed(betslipPoller.pollRunnable, betslipPoller.intervalMs)
        }
        geoController.resume()
    }

    /**
     * Callbacks are registered only between onStart and onStop, so view events are not delivered
     * while the fragment is stopped.
     */
    override fun onStart() {
        super.onStart()
        betslipView.registerCallbacks(this)
    }

    override fun onStop() {
        super.onStop()
        betslipView.unregisterCallbacks(this)
    }

    /**
     * The slip gets this fragment as its target only once the view exists; onDestroyView removes
     * it.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        updateFooterButton()
        betSlip.fragment = this
    }

    /**
     * Uses the token type's colours when a token is applied; without one the secondary background
     * and primary text attributes are used, while the keep-background flag still comes from the
     * given type.
     */
    fun updatePlacementButton(tokenApplied: Boolean, sessionUpdated: Boolean, bonusTokenType: BetslipBonusTokenType) {
        var backgroundColor = bonusTokenType.placementButtonBackgroundColor
        if (!tokenApplied) {
            backgroundColor = R.attr.bgSecondaryDefault
        }
        betslipView.setPlaceButtonBackground(backgroundColor, sessionUpdated, bonusTokenType.keepPlacementButtonBackgroundWhenDisabled())
        var placementButtonTextColor = bonusTokenType.placementButtonTextColor
        if (!tokenApplied) {
            placementButtonTextColor = R.attr.textPrimaryNeutral
        }
        betslipView.footerButtonState = betslipView.footerButtonState.copy(textColor = placementButtonTextColor)
        betslipView.renderFooterButton()
    }

    /**
     * Central render entry: an empty event or bet list tells the host the betslip is empty.
     * Otherwise bets and betSlipBets are refreshed first, because updateBetslipState and
     * updateWinningsSummary dereference them, then tokens, state, overask and finally messages.
     */
    fun showErrorsIfAny() {
        val tickets = betSlip.betslipViewModel ?: return
        if (CollectionUtils.isNotEmpty(tickets.events) && CollectionUtils.isNotEmpty(tickets.bets)) {
            val slip = betSlip
            val currentTickets = slip.betslipViewModel!!
            bets = currentTickets.bets
            betSlipBets = currentTickets.getBetsForTab(slip.betslipTabState.currentTabCount)

            // Called for its side effects (matching the selected token, the invalid-token dialog,
            // storing tokens on the view model); the returned list is not used here.
            mapBonusTokens(
                betSlip.betslipViewModel!!
            )

            updateBetslipState()

            // Overask is handled from the view model's stored data after the state refresh.
            val viewModel = betslipViewModel ?: return
            handleOveraskData(viewModel.overaskData)

            val viewModelLocal = betslipViewModel
            // A limits message takes priority and ends the method; otherwise the first error
            // message, if any, replaces the info message set by updateBetslipState.
            if (themedInflater != null && context != null && viewModelLocal != null) {
                val errors = viewModelLocal.betslipDto.errors
                BetslipErrorsUseCase.getLimitsMessage(errors)?.let { limitsMessage ->
                    LimitsMessageHelper.getInstance().show(limitsMessage)
                    return
                }

                BetslipErrorsUseCase.getErrorMessage(errors, false)?.let {
                    betslipView.setInfoMessage(it)
                    return
                }
            }
        } else {
            betslipHost?.onBetslipEmpty()
        }
    }

    /**
     * Converts the dto's bonus tokens into BonusToken objects, validates rules against the given
     * view model, matches the selected token and stores the result on the view model. The returned
     * order is risk-free tokens, then free bets, then every other type, each group sorted by
     * expiry with the earliest first. Without a view model it returns an empty list and changes
     * nothing.
     */
    fun mapBonusTokens(k2: BetslipViewModel): ArrayList<BonusToken> {
        val listOfTokens = ArrayList<BonusToken>()
        if (betslipViewModel == null) return listOfTokens

        val listOfFreeBets = ArrayList<BonusToken>()
        val listOfBoostedTokens = ArrayList<BonusToken>()
        val listOfRiskFreeOrRefundTokens = ArrayList<BonusToken>()

        val ticket = betSlip.getSelectedToken()
        val viewModel = betslipViewModel
        var selectedTokenSet = false
        // Only a non-empty token list in the dto is processed; otherwise all three groups stay
        // empty.
        if (viewModel != null && CollectionUtils.isNotEmpty(viewModel.betslipDto.bonusTokens)) {
            val isTicketNotNull = ticket != null
            // The validity of the last token with rules carries over to the following tokens
            var y = true
            for (token in betslipViewModel!!.betslipDto.bonusTokens) {
                var consolidatedToken = token
                // Rules are validated only when bonus rules are enabled and the token has rules;
                // the validated bet tags are merged into the token used from here on.
                if (betSlip.isBonusRulesEnabled && consolidatedToken.rules != null && !consolidatedToken.rules.isEmpty()) {
                    val aVar = bonusRulesHelper.validate(k2, consolidatedToken.rules, isTicketNotNull)
                    consolidatedToken = consolidatedToken.withBetTags(aVar.betTags)
                    y = aVar.isValid
                }

                val l2 = BonusToken()
                l2.dto = consolidatedToken
                // The token id is narrowed with toInt(), and selection matching compares these Int
                // ids.
                l2.id = consolidatedToken.bonusTokenId.toInt()
                l2.remainingAmount = consolidatedToken.remainingAmount
                l2.expiresAt = consolidatedToken.expiresUtcTicks
                l2.type = BetslipBonusTokenType.fromValue(consolidatedToken.bonusBetType)

                var conditions = consolidatedToken.conditions
                // A token without conditions gets a single localized no-rules line, so the UI
                // always has condition text.
                if (!CollectionUtils.isNotEmpty(conditions)) {
                    conditions = ArrayList(Collections.singletonList(getString(R.string.freebet___no_rules)))
                }
                l2.conditions = conditions
                l2.ruleDetails = BonusRulesFactory.toRuleDetails(
                    bonusRulesHelper.rulesFactory.parse(
                        consolidatedToken.rules
                    )
                )

                l2.maxRewardAmount = consolidatedToken.maxRewardAmount
                l2.payoutRewardType = TokenPayoutRewardType.fromValue(
                    consolidatedToken.payoutType
                )
                l2.hasRestrictions = BonusRulesFactory.hasRestrictions(bonusRulesHelper.rulesFactory.parse(consolidatedToken.rules))

                if (CollectionUtils.isNotEmpty(consolidatedToken.betTags)) {
                    l2.betTags = consolidatedToken.betTags
                }

                l2.isApplicable = y

                // The first token whose id equals the selected token's id becomes the selected
                // token as this freshly built object; later tokens are not compared once a match
                // is found.
                if (!selectedTokenSet && isTicketNotNull) {
                    if (l2.id == ticket!!.id) {
                        betSlip.setSelectedToken(l2)
                        selectedTokenSet = true
                    } else {
                        selectedTokenSet = false
                    }
                }

                if (l2.type === BetslipBonusTokenType.FREEBET) {
                    listOfFreeBets.add(l2)
                } else if (l2.type === BetslipBonusTokenType.RISK_FREE) {
                    listOfRiskFreeOrRefundTokens.add(l2)
                } else {
                    listOfBoostedTokens.add(l2)
                }
            }

            Collections.sort(listOfBoostedTokens, TokenExpiryComparator())
            Collections.sort(listOfFreeBets, TokenExpiryComparator())
            Collections.sort(listOfRiskFreeOrRefundTokens, TokenExpiryComparator())
        }

        // When a token was selected but no matching token was found, or the dto has no tokens, the
        // invalid-token dialog is shown once while invalidBonusDialogShown is still true.
        if (betSlip.getSelectedToken() != null) {
            if ((!selectedTokenSet || !CollectionUtils.isNotEmpty(betslipViewModel!!.betslipDto.bonusTokens)) &&
                invalidBonusDialogShown == true
            ) {
                invalidBonusDialogShown = false
                showDialog(
                    DialogModel(
                        UiText.Res(R.string.freebet___error_invalid),
                        null,
                        DialogButton(
                            UiText.Res(R.string.generic___ok_caps),
                            InvalidTokenDismissAction(this, 2)
                        ),
                        null,
                        null,
                        false
                    )
                )
            }
            betslipViewModel?.clearSelectedToken()
        }

        // The concatenation order here is the order the token list is shown in.
        listOfTokens.addAll(listOfRiskFreeOrRefundTokens)
        listOfTokens.addAll(listOfFreeBets)
        listOfTokens.addAll(listOfBoostedTokens)

        val kVar = betslipViewModel!!
        kVar.bonusTokens = listOfTokens
        return listOfTokens
    }

    /**
     * Renders the winnings area and footer details from a summary. It does nothing without a view
     * model or context, and betSlipBets must already be set. The tax area comes first, then
     * payout-change handling, then either the quick deposit footer or the place footer with a
     * returns line.
     */
    fun updateWinningsSummary(summary: BetslipSummary) {
        val stakeSummary = summary.stakeSummary
        if (betslipViewModel != null && context != null) {
            val winningsSummary = stakeSummary.winningsSummary
            val list = betSlipBets!!
            val selectedTab = getSelectedTab()
            // Finds a positive-stake single with more than one line; on tab 3 its presence hides
            // the taxback amount in the full-taxback text.
            val singleWithLines = list.firstOrNull {
                it.bet.getNumOfLines() > 1 && it.bet.betType == "SGL" && it.bet.betAmount > 0.0
            }
            val hideTaxbackAmount = singleWithLines != null && selectedTab == 3
            val context = requireContext()
            val currentViewModel = betslipViewModel
            val canPlaceBet = betSlipRules.canPlaceBet(currentViewModel, currentViewModel?.summary)
            val summaryView = presenter.view
            val isTaxDisabled = presenter.taxConfigHelper.getTaxConfig().levels.isEmpty()
            // An empty tax level list hides taxback and the winnings summary and clears their
            // texts.
            if (isTaxDisabled) {
                summaryView.setTaxbackVisibility(8)
                summaryView.setWinningsSummaryVisibility(8)
                summaryView.setWinningsSummaryText(1.0f, "")
                summaryView.setPotentialWinnings("", false)
            } else {
                val potentialWinnings = winningsSummary.potentialWinningsFormatted
                if (winningsSummary.showDetailed) {
                    summaryView.setWinningsSummaryVisibility(0)
                    // The odds text is dimmed to 0.2 alpha when placement is not allowed;
                    // canPlaceBet is evaluated here whatever isStakeCheckSkipped holds.
                    summaryView.setWinningsSummaryText(if (canPlaceBet) 1.0f else 0.2f, winningsSummary.oddsFormatted)
                    summaryView.setPotentialWinnings(potentialWinnings, winningsSummary.isBoosted)
                    summaryView.winningsDetails = WinningsSummaryMapper.toDetails(winningsSummary, context)
                    summaryView.renderHeader()
                    summaryView.winningsSummary = winningsSummary
                    summaryView.renderHeader()
                } else if (winningsSummary.taxAmount > 0.0 && winningsSummary.taxbackAmount > 0.0) {
                    summaryView.setTaxbackVisibility(0)
                    val taxbackFormatted = winningsSummary.taxbackFormatted
                    val taxbackText = if (winningsSummary.taxRate == 0.0) {
                        String.format(
                            context.getString(R.string.betslip___taxback_full),
                            context.getString(R.string.app_name),
                            if (!hideTaxbackAmount) "($taxbackFormatted)" else ""
                        )
                    } else {
                        String.format(
                            context.getString(R.string.betslip___taxback_partial),
                            context.getString(R.string.app_name),
                            taxbackFormatted,
                            potentialWinnings
                        )
                    }
                    summaryView.taxbackText = taxbackText
                    summaryView.renderHeader()
                } else {
                    summaryView.setTaxbackVisibility(8)
                    summaryView.setWinningsSummaryVisibility(8)
                    summaryView.setWinningsSummaryText(1.0f, "")
                    summaryView.setPotentialWinnings("", false)
                }
            }

            val viewModel = betslipViewModel!!
            // Compared with the last payout stored on the view model: equal non-zero values such
            // as 12.5 and 12.5 keep overask state, while any change or a payout of 0.0 clears the
            // overask data, sends the visibility event and resets an active counter offer.
            val lastPotentialWinnings = viewModel.lastPotentialWinnings
            val payoutAmount = winningsSummary.payout.totalAmount
            // A changed payout invalidates any pending overask or counter offer
            if (lastPotentialWinnings != payoutAmount || payoutAmount == 0.0) {
                viewModel.lastPotentialWinnings = payoutAmount
                viewModel.overaskData = null
                fragmentViewModel?.onEvent(BetslipEvent.OveraskVisibilityChanged(true))
                if (counterOfferState.state.value is BetslipTimerState.Active) {
                    counterOfferState.reset()
                }
            }

            // Quick deposit data, when the feature is available, takes over the footer and returns
            // before the returns line is built.
            if (casinoUserHelper.isQuickDepositAvailable()) {
                val quickDepositData = summary.quickDepositData
                if (quickDepositData != null) {
                    betslipView.footerButtonState = betslipView.footerButtonState.copy(
                        placeButtonType = BetslipFooterButtonType.QUICK_DEPOSIT,
                        details = listOf(
                            UiText.Res(quickDepositData.titleRes),
                            UiText.Plain(quickDepositData.amountFormatted)
                        )
                    )
                    betslipView.renderFooterButton()
                    betSlip.trackQuickDepositShown(BetslipSurface.FULL)
                    return
                }
            }

            val winnings = stakeSummary.winningsSummary
            val context1 = getContext()
            // The first match wins: positive bonus and reward with a label give winnings plus
            // reward and label, a positive reward with a label gives reward and label, otherwise a
            // positive total gives the total, else no text. For example bonus 2, reward 5 and
            // label L give "<winnings> + <reward> L".
            val returnsText: String? = if (context1 != null) {
                val rewardType = winnings.payoutRewardType
                val rewardLabelRes = if (rewardType != null) PayoutRewardLabels.getLabelRes(rewardType) else null
                val rewardLabel = if (rewardLabelRes != null) context1.getString(rewardLabelRes.toInt()) else null
                val payout = winnings.payout
                if (payout.bonusAmount > 0.0 && rewardLabel != null && payout.rewardAmount > 0.0) {
                    payout.winningsFormatted + " + " + payout.rewardFormatted + " " + rewardLabel
                } else if (rewardLabel != null && payout.rewardAmount > 0.0) {
                    payout.rewardFormatted + " " + rewardLabel
                } else if (payout.totalAmount > 0.0) {
                    payout.totalFormatted
                } else {
                    null
                }
            } else {
                null
            }

            // No returns text leaves the footer with an empty details list.
            val details = if (returnsText != null) {
                listOf(UiText.Res(R.string.betslip___returns), UiText.Plain(returnsText))
            } else {
                emptyList()
            }
            betslipView.footerButtonState = betslipView.footerButtonState.copy(
                placeButtonType = BetslipFooterButtonType.PLACE,
                details = details
            )
            betslipView.renderFooterButton()
        }
    }

    /**
     * Joins the formatted remaining amount and the type's analytics name with a space; a remaining
     * amount of 0 leaves the amount out, so the label starts with a space.
     */
    fun getTokenAnalyticsLabel(e2: BonusToken): String {
        val tokenName = e2.type.analyticsName
        var venueOutcome = ""
        if (e2.remainingAmount != 0.0f)
            venueOutcome = amountFormatter.format(e2.remainingAmount)
        return "$venueOutcome $tokenName"
    }

    /**
     * Current tab count of the slip's tab state; the numbers match the labels in onTabSelected.
     */
    fun getSelectedTab(): Int {
        return betSlip.betslipTabState.currentTabCount
    }

    /**
     * Checks outcomes in order: accepted with a host updates the bubble counter and hands the
     * response to the controller; then a counter offer, then an allowed overask, then errors. An
     * accepted response without a host falls through to the later checks.
     */
    fun handlePlaceResponse(betslipResponses: BetslipPlaceResponseDto) {
        if (betslipResponses.isAccepted) {
            val host = betslipHost
            if (host != null) {
                val bubbleCounterViewsHelper = host.controller.bubbleViews
                bubbleCounterViewsHelper.counterView.setVisibilityState(0)
                host.controller.onBetPlaced(betslipResponses)
                return
            }
        }
        if (betslipResponses.counterOffer != null) {
            counterOfferState.showCounterOffer(betslipResponses.placementReference, betslipResponses.counterOffer)
            return
        }
        if (betslipResponses.overaskData != null && betslipResponses.overaskData.getAllow()) {
            handleOveraskData(betslipResponses.overaskData)
            return
        }
        if (betslipResponses.errors != null && !betslipResponses.errors.isEmpty()) {
            // With errors, a pending token reset clears the token once and refreshes tokens; with
            // a token still selected, the selected bets are sent back to the slip before the
            // errors are shown.
            if (betSlip.getSelectedToken() == null && betSlip.shouldResetToken) {
                betSlip.shouldResetToken = false
                applyBonusToken(null)
                updateTokens()
            } else if (betSlip.getSelectedToken() != null) {
                betSlip.betslipViewModel?.let { tickets -> betSlip.updateBets(tickets.selectedBets) }
            }
            handleErrors(betslipResponses.errors)
        }
    }

    /**
     * Applies or removes (null) a bonus token. On tab 2 the multiple bet's stake is re-sent
     * through a queued TabBetUpdateTask, then tokens, footer and button style are refreshed; on
     * other tabs the slip updates the tab's bets directly. Does nothing without a view model.
     */
    fun applyBonusToken(bonusToken: BonusToken?) {
        if (betSlip.betslipViewModel != null) {
            if (getSelectedTab() == 2) {
                betSlip.setSelectedToken(bonusToken)
                val currentBet = betSlip.getMultipleBet()
                if (currentBet != null) {
                    // The current stake is formatted with CommonUtils.formatDecimal in the default
                    // locale and reused as the update value.
                    val bestOddsSystem = CommonUtils.formatDecimal(currentBet.stake, 0, 2, Locale.getDefault())
                    val options = betSlip.createStakeUpdate(currentBet, bestOddsSystem)
                    if (options != null) {
                        betSlip.onStakeUpdateStarted()
                        val slip = betSlip
                        val selectedTab = slip.betslipTabState.currentTabCount
                        slip.enqueue(TabBetUpdateTask(slip, selectedTab, options, null))
                        slip.updateQueue.flush()
                    }
                }
                updateTokens()
                updateFooterButton()
                if (bonusToken != null) {
                    updatePlacementButton(true, true, bonusToken.type)
                } else {
                    // Removing the token on tab 2 also runs the lighter summary refresh before the
                    // button returns to NO_BONUS styling.
                    updateBetslipSummary()
                    updatePlacementButton(false, true, BetslipBonusTokenType.NO_BONUS)
                }
            } else {
                // Bets for the current tab are read before the token changes and passed to
                // updateBets afterwards.
                val betList: List<BetslipBetState> = betSlip.betslipViewModel!!.getBetsForTab(getSelectedTab())
                if (betSlip.betslipViewModel != null) {
                    betSlip.setSelectedToken(bonusToken)
                    betSlip.updateBets(betList)
                    updateFooterButton()
                    if (bonusToken != null) {
                        updatePlacementButton(true, true, bonusToken.type)
                    } else {
                        updatePlacementButton(false, true, BetslipBonusTokenType.NO_BONUS)
                        // Removing the token on other tabs leaves the place button disabled until
                        // a later footer update enables it.
                        betslipView.setPlaceButtonEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * Shows the overask message only when the view model already holds overask data that allows
     * it, the fragment has a context and an argument is given; the texts come from the argument.
     * Without allowing data on the view model it sends OveraskVisibilityChanged(false); with
     * allowing data but no context or no argument it returns without sending anything.
     */
    fun handleOveraskData(overaskData: OveraskDataDto?) {
        val kVar = betslipViewModel
        if (kVar != null && kVar.overaskData != null && kVar.overaskData.getAllow()) {
            val context = context ?: return
            if (overaskData == null) return
            // A max stake of zero or less means the whole amount needs approval; otherwise the
            // limit text pair from OveraskHelper fills the exceeded message.
            val errorMessage: String = if (overaskData.getMaxStake() <= 0.0) {
                context.getString(R.string.betslip___overask_whole_amount_approval)
            } else {
                val overaskLimit = OveraskHelper.getLimitTexts(overaskData)
                context.getString(
                    R.string.betslip___overask_limit_exceeded,
                    overaskLimit.first,
                    overaskLimit.second
                )
            }
            var errorMessage2 = context.getString(R.string.betslip___overask_looking_into_request)
            // The waiting-time message is appended after a single space.
            errorMessage2 = "$errorMessage2 ${overaskData.getOveraskWaitingTimeMessage()}"

            fragmentViewModel?.onEvent(BetslipEvent.ShowOverask(errorMessage, errorMessage2))
            return
        }
        fragmentViewModel?.onEvent(BetslipEvent.OveraskVisibilityChanged(false))
    }

    /**
     * Dispatches a placement result by type; a BetslipDto's allowed overask wins over its errors,
     * and null or unknown types are ignored. isPlacingBet is cleared in every case, so placement
     * can start again.
     */
    fun handlePlacementResult(obj: Any?) {
        if (obj != null) {
            if (obj is BetslipPlaceResponseDto) {
                handlePlaceResponse(obj)
            } else if (obj is BetslipErrorsDto) {
                handleErrors(ArrayList(listOf(obj)))
            } else if (obj is BetslipDto) {
                if (obj.overaskData != null && obj.overaskData.getAllow()) {
                    handleOveraskData(obj.overaskData)
                } else if (obj.errors != null && !obj.errors.isEmpty()) {
                    handleErrors(obj.errors)
                }
            }
        }
        isPlacingBet = false
    }

    /**
     * Shows placement errors only while the view exists and the fragment is attached. A limits
     * message wins and ends the method; otherwise the mapped placement error clears the info line,
     * is shown according to its type and is tracked.
     */
    fun handleErrors(list: ArrayList<BetslipErrorsDto>?) {
        if (themedInflater != null && context != null) {
            BetslipErrorsUseCase.getLimitsMessage(list)?.let { limitsMessage ->
                LimitsMessageHelper.getInstance().show(limitsMessage)
                return
            }

            val placementError = betslipUseCase.getPlacementError(requireContext(), list)
            if (placementError != null) {
                betslipView.setInfoMessage(null)

                if (placementError is BetslipPlacementError.SettingsError) {
                    // The settings flag is written only the first time a settings error is seen;
                    // later errors keep its stored value.
                    if (!settingsHelper.storage.contains("SHOULD_INFORM_ABOUT_BETSLIP_SETTINGS")) {
                        settingsHelper.putBoolean(
                            "SHOULD_INFORM_ABOUT_BETSLIP_SETTINGS", true, false
                        )
                    }

                    showDialog(DialogModel(UiText.Plain(placementError.text)))
                } else if (placementError is BetslipPlacementError.DelayedError) {
                    val text = placementError.text
                    val delay = placementError.delayMillis

                    // The no-argument Handler uses the calling thread's looper; progress is shown
                    // at the front of its queue and the message runnable is posted after
                    // delayMillis.
                    Handler().apply {
                        postAtFrontOfQueue {
                            setProgressVisible(true)
                        }
                        postDelayed(DelayedErrorMessageRunnable(this@BetSlipFragment, text, 1), delay)
                    }
                } else if (placementError is BetslipPlacementError.GenericError) {
                    showDialog(DialogModel(UiText.Plain(placementError.text)))
                } else if (placementError is BetslipPlacementError.InvalidSelectionsError) {
                    showDialog(
                        DialogModel(
                            UiText.Plain(placementError.text),
                            null,
                            DialogButton(
                                UiText.Res(R.string.betslip___clear),
                                ClearBetslipClickListener(this, 0)
                            ),
                            null,
                            null,
                            false
                        )
                    )
                } else if (placementError is BetslipPlacementError.MaxStakeError) {
                    val text = placementError.text
                    val maxStake = placementError.maxStake

                    betSlip.trackMaxStakeEvent(BetslipAnalytics.MaxStake.Shown)

                    BottomSheetMessageFragment.show(
                        parentFragmentManager,
                        BottomSheetText.Res(R.string.betslip___message_max_stake_title),
                        BottomSheetText.Res(R.string.betslip___message_update_stake),
                        BottomSheetText.Res(R.string.generic___cancel_caps),
                        BottomSheetText.Plain(text),
                        MaxStakeMessageListener(this, maxStake)
                    )
                } else if (placementError is BetslipPlacementError.StakeLimitError) {
                    val stakeUpdate = placementError.stakeUpdate
                    val isOveraskEnabled = stakeUpdate != null
                    // With a stake update the sheet offers update and cancel; without one it shows
                    // only OK. The primary action only tracks a min-stake Updated event.
                    val positiveTxt = if (isOveraskEnabled)
                        BottomSheetText.Res(R.string.betslip___message_update_stake)
                    else BottomSheetText.Res(R.string.generic___ok_caps)
                    val negativeTxt = if (isOveraskEnabled)
                        BottomSheetText.Res(R.string.generic___cancel_caps)
                    else
                        null

                    BottomSheetMessageFragment.show(
                        parentFragmentManager,
                        BottomSheetText.Plain(placementError.title),
                        positiveTxt,
                        negativeTxt,
                        BottomSheetText.Plain(placementError.text),
                        object : BottomSheetMessageListener {
                            override fun onSecondaryClicked() {}

                            override fun onPrimaryClicked() {
                                if (stakeUpdate != null) {
                                    betSlip.trackMinStakeEvent(BetslipAnalytics.MinStake.Updated)
                                }
                            }

                            override fun onCancel() {}
                        }
                    )
                } else if (placementError is BetslipPlacementError.CooldownError) {
                    fragmentViewModel?.onEvent(
                        BetslipEvent.ShowCooldown(
                            placementError
                        )
                    )
                } else if (placementError is BetslipPlacementError.AccountError) {
                    val text = placementError.text
                    val deeplink = placementError.deeplink
                    showDialog(
                        DialogModel(
                            UiText.Plain(text),
                            DialogButton(
                                UiText.Res(R.string.betslip___go_to_my_account)
                            ) { deeplinkHandler.handle(deeplink, true) },
                            DialogButton(
                                UiText.Res(R.string.generic___cancel)
                            ) { }
                        )
                    )
                }
                // Each mapped placement error is tracked, whatever its type.
                betSlip.trackPlacementError(placementError.message)
            }
        }
    }

    /**
     * Orders BonusToken objects by expiresAt ascending through Calendar.compareTo, so the soonest
     * expiry comes first; for 1000 and 2000 it returns a negative value. Any other element type
     * makes the cast throw ClassCastException.
     */
    class TokenExpiryComparator : Comparator<Any> {
        override fun compare(obj: Any, obj2: Any): Int {
            val eVar = obj as BonusToken
            val eVar2 = obj2 as BonusToken
            val instance = Calendar.getInstance()
            val instance2 = Calendar.getInstance()
            instance.timeInMillis = eVar.expiresAt
            instance2.timeInMillis = eVar2.expiresAt
            return instance.compareTo(instance2)
        }
    }

}
