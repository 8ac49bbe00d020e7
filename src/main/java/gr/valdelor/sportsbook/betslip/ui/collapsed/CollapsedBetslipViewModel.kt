/*
 * Drives the collapsed pill betslip by turning user intents into calls on the shared BetSlip and
 * on several state holders (stake amounts, counter offer, overask, booster, flex bet, cooldown and
 * floating messages), and emits one-shot effects for the screen to act on. A bet goes through
 * placeBet, which waits on a geolocation request before calling BetSlip.placeBet. Each result from
 * that call, and from accepting a counter offer, comes back through handlePlaceBetResponse, which
 * picks one outcome: accepted, counter offer, overask, errors or failure. The isPlacing flag is
 * set in placeBet and cleared by the response handler or by geolocation failure; while it is set,
 * placing again or accepting an overask is ignored. Floating messages are withheld from
 * feedbackMessage while the counter offer or overask drawer is shown, and onCleared stops the
 * betslip update poller.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import analyticsevents.createAnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.TimeWrapper
import com.selrinix.mvi.CoreViewModel
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessageAction
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessageDisplayOptions
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessageDuration
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessageType
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessagesStateHolderImpl
import com.selrinix.sportsbook.network.model.OveraskDataDto
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.scroll.ScrollDirectionHolder
import common.geo.GeolocationCallback
import common.geo.GeolocationController
import common.helpers.AnalyticsEventListener
import common.helpers.BetslipTouchState
import common.helpers.CurrencyFormatter
import common.helpers.ForegroundStateProvider
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BetslipAnalytics
import common.helpers.analytics.betslip.BetslipSurface
import common.helpers.buildAnalyticsEvent
import common.helpers.pushbetslip.BetslipUpdatesHelper
import gr.valdelor.sportsbook.betslip.mapper.BetslipMessageFactory
import gr.valdelor.sportsbook.betslip.mapper.BetslipMessageMapper
import gr.valdelor.sportsbook.betslip.mapper.BetslipUiMapper
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.betslip.model.BetslipTabData
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipEffect
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipIntent
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipState
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipStateMessage
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipTitle
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipUiModel
import gr.valdelor.sportsbook.betslip.ui.content.stake.StakeUiState
import gr.valdelor.sportsbook.betslip.ui.footer.CollapsedBetslipFooterUiState
import gr.valdelor.sportsbook.betslip.ui.state.AccaBonusStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.BetBuilderBoosterAction
import gr.valdelor.sportsbook.betslip.ui.state.BetBuilderBoosterStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState as BetslipCounterOfferState
import gr.valdelor.sportsbook.betslip.ui.state.BetslipCounterOfferStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageController
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState
import gr.valdelor.sportsbook.betslip.ui.state.BetslipPlacementCooldownStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetAmountsStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.amounts.QuickStakeTile
import gr.valdelor.sportsbook.betslip.ui.state.findBoostedLeg
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetAction
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetStateHolder
import gr.valdelor.sportsbook.betslip.usecase.BetslipBonusTokenSelector
import gr.valdelor.sportsbook.betslip.usecase.BetslipMinimumStakeValidator
import gr.valdelor.sportsbook.betslip.usecase.BetslipQuickStakesUseCase
import gr.valdelor.sportsbook.betslip.usecase.BetslipStakeValidationResult
import gr.valdelor.sportsbook.betslip.usecase.BetslipStateFactory
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.viewModels.BetslipSlipViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Starts from CollapsedBetslipState(0) and hands the bet amounts holder and the floating messages
 * holder to CoreViewModel along with it. Every other dependency is called directly while handling
 * intents or placing bets.
 */
