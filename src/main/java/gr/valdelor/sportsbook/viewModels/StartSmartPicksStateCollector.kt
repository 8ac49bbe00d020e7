/*
 * Mirrors the smart picks state into the view model's dynamic components. A success replaces any
 * smart picks part with one that holds the new cards at the given position. An error removes that
 * part, and other states change nothing.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.live.danae.helpers.SelectionOrderComparator
import gr.valdelor.sportsbook.preeventpage.smartpicks.PreEventSmartPicksData
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.smartpicks.presentation.SmartPicksUseCase.CardsState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Suspends until the state flow completes or the calling coroutine is cancelled.
 */
internal suspend fun PreEventViewModel.startSmartPicksStateCollector(position: Int) {
    // Only the latest state is handled, and update applies the filter, add and sort atomically, so
    // on success the list ends with exactly one smart picks part.
    smartPicksUseCase.state.collectLatest { cardsState ->
        when (cardsState) {
            is CardsState.CardsSuccess -> {
                // Replace any existing smart picks component with the new one
                dynamicComponents.update { components ->
                    components
                        .filter { it.adapterViewPart !is AdapterPart.SmartPicksPart }
                        .plus(
                            PreEventDynamicComponent(
                                position = position,
                                adapterViewPart = AdapterPart.SmartPicksPart(
                                    index = position,
                                    model = PreEventSmartPicksData(cardsState.cards)
                                )
                            )
                        ).sortedWith(SelectionOrderComparator(1))
                }
            }

            is CardsState.CardsError -> {
                // With no smart picks part present, the list is left unchanged.
                dynamicComponents.update { components ->
                    components.filter { it.adapterViewPart !is AdapterPart.SmartPicksPart }
                }
            }

            else -> Unit
        }
    }
}
