/*
 * Loads pre-event details through the use case and turns each result into a State whose markets
 * start expanded or collapsed from stored per-event preferences or positional defaults. uiState
 * then marks every selection against the bet slip's selected ids and re-resolves stepper cards on
 * each change. fetch records the event id first, maps every emission of the use case flow and
 * hands each mapped state to PreEventUiStateCollector along with this delegate. The id stored in
 * lastEventId is what applyMarketPreferences receives while those emissions are mapped.
 */
package gr.valdelor.sportsbook.preevent.presentation

import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.sportsbook.preevent.domain.input.GetPreEventDetailsUseCaseInput
import com.selrinix.sportsbook.preevent.domain.usecase.GetPreEventDetailsUseCaseImpl
import com.selrinix.sportsbook.preevent.domain.usecase.MarketExpandedState
import com.selrinix.sportsbook.preevent.domain.usecase.MarketExpandedStateStore
import com.selrinix.sportsbook.preevent.model.PreEventTab
import com.selrinix.sportsbook.preevent.presentation.mapper.PreEventMapper
import com.selrinix.sportsbook.preevent.presentation.model.PreEventHeaderUiModel
import com.selrinix.sportsbook.preevent.presentation.model.PreEventLineupsSourceUiModel
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import com.selrinix.sportsbook.preevent.presentation.model.PreEventPlayerMarketSourceUiModel
import com.selrinix.sportsbook.preevent.presentation.model.PreEventSelectionUiModel
import com.selrinix.sportsbook.stepper.domain.usecase.GetStepperDigits
import com.selrinix.sportsbook.stepper.domain.usecase.ResolveStepperSelection
import com.selrinix.sportsbook.stepper.domain.usecase.SaveStepperDigits
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.stepper.data.StepperConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PreEventDetailsDelegate(
    private val getPreEventDetailsUseCase: GetPreEventDetailsUseCaseImpl,
    mapper: PreEventMapper,
    private val expandCollapsePolicy: MarketExpandedStateStore,
    private val stepperConfig: StepperConfig,
    private val getStepperCardState: ResolveStepperSelection,
    private val updateStepperDigits: SaveStepperDigits,
    private val clearStepperDigits: GetStepperDigits,
    private val dispatcherProvider: DispatcherProvider,
    betSlip: SelectionStateSource
) {

    /**
     * Only Success carries markets; combineStates passes Initial, Loading and Error through as
     * they are.
     */
    sealed interface State {
        data object Initial : State
        data object Loading : State
        data class Success(
            val items: List<PreEventMarketModel>,
            val header: PreEventHeaderUiModel?,
            val tabs: List<PreEventTab>,
            val betBuilderTabs: List<PreEventTab>,
            val nonBetBuilderTabs: List<PreEventTab>,
            val playerMarketSource: PreEventPlayerMarketSourceUiModel?,
            val lineupsSource: PreEventLineupsSourceUiModel?
        ) : State

        data class Error(val error: RuntimeException) : State
    }

    /**
     * Starts as Initial, so uiState emits Initial until a different state is set here.
     */
    private val _state = MutableStateFlow<State>(State.Initial)

    /**
     * Recomputes whenever either the held state or the selection set emits; distinctUntilChanged
     * relies on State data class equality to drop repeats.
     */
    val uiState: Flow<State> = combine(
        _state,
        betSlip.observeSelections(),
        ::combineStates
    )
        .flowOn(dispatcherProvider.defaultDispatcher)
        .distinctUntilChanged()

    /**
     * Sets each selection's isSelected to whether its id is in selectedIds, so with {"a"} a card
     * holding "a" and "b" marks only "a"; TableMarket items pass unchanged, and StepperCard is
     * re-resolved after its selections are marked.
     */
    private fun combineStates(state: State, selectedIds: Set<String>): State =
        if (state is State.Success) {
            val updatedItems = state.items.map { item: PreEventMarketModel ->
                when (item) {
                    is PreEventMarketModel.MarketCard ->
                        item.copy(selections = item.selections.map { it.applyBetSlipSelection(selectedIds) })

                    is PreEventMarketModel.StepperCard ->
                        updateStepperState(
                            item.copy(selections = item.selections.map { it.applyBetSlipSelection(selectedIds) })
                        )

                    is PreEventMarketModel.SixPack ->
                        item.copy(selections = item.selections.map { it.applyBetSlipSelection(selectedIds) })

                    is PreEventMarketModel.TableMarket -> item
                }
            }
            state.copy(items = updatedItems)
        } else {
            state
        }

    /**
     * Suspends until the use case flow completes and returns the last mapped state, or null when
     * the flow emits nothing; a failed result becomes State.Error wrapping the throwable in a
     * RuntimeException.
     */
    suspend fun fetch(input: GetPreEventDetailsUseCaseInput): State? {
        // Set before collection starts, because the mapping lambda reads lastEventId to look up
        // this event's stored preferences.
        lastEventId = input.eventId
        var capturedState: State? = null
        getPreEventDetailsUseCase.invoke(input)
            .map { result ->
                val mappedState = result.fold(
                    onSuccess = { details ->
                        val markets = applyMarketPreferences(lastEventId, details.markets)

                        State.Success(
                            items = markets,
                            header = details.header,
                            tabs = details.tabs,
                            betBuilderTabs = details.betBuilderTabs,
                            nonBetBuilderTabs = details.nonBetBuilderTabs,
                            playerMarketSource = details.playerMarketSource,
                            lineupsSource = details.lineupsSource
                        )
                    },
                    onFailure = { throwable -> State.Error(RuntimeException(throwable)) }
                )
                // Overwritten on every emission, so after collect returns it holds only the final
                // state.
                capturedState = mappedState
                mappedState
            }
            .flowOn(dispatcherProvider.defaultDispatcher)
            .collect(
                PreEventUiStateCollector<State>(
                    this,
                )
            )
        return capturedState
    }

    /**
     * Six-pack items take isReversed from the SIXPACK key; other items take isExpanded by stored
     * id, else by position. With no stored keys and items [SixPack, M1..M6], M1 to M4 open and M5,
     * M6 close; with no six-pack, the first five open.
     */
    fun applyMarketPreferences(
        eventId: String?,
        items: List<PreEventMarketModel>
    ): List<PreEventMarketModel> {
        val shouldApplyDefaultExpansion = items.any { it is PreEventMarketModel.SixPack }
        
        // Six-pack items are dropped here, so positions and ids count only the other markets.
        val marketCards = items.filter { it !is PreEventMarketModel.SixPack }
        
        // Yields one id per remaining item in list order, keeping expandedStates aligned index for
        // index with the non-six-pack items mapped at the end.
        val getIds = {
            marketCards.map { item ->
                when (item) {
                    is PreEventMarketModel.SixPack -> ""
                    is PreEventMarketModel.MarketCard -> item.marketId
                    is PreEventMarketModel.TableMarket -> item.source.toggleTabs
                    is PreEventMarketModel.StepperCard -> item.marketId
                    else -> ""
                }
            }
        }

        fun getExpandedStates(): List<MarketExpandedState> {
            return if (eventId != null) {
                val (expandedIds, collapsedIds) = expandCollapsePolicy.getExpandedAndCollapsedKeys(eventId)
                getIds().mapIndexed { index, id ->
                    MarketExpandedState(
                        id = id,
                        // Stored preferences win; otherwise only the first markets start open,
                        // one fewer when a six-pack card is shown.
                        isExpanded = when {
                            collapsedIds.contains(id) -> false
                            expandedIds.contains(id) -> true
                            shouldApplyDefaultExpansion -> index < 4
                            else -> index < 5
                        }
                    )
                }
            } else {
                // With no event id no preferences are read, and every market starts collapsed.
                getIds().map { id -> MarketExpandedState(id, false) }
            }
        }

        val expandedStates = getExpandedStates()

        // The six-pack defaults to true and is false only when its key is in the stored collapsed
        // set; preferences are fetched here a second time for the same event.
        val isSixPackExpanded = if (eventId != null) {
            val (expandedIds, collapsedIds) = expandCollapsePolicy.getExpandedAndCollapsedKeys(eventId)
            when {
                collapsedIds.contains(SIXPACK_MARKET_ID) -> false
                expandedIds.contains(SIXPACK_MARKET_ID) -> true
                else -> true
            }
        } else {
            true
        }

        // Advances only for non-six-pack items, matching the order of marketCards and
        // expandedStates.
        var index = 0

        return items.map { item ->
            if (item is PreEventMarketModel.SixPack) {
                item.copy(isReversed = isSixPackExpanded)
            } else {
                val state = expandedStates[index++]
                when (item) {
                    is PreEventMarketModel.MarketCard -> item.copy(isExpanded = state.isExpanded)
                    is PreEventMarketModel.TableMarket -> item.copy(isExpanded = state.isExpanded)
                    is PreEventMarketModel.StepperCard -> item.copy(isExpanded = state.isExpanded)
                    else -> item
                }
            }
        }
    }

    /**
     * Passes the card's market id, type key, selections, an id extractor and false to
     * resolveSelection; when no digits are resolved, both starting digits become null.
     */
    private fun updateStepperState(
        card: PreEventMarketModel.StepperCard
    ): PreEventMarketModel.StepperCard {
        val result = getStepperCardState.resolveSelection(
            card.marketId,
            card.marketTypeKey,
            card.selections,
            { selection: PreEventSelectionUiModel -> selection.id },
            false
        )
        val digits = result.digits
        return card.copy(
            startingWinningDigit = digits?.winning,
            startingLosingDigit = digits?.losing,
            activeSelection = result.activeSelection as PreEventSelectionUiModel?
        )
    }

    private fun PreEventSelectionUiModel.applyBetSlipSelection(
        selectedSelectionIds: Set<String>
    ): PreEventSelectionUiModel = copy(
        isSelected = selectedSelectionIds.contains(id)
    )

    /**
     * Public and mutable; stays null until the first fetch, which sends applyMarketPreferences
     * down its collapsed-by-default path.
     */
    var lastEventId: String? = null

    companion object {
        /**
         * Stored under this key in the same expanded and collapsed sets as market ids, so a market
         * id equal to it would share its state.
         */
        private const val SIXPACK_MARKET_ID = "SIXPACK"
    }
}
