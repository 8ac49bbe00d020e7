/*
 * Runs the full betslip screen as an MVI view model. handleEvent turns each BetslipIntent into
 * calls on the BetSlip helper or one of the state holders, analytics events, floating messages, or
 * one-shot effects through setEffect. startCollecting must be called to wire the screen up: it
 * starts collectors that forward each state holder's stream as an effect, starts the bet-amount
 * holder, loads the onboarding message, and combines content, live scores and amount UI state into
 * a PopulatedState. Intents that read getUiModel skip the parts that need the model until that
 * first populated state arrives. placementMessage is state shared between startCollecting, the
 * dismiss intent and the content flow.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import analytics.buildAnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arch.combine
import com.betano.sportsbook.R
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.mvi.CoreViewModel
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessagesStateHolderImpl
import com.selrinix.sportsbook.betting_common.presentation.message.MessageCountDown
import com.selrinix.sportsbook.betting_common.presentation.message.MessageStyle
import com.selrinix.sportsbook.betting_common.presentation.message.ProgressStyle
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.selrinix.ui.utils.UiText
import common.enums.BetslipBonusTokenType
import common.helpers.AnalyticsEventListener
import common.helpers.CurrencyFormatter
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.analytics.betslip.BetslipEvent
import common.helpers.analytics.betslip.BetslipSurface
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.assets.AssetsRepo
import gr.valdelor.sportsbook.betslip.mapper.AccaBonusMapper
import gr.valdelor.sportsbook.betslip.mapper.BetslipLegMapper
import gr.valdelor.sportsbook.betslip.model.BetslipContentUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipIntent
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.betslip.model.BetslipState3 as BetslipState
import gr.valdelor.sportsbook.betslip.model.BetslipUiModel
import gr.valdelor.sportsbook.betslip.state.BetslipUserContext
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetAmountsStateHolder
import gr.valdelor.sportsbook.betslip.usecase.BetslipQuickStakesUseCase
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetslipBankerRunnable
import gr.valdelor.sportsbook.myBets.usecase.LiveScoresSubscriptionUseCase
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Starts in BetslipState.InitialState and moves to PopulatedState only once the flow launched in
 * startCollecting emits a mapped model.
 */
