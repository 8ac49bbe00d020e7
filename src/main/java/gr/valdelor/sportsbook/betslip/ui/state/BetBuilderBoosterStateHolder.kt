/*
 * Builds the bet builder booster state for the betslip and handles the user's booster toggles and
 * info taps. Leg choices live in a map from campaign id to leg id, so each campaign holds at most
 * one leg. Any change to the betslip, the settings or that map drives a recalculation. Its result
 * is published as boosterState. A watcher on that state then drops choices that are no longer
 * eligible or allowed, which in turn starts another recalculation. Toasts and dialogs go out
 * through a channel, and a separate per-campaign record holds the last step state for analytics.
 */
package gr.valdelor.sportsbook.betslip.ui.state

import analytics.createAnalyticsEvent
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.BetslipPromotionTypes
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.format.odds.OddsFormatter
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.analytics.betslip.BetslipComponent
import common.helpers.getBetBuilderBoosterConfig
import common.helpers.stateInScope
import common.views.betslipLeg.BoosterProgressState
import common.views.betslipLeg.BoosterSteps
import gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel
import gr.valdelor.sportsbook.betslip.model.BoosterLegAnalyticsState
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.getBoosterCampaignId
import gr.valdelor.sportsbook.models.betslip.PromotionDetailsOptions
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.RenbeToUIConfig
import gr.valdelor.sportsbook.viewModels.BetViewModel
import gr.valdelor.sportsbook.viewModels.BetslipSettings
import gr.valdelor.sportsbook.viewModels.isBetBuilderBoosterAvailable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BetBuilderBoosterStateHolder(
    private val betslip: BetSlip,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    private val betBuilderBoosterFormatter: BetBuilderBoosterFormatter,
    private val localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEngine,
    private val oddsFormatter: OddsFormatter,
    coroutineScopeProvider: CoroutineScopeProvider
) {

    // All internal flow subscriptions are launched as children of this scope.
    private val coroutineScope = coroutineScopeProvider.defaultScope

    // Configuration flags
    private val boosterEnabledFlow = localConfiguration.configurationStateFlow.stateInScope(
        coroutineScope
    ) { configuration ->
        configuration.betBuilderBoosterEnabled
    }

    /**
     * Read as a plain value in handleEvent to decide whether choosing a leg adds to the map or
     * replaces it.
     */
    private val multipleCampaignsEnabled = localConfiguration.configurationStateFlow.stateInScope(
        coroutineScope
    ) { configuration ->
        configuration.betBuilderBoosterMultipleCampaignsEnabled
    }

    // Visibility is determined by the feature flag and the betslip selections
    val showBetBuilderBooster: Flow<Boolean> = combine(
        boosterEnabledFlow,
        betslip.selectionsHolder.selections
    ) { isFeatureEnabled, selections ->
        isFeatureEnabled && selections.isNotEmpty()
    }.distinctUntilChanged()

    // Latest calculated booster state
    private val _calculatedBoosterState = MutableStateFlow<BetBuilderBoosterState?>(null)

    // Selected boosted legs: Map<campaignId, legId>
    private val _legSelectionState = MutableStateFlow<Map<String, String>>(emptyMap())

    // Recalculates the booster state whenever the betslip, the selections or the settings change
    private val boosterCalculationFlow: Flow<BetBuilderBoosterState?> = combine(
        betslip.betslipStateFlow,
        _legSelectionState,
        betslip.betslipSettingsFlow
    ) { betslipViewModelState, legSelections, betslipSettings ->
        val betViewModel = betslipViewModelState.viewModel ?: return@combine null

        // Each new combination is mapped in full, and the call reads the previous state's bookings
        // to carry progress steps over.
        toBetBuilderBoosterState(betViewModel, legSelections, betslipSettings)
    }

    /**
     * The mutable flow is exposed under its read-only type, so only this class writes it.
     */
    val boosterState: StateFlow<BetBuilderBoosterState?> =
        _calculatedBoosterState

    /**
     * A default Channel has no buffer, so each send suspends until a collector of eventFlow takes
     * the event. receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<BetslipSideEffect>()
    val eventFlow: Flow<BetslipSideEffect> = eventChannel.receiveAsFlow()

    // Analytics tracking
    private val legAnalyticsStates = LinkedHashMap<String, BoosterLegAnalyticsState>()

    /**
     * Four observers run side by side for the life of the scope: the campaigns flag, visibility,
     * pruning choices and the recalculation feed.
     */
    init {
        // Each observer runs as a child of the scope.
        coroutineScope.launch {
            launch { observeMultipleCampaignsEnabled() }
            // When the feature is off or the betslip is empty, the published state is cleared. A
            // later recalculation can set it again.
            launch {
                // Reset state when the booster is hidden
                showBetBuilderBooster.collect { isVisible ->
                    if (!isVisible) _calculatedBoosterState.value = null
                }
            }
            // Each choice is checked against the newly calculated state. It is kept only if its
            // leg is still eligible and the campaign is allowed under the user's current settings.
            launch {
                boosterState.collect { theoreticalState ->
                    theoreticalState?.let { state ->
                        val retainedSelections = _legSelectionState.value
                        val validSelections = retainedSelections.mapNotNull { (campaignId, legId) ->
                            val bookingModel = state.bookings[legId]
                            // Only keep selection if leg still exists and is eligible
                            if (bookingModel?.isEligible == true) {
                                val config =
                                    localConfiguration.getBetBuilderBoosterConfig(campaignId)
                                val isEnabledForSettings =
                                    isBetBuilderBoosterAvailable(betslip.userHelper.getBetslipSettings(), config)
                                if (isEnabledForSettings) {
                                    campaignId to legId
                                } else null
                            } else null
                        }.toMap()
                        // The map is written only when something was dropped. An unchanged write
                        // would start another recalculation for nothing.
                        if (retainedSelections != validSelections) {
                            _legSelectionState.update { validSelections }
                        }

                        // Notify if any selections were removed due to eligibility changes
                        val removedSelections = retainedSelections.keys - validSelections.keys
                        // Example: choices {A→leg1, B→leg2} where leg2 is no longer eligible leave
                        // {A→leg1}. B is removed, so one toast is sent.
                        if (removedSelections.isNotEmpty()) {
                            eventChannel.send(
                                BetslipSideEffect.ShowToast(
                                    R.string.bet_builder___booster_update_requirement
                                )
                            )
                        }
                    }
                }
            }
            // This is the only place the recalculation result reaches the published state.
            launch {
                boosterCalculationFlow.collect { theoreticalState ->
                    _calculatedBoosterState.value = theoreticalState
                }
            }
        }
    }

    /**
     * Turning multiple campaigns off clears every choice, not just the extra ones.
     */
    private suspend fun observeMultipleCampaignsEnabled() {
        // Reset selections when multiple campaigns are disabled
        multipleCampaignsEnabled.collect { isEnabled ->
            if (!isEnabled) _legSelectionState.value = emptyMap()
        }
    }

    /**
     * Returns null for a slip that is not a bet builder. Otherwise it returns one entry per leg
     * id. The entry's model is null when the leg has no booster promotion, no booster result, no
     * UI config or no formatted text.
     */
    private suspend fun toBetBuilderBoosterState(
        betViewModel: BetViewModel,
        legSelections: Map<String, String>,
        betslipSettings: BetslipSettings?
    ): BetBuilderBoosterState? {
        if (!betViewModel.isBetBuilder()) return null
        var totalResult =
            BetBuilderBoosterResult()
        // The previous result lets progress steps survive when a new result has no eligibility
        // criteria.
        val previousBookings = _calculatedBoosterState.value?.bookings
        val bookings = betViewModel.legs.toList().associate { leg ->
            val legId = leg.leg.legId
            val previousModel = previousBookings?.get(legId)
            val campaignId = getBoosterCampaignId(leg)
            // Legs without a campaign are filed under the empty key, both for choices and for
            // analytics.
            val boosterForId = campaignId ?: ""
            val isChecked = legSelections[boosterForId] == legId
            // Single bet of the leg's part
            val singleBet = betViewModel.betsById[leg.leg?.let { "${it.partTag}-SGL-1" }]
            val hasBoosterPromotion = singleBet?.bet?.availablePromotions?.any {
                it.promotionType == BetslipPromotionTypes.BET_BUILDER_BOOSTER.value
            } == true

            val model = if (hasBoosterPromotion) {
                val result = betBuilderBoosterHelper.calculateBooster(leg, isChecked)
                // A leg counts as selected only when the user chose it and the helper marks it
                // eligible.
                val isSelected = result?.isEligible == true && isChecked
                if (result != null && isSelected) {
                    // Only selected legs add into the total, which later feeds the overall
                    // formatted text.
                    totalResult += result as BetBuilderBoosterResult
                }
                val isEnabledForSettings = isBetBuilderBoosterAvailable(
                    betslipSettings,
                    localConfiguration.getBetBuilderBoosterConfig(campaignId)
                )
                val bet = leg.bet
                val isBetActive = bet != null && !bet.isDisabled && !bet.isRemoved
                // A disabled or removed bet still counts as current when its id matches the
                // settings' active bet id.
                val isCurrentBet = isBetActive || betslipSettings?.activeBetId == bet?.bet?.id
                if (result != null) {
                    val isAvailable = isEnabledForSettings && isCurrentBet
                    val previousSteps = previousModel?.steps
                    val config = RenbeToUIConfig.fromBetBuilderBoosterConfigDto(
                        localConfiguration.getBetBuilderBoosterConfig(result.campaignId)
                    )
                    if (config == null) {
                        null
                    } else {
                        val hasReachedMax = result.hasReachedMax == true
                        // Details are hidden only when the leg is both selected and at its maximum
                        // boost.
                        val formatted = betBuilderBoosterFormatter.format(
                            result,
                            showDetails = !(hasReachedMax && isSelected),
                            campaignId = result.campaignId
                        )
                        if (formatted == null) {
                            null
                        } else {
                            val criteria = result.eligibilityCriteria
                            val newSteps = if (criteria == null) {
                                null
                            } else {
                                // A missing criterion counts as not met. Example: minOdds true,
                                // minLegItems false, minBetOdds true gives BoosterSteps(false,
                                // true).
                                val minOdds = criteria["minOdds"] ?: false
                                val minBetOdds = criteria["minBetOdds"] ?: false
                                val minLegItems = criteria["minLegItems"] ?: false
                                if (previousSteps != null) {
                                    // Copying the previous progress state replaces only its steps
                                    // and keeps its other fields.
                                    previousSteps.copy(
                                        steps = previousSteps.steps.copy(minOdds && minLegItems, minBetOdds)
                                    )
                                } else {
                                    BoosterProgressState(steps = BoosterSteps(minOdds && minLegItems, minBetOdds))
                                }
                            }
                            // The eligible and selected flags are also switched off when the
                            // campaign is not available for the settings or the bet is not
                            // current.
                            BetBuilderBoosterUiModel(
                                result.isEligible == true && isAvailable,
                                isSelected && isAvailable,
                                formatted as com.selrinix.sportsbook.betslip.model.BetBonusOfferResultString,
                                hasReachedMax,
                                config.getFormattedMinOdds(oddsFormatter),
                                config.getFormattedTotalOdds(oddsFormatter),
                                config.minLegItems,
                                newSteps ?: previousSteps,
                                result.campaignId
                            )
                        }
                    }
                } else null
            } else null

            // Analytics state is only written when the steps actually change, or when a leg that
            // had steps now has none. The map is keyed by campaign, so the last leg of a campaign
            // wins.
            if (model != null) {
                // Remember the last analytics state of the campaign
                val previousState = legAnalyticsStates[boosterForId]
                val steps = model.steps
                if (steps != null) {
                    if ((previousState as? BoosterLegAnalyticsState.WithSteps)?.steps != steps) {
                        legAnalyticsStates[boosterForId] = BoosterLegAnalyticsState.WithSteps(steps)
                    }
                } else if (previousState !is BoosterLegAnalyticsState.NoSteps) {
                    legAnalyticsStates[boosterForId] = BoosterLegAnalyticsState.NoSteps
                }
            }
            legId to model
        }
        // Total and overall text are only produced when at least one leg ends up selected.
        val hasSelectedBooster = bookings.values.any { it?.isSelected == true }
        val overallFormatted = if (hasSelectedBooster) {
            betBuilderBoosterFormatter.format(totalResult, showDetails = false)
        } else null
        // Keep only selections whose leg is still selected
        var hasRemovedSelections = false
        // Choices whose leg did not end up selected are dropped here. This fires the selection
        // flow again, and the next pass finds nothing left to drop. The flag keeps the outcome of
        // the last run of the update lambda.
        _legSelectionState.update { selections ->
            selections.filter { (_, legId) -> bookings[legId]?.isSelected == true }
                .also { hasRemovedSelections = it.size != selections.size }
        }
        // Notify once when selections were dropped because their leg is no longer selected
        if (hasRemovedSelections) {
            // Sending happens in a new coroutine so the calculation does not wait for a collector
            // on the unbuffered channel.
            coroutineScope.launch {
                eventChannel.send(
                    BetslipSideEffect.ShowToast(R.string.bet_builder___booster_update_requirement)
                )
            }
        }
        // The total is returned only with a selected booster, so callers see null instead of an
        // empty result.
        return BetBuilderBoosterState(bookings, overallFormatted, totalResult.takeIf { hasSelectedBooster })
    }

    /**
     * Returns bet id to promotion options for each chosen leg that is eligible and allowed. It
     * returns null for any leg count other than one, when there is no state or choice, and when
     * nothing qualifies.
     */
    fun getBoosterPromotionOptions(
        legsCount: Int
    ): Map<String, List<PromotionDetailsOptions>>? {
        // Return null for multi leg betslips
        if (legsCount != 1) return null

        val selectedLegs = _legSelectionState.value

        val state = boosterState.value
        if (state == null || selectedLegs.isEmpty()) {
            return null
        }

        // Get betslip for bet ID matching
        val betViewModel = betslip.betslipStateFlow.value.viewModel
        // Leg view models are looked up by the chosen leg ids to find each leg's bet.
        val legsViewModel = betViewModel?.legsById ?: return null

        val betslipSettings = betslip.userHelper.getBetslipSettings()

        // Retain only eligible legs whose campaign is enabled for the current settings
        val filteredBookings = selectedLegs.mapNotNull { (campaignId, legId) ->
            state.bookings[legId]?.takeIf {
                it.isEligible && isBetBuilderBoosterAvailable(
                    betslipSettings,
                    localConfiguration.getBetBuilderBoosterConfig(
                        campaignId
                    )
                )
            }?.let { campaignId to legId }
        }.toMap()

        // A leg is left out when it has no bet, no bet id or no positive stake.
        val promotions = filteredBookings.mapNotNull { (campaignId, legId) ->
            val bet = legsViewModel[legId]?.bet ?: return@mapNotNull null
            val betslipBetId = bet.bet?.id ?: return@mapNotNull null
            val stakePerBet = bet.stake
            // The negated comparison also drops a NaN stake, since NaN > 0.0 is false.
            if (!(stakePerBet > 0.0)) return@mapNotNull null
            // A non-numeric campaign id, including the empty key, gives a null campaignId.
            val options = listOf(
                PromotionDetailsOptions(
                    _promotionType = BetslipPromotionTypes.BET_BUILDER_BOOSTER.value,
                    campaignId = campaignId.toIntOrNull()
                )
            )
            betslipBetId to options
        }
        return promotions
            .takeIf { it.isNotEmpty() }
            ?.toMap()
    }

    /**
     * A null event is ignored.
     */
    fun handleEvent(event: BetBuilderBoosterEvent?) {
        when (event) {
            is BetBuilderBoosterEvent.BetBuilderBoosterInfoClicked -> {
                // Without a config, nothing is tracked and no dialog is shown.
                val config = RenbeToUIConfig.fromBetBuilderBoosterConfigDto(
                    localConfiguration.getBetBuilderBoosterConfig(event.campaignId)
                ) ?: return
                // Track analytics for booster info click
                val surface = betslip.getBetslipSurface()
                val analyticsEvent = createAnalyticsEvent(
                    "Bet Builder Booster",
                    "Info Icon",
                    BetslipComponent()
                )
                analyticsEvent.setSurface(surface)
                analyticsEngine.track(analyticsEvent.event)

                // The dialog is sent in a new coroutine so this call does not block on the
                // unbuffered channel.
                coroutineScope.launch {
                    eventChannel.send(BetslipSideEffect.ShowDialog(config))
                }
            }

            is BetBuilderBoosterEvent.BetBuilderBoosterSelectionChanged -> {
                val legId = event.legId
                // A missing campaign id maps to the empty key, matching the key used in the state
                // calculation.
                val actualCampaignId = event.campaignId.orEmpty()
                val isSelected = event.isSelected
                val currentState = _legSelectionState.value
                val isThereAnySelectedLegForThisCampaignId =
                    currentState.containsKey(actualCampaignId)

                // The toast is only shown when choosing a leg for a campaign that already has one.
                // The text depends on whether that campaign is the only choice.
                if (isSelected && isThereAnySelectedLegForThisCampaignId) {
                    // The campaign already has a selected leg
                    val messageKey = if (currentState.size == 1)
                        R.string.bet_builder___booster_enable_disable
                    else
                        R.string.bet_builder___booster_enable_disable_multiple_campaigns
                    coroutineScope.launch {
                        eventChannel.send(BetslipSideEffect.ShowToast(messageKey))
                    }
                }

                // Turning a leg off removes its whole campaign, whatever leg is stored there.
                // Turning one on replaces that campaign's leg, and it also clears every other
                // campaign unless multiple campaigns are enabled.
                _legSelectionState.update { selections ->
                    if (!isSelected) {
                        selections - actualCampaignId
                    } else if (multipleCampaignsEnabled.value == true) {
                        selections + (actualCampaignId to legId)
                    } else {
                        mapOf(actualCampaignId to legId)
                    }
                }

                // The toggle is tracked after the map update, with On or Off taken from the event.
                val surface = betslip.getBetslipSurface()
                val analyticsEvent = createAnalyticsEvent(
                    "Bet Builder Booster",
                    if (isSelected) "Toggle On" else "Toggle Off",
                    BetslipComponent()
                )
                analyticsEvent.setSurface(surface)
                analyticsEngine.track(analyticsEvent.event)
            }

            null -> {}
        }
    }
}