class CollapsedBetslipViewModel internal constructor(
    val betSlip: BetSlip,
    private val collapsedBetslipContentMapper: BetslipUiMapper,
    private val betslipTabDataUseCase: BetslipStateFactory,
    private val betAmountsStateHolder: BetslipBetAmountsStateHolder,
    private val betslipQuickStakesUseCase: BetslipQuickStakesUseCase,
    private val currencyFormatter: CurrencyFormatter,
    private val localConfiguration: TerritoryManager,
    private val analyticsEngine: AnalyticsEventListener,
    private val betslipMinimumStakeUseCase: BetslipMinimumStakeValidator,
    private val betslipCounterOfferStateHolder: BetslipCounterOfferStateHolder,
    private val betBuilderBoosterStateHolder: BetBuilderBoosterStateHolder,
    private val accaBonusStateHolder: AccaBonusStateHolder,
    private val geoManager: GeolocationController,
    private val userHelper: SbCasinoUserHelper,
    private val floatingMessagesStateHolder: FloatingMessagesStateHolderImpl,
    private val timeWrapper: TimeWrapper,
    private val betslipBubbleState: BetslipTouchState,
    private val userScrollState: ScrollDirectionHolder,
    val navigationMinimizeState: BetslipVisibilityHolder,
    private val flexBetStateHolder: FlexBetStateHolder,
    private val stateMessagesMapper: BetslipMessageFactory,
    private val overaskStateHolder: BetslipMessageController,
    private val overaskMessageMapper: BetslipMessageMapper,
    private val placementCooldownStateHolder: BetslipPlacementCooldownStateHolder,
    private val foregroundStateProvider: ForegroundStateProvider,
    private val betslipNoSweatWarningUseCase: BetslipBonusTokenSelector,
) : CoreViewModel<CollapsedBetslipIntent, CollapsedBetslipState, CollapsedBetslipEffect>(
    CollapsedBetslipState(0),
    betAmountsStateHolder,
    floatingMessagesStateHolder
) {

    companion object {
        /**
         * A Populated model filled with zeroes, blanks, nulls and false, exposed to Java callers
         * as a static field through JvmField.
         */
        @JvmField
        val EMPTY_CONTENT = CollapsedBetslipUiModel.Populated(
            0,
            "",
            null,
            null,
            CollapsedBetslipTitle.Text("", 0),
            "",
            CollapsedBetslipFooterUiState(null, null, null, false, 0, 0, false),
            StakeUiState(),
            null,
            null,
            null,
            false,
            0L,
            null,
            null,
            null,
            null,
            0
        )
    }

    // True from placeBet until handlePlaceBetResponse or geolocation failure clears it.
    // PlaceBetClicked and AcceptOverask check it, so a second tap during a request is ignored. The
    // same value is mirrored into the screen state.
    private var isPlacing = false
    private var pendingRestore = false
    // Holds the failed minimum-stake result between showing the warning and the user's answer.
    // MinimumStakeAccepted applies it and clears it, and MinimumStakeDismissed only clears it, so
    // one result is applied at most once.
    private var pendingInvalidStake: BetslipStakeValidationResult.INVALID? = null

    private val eventFlow = MutableSharedFlow<Unit>(replay = 1)

    // Set by the VisibilityChanged intent. It starts false, so betslipVisibilityState stays false
    // until the screen reports that it is visible.
    private val visibilityState = MutableStateFlow(false)

    // Maps each configuration emission to a display type; the result is a cold flow, so every
    // collector runs the mapper itself.
    val configurationFlow = localConfiguration.configurationStateFlow
        .map { configuration -> collapsedBetslipContentMapper.mapDisplayType(configuration) }

    // True only when both the local flag and the betslip tab state allow the pill.
    // distinctUntilChanged drops repeated values; for example, local visibility going from false
    // to true while the tab state is false emits nothing new.
    val betslipVisibilityState: Flow<Boolean> = combine(
        visibilityState,
        betSlip.betslipTabState
    ) { localVisible, showCollapsedBetslip ->
        showCollapsedBetslip && localVisible
    }.distinctUntilChanged()

    private var selectedIndex = -1
    private var previousIndex: Int = -1
    // Set to false by the Drawer.Closed intent; no branch in this class sets it back to true.
    private var isDrawerOpen = true
    private var isBubbleVisible = true
    private val drawerState = MutableStateFlow(false)

    // Passed straight from the counter-offer holder, so the screen and isDrawerShown read the same
    // source.
    val counterOfferState = betslipCounterOfferStateHolder.state
    val counterOfferRemaining = betslipCounterOfferStateHolder.remainingSecondsState
    val overaskMessage = overaskStateHolder.state

    // Drawer is shown only when a counter offer or an overask message is active.
    private val isDrawerShown: Flow<Boolean> = combine(
        counterOfferState,
        overaskMessage,
    ) { counterOffer, overask ->
        counterOffer != null || overask is BetslipMessageState.Active
    }.distinctUntilChanged()

    // Emits null in place of the current floating message while the drawer is shown, so the two
    // never appear together. Because combine keeps the latest message, that message is emitted
    // again once neither a counter offer nor an overask is active. WhileSubscribed collects only
    // while the UI observes, and the flow starts from null.
    val feedbackMessage: StateFlow<FloatingMessage?> = combine(
        floatingMessagesStateHolder.stateFlow,
        isDrawerShown,
    ) { message, drawerShown ->
        message.takeUnless { drawerShown }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // Every placement result ends here. Both the field and the screen state are cleared first. For
    // a BetslipPlaceResponseDto the checks run in this order: accepted, counter offer, allowed
    // overask, non-empty errors. The first match returns. A BetslipDto skips the acceptance and
    // counter-offer checks. Any other non-null type matches no branch, so only the placing flags
    // are reset.
    fun handlePlaceBetResponse(response: Any?) {
        isPlacing = false
        updateState { copy(isPlacing = false) }
        when (response) {
            is BetslipPlaceResponseDto -> {
                val counterOffer = response.counterOffer
                val errors = response.errors
                // An accepted bet clears any pending overask message before the BetPlaced effect
                // hands the response to the screen.
                if (response.isAccepted) {
                    overaskStateHolder.clearMessage()
                    setEffect { CollapsedBetslipEffect.BetPlaced(response) }
                    return
                }
                // A counter offer wins over overask and errors. The holder receives the offer
                // together with this attempt's placement reference.
                if (counterOffer != null) {
                    overaskStateHolder.clearMessage()
                    betslipCounterOfferStateHolder.onCounterOfferReceived(response.placementReference, counterOffer)
                    return
                }
                val overaskData = response.overaskData
                // Overask is acted on only when its allow flag is set; overask data with allow
                // false falls through to the error check.
                if (overaskData != null && overaskData.getAllow()) {
                    handleOveraskData(response.overaskData)
                    return
                }
                if (errors != null && !errors.isEmpty()) {
                    overaskStateHolder.clearMessage()
                    setEffect { CollapsedBetslipEffect.ShowPlaceBetErrors(errors) }
                    return
                }
                // With no acceptance, offer, overask or errors, any overask message left from an
                // earlier attempt is removed.
                overaskStateHolder.clearMessage()
            }

            is BetslipDto -> {
                // Only overask and errors are inspected for a slip response. Errors go to
                // ShowBetslipErrors rather than ShowPlaceBetErrors.
                val errors = response.errors
                val overaskData = response.overaskData
                if (overaskData != null && overaskData.getAllow()) {
                    handleOveraskData(response.overaskData)
                    return
                }
                if (errors != null && !errors.isEmpty()) {
                    overaskStateHolder.clearMessage()
                    setEffect { CollapsedBetslipEffect.ShowBetslipErrors(errors) }
                    return
                }
                overaskStateHolder.clearMessage()
            }

            is BetslipErrorsDto -> {
                // The response's description becomes the text of the placement error message.
                overaskStateHolder.clearMessage()
                showPlaceError(response.description)
            }

            // showPlaceError receives null here, so the generic network error resource is shown.
            null -> {
                overaskStateHolder.clearMessage()
                showPlaceError(null)
            }
        }
    }

    // Shows an info message under a fixed id whose action opens the expanded betslip. Its dismiss
    // callback uses the same id, so it removes only this message.
    fun showAvailableRewardsMessage(displayOptions: FloatingMessageDisplayOptions) {
        val text = UiText.Resource(R.string.betslip___available_rewards_message)
        val type = FloatingMessageType.Feedback.Info
        val action = FloatingMessageAction(
            UiText.Resource(R.string.betslip___available_rewards_cta),
            { setEffect { CollapsedBetslipEffect.OpenExpandedBetslip } },
            null
        )
        floatingMessagesStateHolder.show(
            FloatingMessage(
                "betslip_collapsed_available_rewards_message",
                text,
                type,
                null,
                false,
                action,
                false,
                displayOptions,
                { floatingMessagesStateHolder.dismiss("betslip_collapsed_available_rewards_message") }
            )
        )
    }

    // Maps each intent to holder calls, analytics and effects. Most stake branches act on the
    // first bet of the selected tab and pass getSlipType(), which is null when there is no active
    // slip.
    override suspend fun handleEvent(intent: CollapsedBetslipIntent) {
        when (intent) {
            is CollapsedBetslipIntent.OpenFullBetslipClicked -> {
                val surface = BetslipSurface.PILL
                val eventBuilder = createAnalyticsEvent("Open Full Betslip", "Open", BetslipAnalytics())
                eventBuilder.setSurface(surface)
                analyticsEngine.onEvent(eventBuilder.event)
                setEffect { CollapsedBetslipEffect.OpenExpandedBetslip }
            }

            is CollapsedBetslipIntent.StakeInputClicked -> {
                // Needs a first bet on the active slip. The keypad opens for that bet, and the
                // analytics event carries the slip type.
                val betId = getFirstBetId()
                if (betId != null) {
                    val slipType = getSlipType()
                    if (slipType != null) {
                        betAmountsStateHolder.openKeypad(betId)
                        analyticsEngine.onEvent(
                            BetslipAnalytics.stakeEvent("Input", "Click", slipType, BetslipSurface.PILL)
                        )
                    }
                }
            }

            is CollapsedBetslipIntent.QuickStakeSelected -> {
                val tile = intent.tile
                val betId = getFirstBetId()
                if (betId != null) {
                    // Choosing a tile while an overask is active cancels it. The slip's overask
                    // data and the message are cleared, and an error-styled notice is shown.
                    if (overaskStateHolder.state.value is BetslipMessageState.Active) {
                        overaskStateHolder.betslip.activeSlip?.overaskData = null
                        overaskStateHolder.clearMessage()
                        floatingMessagesStateHolder.show(
                            FloatingMessage(
                                "betslip_overask_cancelled_message",
                                UiText.Resource(R.string.betslip___overask_cancelled_message),
                                FloatingMessageType.Feedback.Error,
                                null,
                                false,
                                null,
                                true,
                                FloatingMessageDisplayOptions(FloatingMessageDuration.Default),
                                null
                            )
                        )
                    }
                    // An active counter offer is reset before the new stake is applied.
                    if (betslipCounterOfferStateHolder.state.value is BetslipCounterOfferState.Active) {
                        betslipCounterOfferStateHolder.reset()
                    }
                    betAmountsStateHolder.applyQuickStake(betId, tile, getSlipType())
                    val slipType = getSlipType()
                    // Preset and Max tiles log different analytics labels; other tile kinds change
                    // the stake without an event.
                    if (slipType != null) {
                        if (tile is QuickStakeTile.Preset) {
                            analyticsEngine.onEvent(
                                BetslipAnalytics.stakeEvent("Tiles", null, slipType, BetslipSurface.PILL)
                            )
                        } else if (tile is QuickStakeTile.Max) {
                            analyticsEngine.onEvent(
                                BetslipAnalytics.stakeEvent("Tiles", "Max", slipType, BetslipSurface.PILL)
                            )
                        }
                    }
                }
            }

            is CollapsedBetslipIntent.ClearClicked -> {
                // The tab is read before clear() so the analytics label names the tab that was
                // cleared, or 0 when there is no active slip. The counter offer and the overask
                // message are reset first.
                val selectedTab = betSlip.activeSlip?.getSelectedTab() ?: 0
                betslipCounterOfferStateHolder.reset()
                overaskStateHolder.clearMessage()
                betSlip.clear()
                analyticsEngine.onEvent(
                    BetslipAnalytics.clickEvent("Clear", selectedTab.toString(), BetslipSurface.PILL)
                )
            }

            is CollapsedBetslipIntent.PlaceBetClicked -> {
                // Ignored while a geolocation check is running, while a placement is in flight, or
                // when several slips are pending. After that the checks run in order: minimum
                // stake, insufficient balance, login. Only when all of them pass is placeBet
                // called; otherwise the first failing check shows its warning or screen.
                if (!geoManager.isRunning() && !isPlacing && !hasMultipleSlips()) {
                    val slip = betSlip.activeSlip
                    if (slip != null) {
                        // Tab 1 gives type 1 and every other tab gives type 2; for example, tab 0
                        // and tab 2 both give 2.
                        val slipType = if (slip.getSelectedTab() != 1) 2 else 1
                        val bets = slip.getBets(slipType)
                        val stakeValidation = betslipMinimumStakeUseCase.validate(bets)
                        if (stakeValidation is BetslipStakeValidationResult.INVALID) {
                            // Saved so that MinimumStakeAccepted can later set the affected bets
                            // to the minimum stake.
                            pendingInvalidStake = stakeValidation
                            betSlip.trackMinimumStakeEvent(BetslipAnalytics.MinimumStake.Shown)
                            setEffect { CollapsedBetslipEffect.ShowMinimumStakeWarning(stakeValidation) }
                        } else {
                            val warningType = getTabData(slip).insufficientBalanceWarningType
                            if (warningType != null) {
                                betSlip.trackInsufficientBalanceEvent(BetslipAnalytics.InsufficientBalance.Shown)
                                setEffect { CollapsedBetslipEffect.ShowInsufficientBalanceWarning(warningType) }
                            } else if (!userHelper.isLoggedIn) {
                                setEffect { CollapsedBetslipEffect.OpenLogin }
                            } else {
                                placeBet(slipType)
                            }
                        }
                    }
                }
            }

            is CollapsedBetslipIntent.ReloadClicked -> {
                // Turns on the refresh indicator of the attached fragment, if there is one. It
                // then reloads with notifyBetslipChanged passed as the reload callback and
                // triggers the refresher.
                betSlip.fragment?.setRefreshing(true)
                betSlip.reload { betSlip.notifyBetslipChanged() }
                betSlip.betslipRefresher.refresh()
            }

            is CollapsedBetslipIntent.AvailableRewardsClicked -> {
                // The rewards screen opens only when the tab data for the current slip lists
                // rewards. The page type falls back to empty when the betslip has none.
                val slip = betSlip.activeSlip
                if (slip != null) {
                    val availableRewards = getTabData(slip).availableRewards
                    if (availableRewards != null) {
                        setEffect { CollapsedBetslipEffect.OpenAvailableRewards(availableRewards) }
                        val pageType = betSlip.analyticsPageType?.fragmentName ?: ""
                        val surface = BetslipSurface.PILL
                        analyticsEngine.onEvent(
                            buildAnalyticsEvent(null) {
                                setPageType(pageType)
                                setSurface(surface)
                            }.event
                        )
                    }
                }
            }

            is CollapsedBetslipIntent.MinimumStakeAccepted -> {
                // Sets the minimum stake on each bet in the saved result that has an id, skipping
                // bets without one. With no pending result this does nothing, so a repeated accept
                // has no effect.
                val invalidStake = pendingInvalidStake
                if (invalidStake != null) {
                    pendingInvalidStake = null
                    val betIds = invalidStake.bets.mapNotNull { it.bet?.id }
                    betAmountsStateHolder.setAmountForBets(betIds, invalidStake.minimumStake, getSlipType())
                    betSlip.trackMinimumStakeEvent(BetslipAnalytics.MinimumStake.Accepted)
                }
            }

            is CollapsedBetslipIntent.MinimumStakeDismissed -> {
                // Clears the pending result so that a later accept cannot apply it.
                pendingInvalidStake = null
                betSlip.trackMinimumStakeEvent(BetslipAnalytics.MinimumStake.Dismissed)
            }

            is CollapsedBetslipIntent.InsufficientBalanceStakeAdjusted -> {
                // Only the first bet of the selected tab receives the adjusted stake.
                val stake = intent.stake
                val betId = getFirstBetId()
                if (betId != null) {
                    betAmountsStateHolder.setAmountForBets(listOf(betId), stake, getSlipType())
                    betSlip.trackInsufficientBalanceEvent(BetslipAnalytics.InsufficientBalance.StakeAdjusted)
                }
            }

            is CollapsedBetslipIntent.MessageClosed -> {
                analyticsEngine.onEvent(BetslipAnalytics.clickEvent("Message", "Close", BetslipSurface.PILL))
                floatingMessagesStateHolder.dismiss(intent.messageId)
            }

            is CollapsedBetslipIntent.MessageSeeMoreClicked -> {
                setEffect { CollapsedBetslipEffect.OpenMessageDetails(intent.message) }
            }

            is CollapsedBetslipIntent.QuickDepositResult -> {
                // Shows the given plain text under a fixed id, with success or error styling
                // chosen by isSuccess.
                val message = intent.message
                val isSuccess = intent.isSuccess
                floatingMessagesStateHolder.show(
                    FloatingMessage(
                        "betslip_quick_deposit_message",
                        UiText.Plain(message),
                        if (isSuccess) FloatingMessageType.Feedback.Success else FloatingMessageType.Feedback.Error,
                        null,
                        false,
                        null,
                        true,
                        FloatingMessageDisplayOptions(FloatingMessageDuration.Default),
                        null
                    )
                )
            }

            is CollapsedBetslipIntent.SuggestedStakeApplied -> {
                val stake = intent.stake
                val betId = getFirstBetId()
                if (betId != null) {
                    betAmountsStateHolder.setAmountForBets(listOf(betId), stake, getSlipType())
                    betSlip.trackSuggestedStakeEvent(BetslipAnalytics.SuggestedStake.Applied)
                }
            }

            is CollapsedBetslipIntent.StakeChanged -> {
                // Unlike the other stake intents, this one targets the bet id supplied with the
                // intent rather than the first bet.
                betAmountsStateHolder.setAmountForBets(listOf(intent.betId), intent.stake, getSlipType())
            }

            is CollapsedBetslipIntent.CooldownErrorReceived -> {
                val error = intent.error
                // Cross-product cooldowns go to the cooldown holder. Every other cooldown type
                // becomes a one-shot effect for the screen.
                if (error.type == BetslipPlacementError.CooldownError.Type.CROSS_PRODUCT) {
                    placementCooldownStateHolder.handleCooldownError(error)
                } else {
                    setEffect { CollapsedBetslipEffect.ShowCooldownError(error) }
                }
            }

            is CollapsedBetslipIntent.VisibilityChanged -> {
                // Becoming visible closes any open keypad before the flag updates
                // betslipVisibilityState. Hiding leaves the keypad as it is.
                val isVisible = intent.isVisible
                if (isVisible) {
                    betAmountsStateHolder.closeKeypad()
                }
                visibilityState.value = isVisible
            }

            is CollapsedBetslipIntent.Drawer.BoostSelected -> {
                // Acts only when a booster state exists and findBoostedLeg returns a pair. The
                // pair's first item is the leg id and its second supplies the current boost id;
                // Apply receives both together with the chosen boost.
                val boosterState = betBuilderBoosterStateHolder.boosterState.value
                if (boosterState != null) {
                    val boostedLeg = findBoostedLeg(boosterState)
                    if (boostedLeg != null) {
                        val legId = boostedLeg.first
                        val boostId = boostedLeg.second.boostId
                        betBuilderBoosterStateHolder.onAction(
                            BetBuilderBoosterAction.Apply(legId, boostId, intent.boost)
                        )
                    }
                }
            }

            // Uses the same leg lookup as BoostSelected but removes that boost instead of applying
            // one.
            CollapsedBetslipIntent.Drawer.BoostRemoved -> {
                val boosterState = betBuilderBoosterStateHolder.boosterState.value
                if (boosterState != null) {
                    val boostedLeg = findBoostedLeg(boosterState)
                    if (boostedLeg != null) {
                        val legId = boostedLeg.first
                        val boostId = boostedLeg.second.boostId
                        betBuilderBoosterStateHolder.onAction(BetBuilderBoosterAction.Remove(legId, boostId))
                    }
                }
            }

            CollapsedBetslipIntent.Drawer.Closed -> {
                isDrawerOpen = false
            }

            // Expansion is recorded in the screen state; no branch here sets it back to false.
            CollapsedBetslipIntent.Drawer.Expanded -> {
                updateState { copy(isDrawerExpanded = true) }
            }

            CollapsedBetslipIntent.Drawer.FlexBetEnabled -> {
                flexBetStateHolder.onAction(FlexBetAction.Enable)
            }

            CollapsedBetslipIntent.Drawer.FlexBetDisabled -> {
                flexBetStateHolder.onAction(FlexBetAction.Disable)
            }

            CollapsedBetslipIntent.Drawer.BubbleDismissed -> {
                isBubbleVisible = false
            }

            CollapsedBetslipIntent.GetItClicked -> {
                val surface = BetslipSurface.PILL
                val eventBuilder = createAnalyticsEvent("Message", "Get it", BetslipAnalytics())
                eventBuilder.setSurface(surface)
                analyticsEngine.onEvent(eventBuilder.event)
                setEffect { CollapsedBetslipEffect.OpenPromotionDetails }
            }

            // Skipped when several slips are pending. The holder receives the odds-change setting,
            // promotion details only when a slip type is known, and handlePlaceBetResponse as its
            // callback, so the result takes the normal placement path.
            CollapsedBetslipIntent.AcceptCounterOffer -> {
                if (!hasMultipleSlips()) {
                    val acceptOddsChanges = userHelper.userSettings.acceptOddsChanges
                    val slipType = getSlipType()
                    betslipCounterOfferStateHolder.accept(
                        acceptOddsChanges,
                        if (slipType != null) betBuilderBoosterStateHolder.getPromotionDetails(slipType) else null,
                        ::handlePlaceBetResponse
                    )
                }
            }

            CollapsedBetslipIntent.DeclineCounterOffer -> {
                // Declines the offer with an empty completion callback.
                betslipCounterOfferStateHolder.decline { }
            }

            // Places the bet again for the current slip type. The overask holder is put into
            // loading first, and placeBet's geolocation failure path turns loading off again.
            CollapsedBetslipIntent.AcceptOverask -> {
                val slipType = getSlipType()
                if (slipType != null) {
                    if (!isPlacing && !hasMultipleSlips()) {
                        overaskStateHolder.setLoading(true)
                        placeBet(slipType)
                    }
                }
            }

            // Removes the overask data from the slip the overask holder points to, then removes
            // its message.
            CollapsedBetslipIntent.CancelOverask -> {
                overaskStateHolder.betslip.activeSlip?.overaskData = null
                overaskStateHolder.clearMessage()
            }
        }
    }

    // Returns null when there is no active slip, when the selected tab's bet list is empty, or
    // when its first entry has no bet or id.
    fun getFirstBetId(): String? {
        val slip = betSlip.activeSlip ?: return null
        return slip.getBets(if (slip.getSelectedTab() != 1) 2 else 1).firstOrNull()?.bet?.id
    }

    // Builds the tab data from the slip, its slip type and the tab state the betslip stores for
    // that type. The warnings and rewards read by the intents come from here.
    internal fun getTabData(slip: BetslipSlipViewModel): BetslipTabData {
        // Tab 1 keeps its type, every other tab is handled as type 2
        val slipType = if (slip.getSelectedTab() != 1) 2 else 1
        val tabState = betSlip.getTabState(slipType)
        return betslipTabDataUseCase.create(slip, slipType, tabState)
    }

    // Returns null without an active slip, otherwise 1 for tab 1 and 2 for any other tab; for
    // example, tab 3 gives 2.
    fun getSlipType(): Int? {
        val slip = betSlip.activeSlip ?: return null
        return if (slip.getSelectedTab() != 1) 2 else 1
    }

    // True only when a pending slip exists and the betslip holds at least two slips. With a single
    // slip, or none pending, placement may go ahead.
    fun hasMultipleSlips(): Boolean {
        return betSlip.getPendingSlip() != null && betSlip.slips.size > 1
    }

    // Marks placement as in progress on this view model, on the shared betslip and in the screen
    // state, and resets any counter offer, before asking for a fresh location. The odds-change
    // setting is read now, but promotion details are read only once location succeeds. On success
    // the response goes to handlePlaceBetResponse. On failure the flags and the overask loading
    // are cleared, and no message is shown.
    fun placeBet(slipType: Int) {
        isPlacing = true
        betSlip.placementInProgress = true
        updateState { copy(isPlacing = true) }
        betslipCounterOfferStateHolder.reset()
        val acceptOddsChanges = userHelper.userSettings.acceptOddsChanges
        val geolocationCallback = object : GeolocationCallback {
            override fun onSuccess() {
                val promotionDetails = betBuilderBoosterStateHolder.getPromotionDetails(slipType)
                betSlip.placeBet(
                    acceptOddsChanges,
                    promotionDetails,
                    { response -> handlePlaceBetResponse(response) },
                    slipType
                )
            }

            override fun onFailure() {
                isPlacing = false
                betSlip.placementInProgress = false
                updateState { copy(isPlacing = false) }
                overaskStateHolder.setLoading(false)
            }
        }
        // The callback is registered before requestLocation is called, and the status listener is
        // replaced with a no-op.
        geoManager.setCallback(geolocationCallback)
        geoManager.setStatusListener { }
        geoManager.requestLocation("Manual", "CollapsedBetslipViewModel", true)
    }

    // Shows an overask message only when the response carries overask data and the active slip's
    // own overask data allows it; in every other case the message is cleared. A max stake of 0 or
    // below selects the whole-amount approval text; for example, 0.0 takes that branch. Any
    // positive max stake shows the formatted maximum and requested stakes instead.
    fun handleOveraskData(overaskData: OveraskDataDto?) {
        if (overaskData != null) {
            val slip = betSlip.activeSlip
            if (slip != null) {
                val slipOveraskData = slip.overaskData
                if (slipOveraskData != null && slipOveraskData.allow) {
                    val resourcesProvider = overaskMessageMapper.resourcesProvider
                    val message = if (overaskData.getMaxStake() <= 0.0) {
                        resourcesProvider.getString(R.string.betslip___overask_whole_amount_approval)
                    } else {
                        val (maxStake, requestedStake) = overaskMessageMapper.stakeFormatter.formatStakes(overaskData)
                        resourcesProvider.getFormattedString(
                            R.string.betslip___overask_limit_exceeded,
                            maxStake,
                            requestedStake
                        )
                    }
                    // Joins the looking-into text and the server's waiting-time message with a
                    // single space.
                    val waitingMessage =
                        resourcesProvider.getString(R.string.betslip___overask_looking_into_request) +
                            " " + overaskData.getOveraskWaitingTimeMessage()
                    // Writing Active here makes isDrawerShown true, which hides any floating
                    // message.
                    overaskStateHolder.messageState.value =
                        BetslipMessageState.Active(message, waitingMessage, false)
                    return
                }
            }
        }
        overaskStateHolder.clearMessage()
    }

    // Reports the error to the betslip first, then shows it under a fixed id; with no text the
    // network error resource is used.
    fun showPlaceError(message: String?) {
        betSlip.onPlacementError(message)
        val text = if (message != null) {
            UiText.Plain(message)
        } else {
            UiText.Resource(R.string.network_error_descr)
        }
        val type = FloatingMessageType.Feedback.Error
        val displayOptions = FloatingMessageDisplayOptions(FloatingMessageDuration.Default)
        val floatingMessage = FloatingMessage(
            "betslip_collapsed_place_error_message",
            text,
            type,
            null,
            false,
            null,
            true,
            displayOptions,
            null
        )
        floatingMessagesStateHolder.show(floatingMessage)
    }

    // The message is keyed by the route's message id and typed by the route. The see-more action,
    // which opens message details, is attached only when the route has a see-more call to action.
    fun toFloatingMessage(
        stateMessage: CollapsedBetslipStateMessage,
        displayOptions: FloatingMessageDisplayOptions
    ): FloatingMessage {
        val messageId = stateMessage.route.messageId
        val text = stateMessage.text
        val route = stateMessage.route
        val type = route.type
        val seeMoreAction = if (route.hasSeeMoreCta) {
            FloatingMessageAction(
                UiText.Resource(R.string.betslip___collapsed_message_see_more),
                { setEffect { CollapsedBetslipEffect.OpenMessageDetails(stateMessage) } },
                null
            )
        } else {
            null
        }
        return FloatingMessage(messageId, text, type, null, false, seeMoreAction, false, displayOptions, null)
    }

    // Disables betslip updates and stops the poller by marking it not running, detaching its
    // listener and removing its queued runnable from the handler, so no queued poll runs
    // afterwards. The base cleanup runs last.
    override fun onCleared() {
        val updatesHelper: BetslipUpdatesHelper = betSlip.betslipUpdatesHelper
        updatesHelper.isEnabled = false
        val poller = updatesHelper.poller
        poller.isRunning = false
        poller.listener = null
        poller.handler.removeCallbacks(poller.pollRunnable)
        super.onCleared()
    }

    enum class AvailableRewardsMessageState { HIDDEN, PAUSED, SHOWN }
}
