/*
 * Loads smart picks for a betslip and turns them into carousel card state that follows the
 * betslip. fetchSmartPicks writes Loading and then the result into stateFlow. mappedState drops
 * picks whose selections are not eligible against betSlip.selectionIds, and cardsState maps the
 * remaining picks to card UI models. state combines those cards with the betslip ids and the local
 * picked-id set to set each card's selected flag. Every change of betslip ids clears the local
 * set, and each emission of state copies the cards into picks; none of this runs until state is
 * collected.
 */
package gr.valdelor.sportsbook.smartpicks.presentation

import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.smartpicks.model.SmartPickModel
import com.selrinix.sportsbook.smartpicks.model.SmartPickType
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardConfig
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.sportsbook.selection.isSelected
import com.selrinix.utils.sportsbook.isSelectionEligible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.asStateFlow

class SmartPicksUseCase(
    private val useCase: ProfilePostsUseCase,
    private val mapper: PostUiModelMapper,
    private val betSlip: BetslipBubbleContract,
    private val localConfiguration: LocalConfiguration,
)  {

    /** State, overall representation */
    sealed class State2 {
        object Initial : State2()
        object Loading : State2()
        data class Success(val picks: List<SmartPickModel>) : State2()
        data class Error(val error: Throwable) : State2()
    }

    /** UI state of the carousel cards */
    sealed class CardsState {
        object CardsInitial : CardsState()
        object CardsLoading : CardsState()
        data class CardsSuccess(val cards: List<SmartPickCardUiModel>) : CardsState()
        data class CardsError(val error: Throwable) : CardsState()
    }

    /**
     * Market ids whose displayed selection is flipped against the betslip in applySelection; reset
     * to empty whenever the betslip ids change.
     */
    private val betslipIdsFlow = MutableStateFlow(emptySet<String>())

    /**
     * Holds the latest cards seen by a collector of state, or an empty list when the cards are not
     * a success; it is updated only while state is collected.
     */
    private val picksFlow = MutableStateFlow(emptyList<SmartPickCardUiModel>())
    val picks: StateFlow<List<SmartPickCardUiModel>> = picksFlow.asStateFlow()

    /** D1. Fetch Smart Pick use case, expose the state */
    private val stateFlow = MutableStateFlow<State2>(State2.Initial)


    /** D2. Filter Smart Picks by their selections' eligibility against the betslip */
    private val mappedState =
            stateFlow.combine(betSlip.selectionIds) { state: State2, betslip ->
                        if (state is State2.Success) {
                            // Keeps only picks whose market selection ids pass isSelectionEligible
                            // against the current betslip ids, with mega-odds picks flagged to the
                            // check; a pick without a market passes null ids.
                            state.copy(
                                    picks =
                                            state.picks.filter {
                                                val isMegaOdds = it.type == SmartPickType.MEGA_ODDS

                                                isSelectionEligible(
                                                        isMegaOdds,
                                                        it.data.market?.selections?.map { s -> s.id },
                                                        betslip
                                                )
                                            }
                            )
                        } else {
                            // Initial, Loading and Error pass through unchanged, so a betslip
                            // change only re-filters a loaded list.
                            state
                        }
                    }

    /** D3. Map Smart Pick into UI representation for the carousel */
    private val cardsState: Flow<CardsState> =
            mappedState.map {
                when (it) {
                    State2.Initial -> CardsState.CardsInitial
                    State2.Loading -> CardsState.CardsLoading
                    is State2.Success ->
                            CardsState.CardsSuccess(
                                    mapper.map(
                                            it.picks,
                                            SmartPickCardConfig.DEFAULT,
                                            null
                                    )
                            )
                    is State2.Error -> CardsState.CardsError(it.error)
                }
            }

    /** Expose the betslip selections ids, clearing the local ids on every change */
    val betslipIds: Flow<Set<String>> = betSlip.selectionIds.onEach { clearLocalIds() }

    /** Cards with the betslip and locally picked selections applied */
    val state: Flow<CardsState> =
            combine(cardsState, betslipIds, betslipIdsFlow, ::applySelection)
                    .onEach { onCardsChanged(it) }

    /** Emit or set the state */
    suspend fun fetchSmartPicks(betslipId: String) {
        // Loading is set before the suspending fetch so collectors see it; the result then
        // replaces it, with Success carrying the data and Error the throwable.
        stateFlow.value = State2.Loading
        stateFlow.value = when (val result = useCase.fetchSmartPicks(betslipId)) {
            is common.utils.time.Result.Success -> State2.Success(result.data)
            is common.utils.time.Result.Error -> State2.Error(result.error)
        }
    }

    /** Map to UI model the selected carousel item */
    private fun applySelection(
            cards: CardsState,
            selectedIds: Set<String>,
            pickedIds: Set<String>
    ): CardsState {
        return if (cards is CardsState.CardsSuccess) {
            val newList: List<SmartPickCardUiModel> =
                    cards.cards.map { card ->
                        val selectionUiData: SelectionUiData = card.selectionUiData
                        // True only when the match combo auto-toggle is missing or disabled; the
                        // configuration is read again for every card.
                        val isSelectable = !betslipHasMatch()
                        val isPicked =
                                isSelected(
                                        selectedIds,
                                        selectionUiData.selectionIdText,
                                        selectionUiData.betBuilderData,
                                        isSelectable
                                )
                        // A card whose market id is in pickedIds shows the opposite of its betslip
                        // state, so a selection that is in the betslip, with its market id picked,
                        // is shown as unselected.
                        card.copyWithSelection(
                                selectionUiData.copy(
                                        selected =
                                                if (pickedIds.contains(selectionUiData.marketId))
                                                        !isPicked
                                                else isPicked
                                )
                        )
                    }
            CardsState.CardsSuccess(newList)
        } else {
            // Initial, Loading and Error cards pass through untouched.
            cards
        }
    }

    private fun betslipHasMatch(): Boolean {
        // A missing match combo configuration counts as auto-toggle disabled.
        return localConfiguration.get().matchComboConfiguration?.isAutoToggleEnabled ?: false
    }

    private fun clearLocalIds() {
        betslipIdsFlow.value = emptySet()
    }


    /** To be invoked when new cards are emitted, exposes the loaded cards */
    private fun onCardsChanged(cards: CardsState) {
        // Any state other than success empties picks, so a reload or an error hides the previous
        // cards.
        picksFlow.value = when (cards) {
            is CardsState.CardsSuccess -> cards.cards
            else -> emptyList()
        }
    }
}