class BetslipFragmentViewModel internal constructor(
    val timeWrapper: TimeRemaining,
    val betslip: BetSlip,
    val betslipContentMapper: BetslipLegMapper,
    val accaBonusPerBetMapper: AccaBonusMapper,
    private val betsLiveDataUseCase: LiveScoresSubscriptionUseCase,
    val localConfiguration: TerritoryManager,
    private val betBuilderBoosterStateHolder: BetBuilderBoosterStateHolder,
    private val accaBonusStateHolder: AccaBonusStateHolder,
    val betAmountsStateHolder: BetslipBetAmountsStateHolder,
    val betslipQuickStakesUseCase: BetslipQuickStakesUseCase,
    val currencyFormatter: CurrencyFormatter,
    private val analyticsEngine: AnalyticsEventListener,
    private val betslipInfoOnboardingUseCase: BetslipDependencies,
    private val assetsRepo: AssetsRepo,
    val betslipCounterOfferStateHolder: BetslipCounterOfferStateHolder,
    val overaskStateHolder: BetslipMessageController,
    val floatingMessagesStateHolder: FloatingMessagesStateHolderImpl,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    val placementCooldownStateHolder: BetslipPlacementCooldownStateHolder,
    val savedStateHandle: SavedStateHandle,
    internal val emptyStatePolicy: BetslipUserContext,
) : CoreViewModel<BetslipIntent, BetslipState, BetslipEffect>(
    initialState = BetslipState.InitialState,
    betAmountsStateHolder,
    floatingMessagesStateHolder
) {

    /**
     * One emission of getContentFlow, passed to betslipContentMapper.toUiModel together with live
     * scores and amount UI state; singleLegBetId is copied from content.singleLegBetId.
     */
    data class ContentFlowState(
        val tab: Int,
        val content: BetslipContentUiModel,
        val accaBonusUiModelPerBetId: Map<String, AccaBonusUiModel>,
        val singleLegBetId: String?
    )

    /**
     * True while betslip.placementWaitingMessage holds a non-null value, as set by
     * observePlacementWaitingMessage; only the read-only view is public.
     */
    private val _loadingMutable: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val loadingFlow: StateFlow<Boolean> = this._loadingMutable.asStateFlow()

    /**
     * Onboarding info shown in the betslip, or null when there is none. It is one of the content
     * flow inputs, so every change to it re-maps the content.
     */
    private val placementMessage = MutableStateFlow<BetslipOnboardingInfo?>(null)

    /**
     * Read once from the saved state when the view model is created; a missing key and a stored
     * false both give false. Its current value is sent with every placement cooldown effect.
     */
    var shouldExpandCooldownMessage: Boolean =
        savedStateHandle.get<Boolean>("shouldExpandCooldownMessage") == true

    /**
     * Each branch handles one intent on its own; no branch falls through to another.
     */
    override suspend fun handleEvent(intent: BetslipIntent) {
        when (intent) {
            is BetslipIntent.EffectRequest -> setEffect { BetslipEffect.FromIntent(intent) }

            is BetslipIntent.RemoveSelection -> {
                // The snapshot is taken before removeSelection runs, so a swipe removal's effect
                // carries the betslip as it was before the change; a tap removal carries null.
                val removedBetslip = if (intent.isSwipe) betslip.betslipViewModel?.betslipDto else null
                // The effect is emitted from the callback, so it appears only when removeSelection
                // invokes it, while the analytics event below is sent straight away.
                betslip.removeSelection(intent.selectionId) {
                    setEffect { BetslipEffect.SelectionRemoved(removedBetslip) }
                }
                // Swipe and tap deletions are logged as different actions: "Swipe Delete" for a
                // swipe, "Delete" for a tap.
                analyticsEngine.onEvent(
                    if (intent.isSwipe) buildAnalyticsEvent("Swipe Delete", null, BetslipEvent()).event
                    else BetslipEvent.BetslipEventFactory.createEvent("Delete", null).model
                )
            }

            is BetslipIntent.RemoveSelections -> {
                betslip.removeSelections(intent.betId, intent.selectionIds)
                analyticsEngine.onEvent(BetslipEvent.BetslipEventFactory.createEvent("Delete", null).model)
            }

            is BetslipIntent.EditLegGroups -> {
                // Groups come from the last populated model, so before the first emission this
                // intent shows nothing.
                val groups = getUiModel()?.content?.groups
                if (groups != null) {
                    // For each group, the view model records whether the leg already belongs to it
                    // and whether it is the group currently being edited.
                    val groupViewModels = groups.map { group ->
                        BetSlipGroupViewModel(
                            group,
                            intent.currentGroup,
                            intent.leg.groups.contains(group),
                            group == intent.currentGroup,
                            intent.leg.id
                        )
                    }
                    setEffect { BetslipEffect.ShowGroups(groupViewModels) }
                }
            }

            is BetslipIntent.ToggleBanker -> {
                val itemId = intent.item.id
                // The banker flag is the inverse of the item's current value, so the same intent
                // switches it on or off.
                val isBanker = !intent.item.isBanker
                val listener = BankerToggleListener(this)
                // Progress is shown before the task is queued. The runnable receives a listener
                // bound to this view model.
                betslip.fragment?.setProgressVisible(true)
                betslip.enqueueTask(BetslipBankerRunnable(betslip, isBanker, itemId, listener))
                // The queue is started after enqueueing so the newly queued banker task gets run.
                betslip.taskQueue.start()
            }

            is BetslipIntent.OpenBetDetails -> {
                val betId = intent.betId
                // Finds the leg whose related bet has the requested id; any other item type is
                // skipped.
                val leg = getUiModel()?.content?.items?.firstOrNull { item ->
                    item is BetslipItem.BetslipLeg && item.relatedBet?.betId == betId
                } as? BetslipItem.BetslipLeg
                // Details of the bet take precedence over the ones of the related leg
                val details = getUiModel()?.content?.bets?.firstOrNull { it.betId == betId }?.details
                    ?: leg?.relatedBet?.details
                    ?: return
                // Reached only when details were found; otherwise the elvis return above leaves
                // handleEvent without emitting an effect.
                setEffect { BetslipEffect.ShowBetDetails(details) }
            }

            is BetslipIntent.ApplyBooster ->
                betBuilderBoosterStateHolder.onBoosterChange(BoosterChange.Apply(intent.betId, intent.boosterId))

            is BetslipIntent.ToggleBooster ->
                betBuilderBoosterStateHolder.onBoosterChange(
                    BoosterChange.Toggle(intent.betId, intent.boosterId, intent.isEnabled)
                )

            is BetslipIntent.StakeInputClicked -> {
                // The input click always reaches the amounts holder. The analytics event needs the
                // tab from the populated model, so it is skipped before that model exists.
                betAmountsStateHolder.onInputClicked(intent.betId)
                val uiModel = getUiModel()
                if (uiModel != null) {
                    analyticsEngine.onEvent(
                        BetslipEvent.stakeEvent("Input", "Click", uiModel.tab, BetslipSurface.FULL)
                    )
                }
            }

            is BetslipIntent.KeypadEventReceived -> {
                val event = intent.event
                // The keypad event is always forwarded first; analytics below depends on a
                // populated model.
                betAmountsStateHolder.onAmountEvent(intent.betId, event, null)
                val uiModel = getUiModel()
                if (uiModel != null) {
                    // Only quick-stake tiles and the max tile are logged; every other keypad event
                    // sends no analytics.
                    when (event) {
                        is AmountKeypadEvent.QuickStakeClick -> analyticsEngine.onEvent(
                            BetslipEvent.stakeEvent("Tiles", null, uiModel.tab, BetslipSurface.FULL)
                        )

                        is AmountKeypadEvent.MaxClick -> analyticsEngine.onEvent(
                            BetslipEvent.stakeEvent("Tiles", "Max", uiModel.tab, BetslipSurface.FULL)
                        )

                        else -> Unit
                    }
                }
            }

            is BetslipIntent.RefreshBetStates -> {
                // Brings each stake in line with its bet: a suspended or locked bet disables its
                // stake, and the bonus token type is copied, falling back to NO_BONUS. Example:
                // stake "b1" is enabled, expanded and focused, and bet b1 is now locked; b1
                // becomes disabled, is removed from expandedBetIds, and the focus is cleared.
                val bets = betAmountsStateHolder.betslip.betslipViewModel?.bets
                if (bets != null) {
                    // Bets are keyed by their bet id; if two share an id, associateBy keeps the
                    // last one.
                    val betsById = bets.associateBy { it.bet?.id }
                    betAmountsStateHolder.state.update { amountsState ->
                        val stakes = amountsState.stakes.mapValues { (betId, stake) ->
                            val betState = betsById[betId]
                            if (betState != null) {
                                stake.copy(
                                    isEnabled = !betState.isSuspended && !betState.isLocked,
                                    bonusTokenType = betState.bonusTokenType ?: BetslipBonusTokenType.NO_BONUS,
                                )
                            } else {
                                // A stake with no matching bet is left exactly as it was.
                                stake
                            }
                        }
                        // When no stake changed, the existing state object is returned, so the
                        // expanded and focus values stay untouched.
                        if (stakes == amountsState.stakes) {
                            amountsState
                        } else {
                            // This covers every disabled stake, including ones disabled by an
                            // earlier refresh.
                            val disabledBetIds = stakes.filterValues { !it.isEnabled }.keys
                            // A disabled bet can no longer keep the focus
                            val focusedBetId = amountsState.focusedBetId?.takeUnless { it in disabledBetIds }
                            amountsState.copy(
                                stakes = stakes,
                                expandedBetIds = amountsState.expandedBetIds - disabledBetIds,
                                focusedBetId = focusedBetId,
                            )
                        }
                    }
                }
            }

            is BetslipIntent.CloseMessage -> {
                // The close is logged before the message is dismissed by its id.
                analyticsEngine.onEvent(BetslipEvent.surfaceEvent("Message", "Close", BetslipSurface.FULL))
                floatingMessagesStateHolder.dismiss(intent.messageId)
            }

            is BetslipIntent.BetslipSaved -> {
                val isSuccess = intent.isSuccess
                // Both the text and the style depend on the same success flag: a success message
                // on success, a network error text otherwise.
                val text = UiText.StringResource(
                    if (isSuccess) R.string.betslip___betslip_saved_successfully else R.string.network_error_descr
                )
                val style: MessageStyle =
                    if (isSuccess) MessageStyle.FilledMessageStyle.FilledSuccess.instance
                    else MessageStyle.FilledMessageStyle.FilledError.instance
                // Shown as a dismissable message with a progress-bar countdown under a fixed
                // message id.
                floatingMessagesStateHolder.show(
                    FloatingMessage(
                        "betslip_save_message",
                        text,
                        style,
                        isDismissable = true,
                        countdown = MessageCountDown(ProgressStyle.Bar.INSTANCE),
                    )
                )
            }

            is BetslipIntent.StakeChanged -> betAmountsStateHolder.onStakeChanged(intent.betId, intent.amount)

            is BetslipIntent.ApplyStake -> betAmountsStateHolder.setAmountForBets(listOf(intent.betId), intent.amount, null)

            is BetslipIntent.ShowQuickDepositMessage -> {
                // The text comes verbatim from the intent, not from a string resource.
                val text = UiText.DynamicString(intent.message)
                val style: MessageStyle =
                    if (intent.isSuccess) MessageStyle.FilledMessageStyle.FilledSuccess.instance
                    else MessageStyle.FilledMessageStyle.FilledError.instance
                floatingMessagesStateHolder.show(
                    FloatingMessage(
                        "betslip_quick_deposit_message",
                        text,
                        style,
                        isDismissable = true,
                        countdown = MessageCountDown(ProgressStyle.Bar.INSTANCE),
                    )
                )
            }

            is BetslipIntent.PlacementCooldown -> {
                val error = intent.error
                // A null message is turned into an empty string before it is passed to the dialog
                // effect.
                val message = error.message ?: ""
                val title = error.title
                // Cross-product errors go to the cooldown state holder, whose cooldownFlow is
                // forwarded by observePlacementCooldown. The two cross-provider types show a
                // dialog instead.
                when (error.type) {
                    BetslipPlacementError.CooldownError.Type.CROSS_PRODUCT ->
                        placementCooldownStateHolder.handleCooldownError(error)

                    BetslipPlacementError.CooldownError.Type.CROSS_PROVIDER,
                    BetslipPlacementError.CooldownError.Type.COOLDOWN_AFTER_CROSS_PROVIDER ->
                        setEffect { BetslipEffect.ShowCooldownDialog(message, title) }
                }
            }

            is BetslipIntent.CloseClicked -> setEffect { BetslipEffect.Close }

            is BetslipIntent.OpenSettings -> {
                // Settings open only for logged-in users, and only they are logged to analytics;
                // anyone else is sent to login.
                if (sbCasinoUserHelper.isLoggedIn) {
                    val settingsEvent = buildAnalyticsEvent("Settings", "Open", BetslipEvent())
                    settingsEvent.withSurface(BetslipSurface.FULL)
                    analyticsEngine.onEvent(settingsEvent.event)
                    setEffect { BetslipEffect.OpenSettings }
                } else {
                    setEffect { BetslipEffect.OpenLogin }
                }
            }

            is BetslipIntent.NonCypriotSelectionsErrorClicked -> {
                // The analytics event is built by hand, with action, label and page type set as
                // string properties.
                val event: AnalyticsEvent = BettingActivityEvent()
                event.properties.putString("event_action", "Add to Bet slip - Error betslip")
                event.properties.putString("event_label", "Add 3 non-Cypriot selections - Error click")
                event.properties.putString("pageType", AnalyticsPageType.BETSLIP.fragmentName)
                analyticsEngine.onEvent(event)
                val taskExecutor = betslip.taskQueue
                // A stale betslip is reloaded as a whole. Otherwise progress is shown, the data is
                // flagged as awaiting refresh, and a refresh task is queued and started.
                if (betslip.isStale) {
                    betslip.reload(null)
                } else {
                    betslip.fragment?.setProgressVisible(true)
                    betslip.betslipData?.isAwaitingRefresh = true
                    taskExecutor.enqueue { betslip.refreshBetslip() }
                    taskExecutor.start()
                }
            }

            is BetslipIntent.BonusTokenIncompatible -> {
                // Shown with the warning style, unlike the save and deposit messages, which use
                // the success or error style.
                val text = UiText.StringResource(R.string.flex_bet___bonus_token_incompatible)
                floatingMessagesStateHolder.show(
                    FloatingMessage(
                        "flexbet_token_incompatible_message",
                        text,
                        MessageStyle.FilledMessageStyle.FilledWarning.instance,
                        isDismissable = true,
                        countdown = MessageCountDown(ProgressStyle.Bar.INSTANCE),
                    )
                )
            }

            is BetslipIntent.DismissInfoOnboarding -> {
                val messageId = intent.messageId
                // Stores false under a key built from the message id, so the check in
                // startCollecting hides this message on later starts.
                betslipInfoOnboardingUseCase.defaultDataStoreHelper.save(false, "SHOW_INFO_ONBOARDING_$messageId")
                // Clearing the shared message makes the content flow re-map without the onboarding
                // entry.
                placementMessage.value = null
            }

            is BetslipIntent.AcceptCounterOffer -> betslipCounterOfferStateHolder.accept(
                sbCasinoUserHelper.getBetslipSettings().acceptOddsChanges,
                betBuilderBoosterStateHolder.boostersFor(betslip.betslipTabState.currentTabCount),
            ) { setEffect { BetslipEffect.CounterOfferAccepted } }

            is BetslipIntent.RejectCounterOffer -> betslipCounterOfferStateHolder.reject { }

            is BetslipIntent.ConfirmOverask -> {
                // The effect is emitted before the holder is marked as confirmed.
                setEffect { BetslipEffect.OveraskConfirmed }
                overaskStateHolder.setConfirmed(true)
            }

            is BetslipIntent.CancelOverask -> {
                // The overask data on the betslip view model is cleared before the message state
                // is cleared.
                overaskStateHolder.betslip.betslipViewModel?.overaskData = null
                overaskStateHolder.clearMessage()
            }

            is BetslipIntent.OveraskWaiting ->
                overaskStateHolder.state.value = BetslipMessageState.Active(intent.message, intent.waitingMessage, false)

            is BetslipIntent.OveraskEnded -> {
                // Only an active overask is ended, and any other state ignores this intent. The
                // cancelled message is shown only when the intent asks for it.
                if (overaskStateHolder.state.value is BetslipMessageState.Active) {
                    overaskStateHolder.clearMessage()
                    if (intent.showCancelledMessage) {
                        val text = UiText.StringResource(R.string.betslip___overask_cancelled_message)
                        floatingMessagesStateHolder.show(
                            FloatingMessage(
                                "betslip_overask_cancelled_message",
                                text,
                                MessageStyle.FilledMessageStyle.FilledError.instance,
                                isDismissable = true,
                                countdown = MessageCountDown(ProgressStyle.Bar.INSTANCE),
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns null in any state other than PopulatedState, including the initial state.
     */
    fun getUiModel(): BetslipUiModel? = (getState() as? BetslipState.PopulatedState)?.betslip

    /**
     * Each call launches a new set of collectors in viewModelScope. The observers are started
     * before the amount holder and the content pipeline.
     */
    fun startCollecting() {
        observePlacementWaitingMessage()
        observeBetAmountsEffects()
        observeCounterOfferState()
        observeOveraskState()
        observePlacementCooldown()
        observeScreenState()
        this.betAmountsStateHolder.start()

        // Only the first informative message from the betslip settings is considered.
        val onboardingMessage =
            this.betslipInfoOnboardingUseCase.sbCasinoUserHelper.getBetslipSettings().betslipInformativeMessages?.firstOrNull()
        this.placementMessage.value =
            if (onboardingMessage != null) {
                // The message code, with a default used when it is null, builds the preference
                // key. The message is shown unless that key was saved as false, and an unsaved key
                // counts as true.
                val msgCode = onboardingMessage.msgCode.orEmpty()
                if (betslipInfoOnboardingUseCase.defaultDataStoreHelper.getBoolean("SHOW_INFO_ONBOARDING_$msgCode", true)) {
                    BetslipOnboardingInfo(
                        message = onboardingMessage.text,
                        messageType = onboardingMessage.type.toMessageStyle(),
                        messageId = msgCode
                    )
                } else null
            } else null

        // Each combined emission is mapped to a UI model. collectLatest cancels an unfinished
        // state update when a newer model arrives.
        this.viewModelScope.launch {
            combine(
                getContentFlow(),
                betsLiveDataUseCase.scoresFlow,
                betAmountsStateHolder.sharedUiState,
            ) { contentState, scoreByEventIds, betAmountsUiState ->
                betslipContentMapper.toUiModel(contentState, scoreByEventIds, betAmountsUiState)
            }.collectLatest { uiModel ->
                updateState { BetslipState.PopulatedState(betslip = uiModel) }
            }
        }
    }

    /**
     * Joins the betslip state, tab count, booster state, assets, counter-offer flag, onboarding
     * message and acca bonuses into one ContentFlowState. Null betslip states are dropped before
     * mapping.
     */
    private fun getContentFlow(): Flow<ContentFlowState> = combine(
        betslip.betslipStateFlow.filter { it != null },
        betslip.betslipTabState.tabCount,
        betBuilderBoosterStateHolder.boosterState,
        assetsRepo.assetsFlow,
        betslipCounterOfferStateHolder.hasCounterOffer,
        placementMessage,
        accaBonusStateHolder.bonusesFlow,
    ) { betslipState, tab, boosterState, assets, hasCounterOffer, onboardingMessage, accaBonuses ->
        val content = betslipContentMapper.map(betslipState, boosterState, assets, hasCounterOffer, onboardingMessage)
        // The acca bonus models are mapped separately from the content, and the single-leg bet id
        // is lifted out of the mapped content.
        ContentFlowState(
            tab = tab,
            content = content,
            accaBonusUiModelPerBetId = accaBonusPerBetMapper.map(accaBonuses),
            singleLegBetId = content.singleLegBetId,
        )
    }

    private fun observePlacementWaitingMessage() {
        this.viewModelScope.launch {
            betslip.placementWaitingMessage.collect { waitingMessage ->
                _loadingMutable.value = waitingMessage != null
            }
        }
    }

    private fun observeBetAmountsEffects() {
        this.viewModelScope.launch {
            // Each bet-amount event is wrapped as a BetAmounts effect for the screen.
            betAmountsStateHolder.sharedEvents.collect { effect ->
                setEffect { BetslipEffect.BetAmounts(effect) }
            }
        }
    }

    private fun observeCounterOfferState() {
        this.viewModelScope.launch {
            // Every counter-offer state emission becomes a separate effect.
            betslipCounterOfferStateHolder.state.collect { counterOfferState ->
                setEffect { BetslipEffect.CounterOffer(counterOfferState) }
            }
        }
    }

    private fun observeOveraskState() {
        this.viewModelScope.launch {
            // Every overask state change, including those set by the intents above, is forwarded
            // as an effect.
            overaskStateHolder.state.collect { overaskState ->
                setEffect { BetslipEffect.Overask(overaskState) }
            }
        }
    }

    private fun observePlacementCooldown() {
        this.viewModelScope.launch {
            // The expand flag is read when each cooldown emission is forwarded, so it reflects the
            // property's value at that moment.
            placementCooldownStateHolder.cooldownFlow.collect { cooldown ->
                setEffect { BetslipEffect.PlacementCooldown(cooldown, shouldExpandCooldownMessage) }
            }
        }
    }

    private fun observeScreenState() {
        this.viewModelScope.launch {
            // Each screen state from the betslip is forwarded unchanged inside a ScreenState
            // effect.
            betslip.screenState.collect { screenState ->
                setEffect { BetslipEffect.ScreenState(screenState) }
            }
        }
    }

    /**
     * Maps an onboarding message type code to an outlined style: 1 to 6 each pick a style, with 5
     * giving the default style. Null and any other value also give the default, so 3 gives
     * OutlinedWarning and 7 gives OutlinedDefault.
     */
    private fun Int?.toMessageStyle(): MessageStyle.OutlinedMessageStyle {
        return when (this) {
            1 -> MessageStyle.OutlinedMessageStyle.OutlinedError.instance
            2 -> MessageStyle.OutlinedMessageStyle.OutlinedInfo.instance
            3 -> MessageStyle.OutlinedMessageStyle.OutlinedWarning.instance
            4 -> MessageStyle.OutlinedMessageStyle.OutlinedSuccess.instance
            5 -> MessageStyle.OutlinedMessageStyle.OutlinedDefault.instance
            6 -> MessageStyle.OutlinedMessageStyle.OutlinedPromotional.instance
            else -> MessageStyle.OutlinedMessageStyle.OutlinedDefault.instance
        }
    }
}
