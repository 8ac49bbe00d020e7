/*
 * Routes bet copilot entrypoint states to one of three placements: the header state holder, an
 * indexed dynamic list component, or the footer handler.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.viewModels.PreEventViewModel.Placement
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PreEventViewModel.subscribeToBetCopilotEntrypoint(placement: Placement) {
    betCopilotEntrypointDelegate.state.collectLatest { state ->
        when (placement) {
            is Placement.Header -> {
                // Header placement removes any list entry first, so only the header state carries
                // the entrypoint.
                removeComponent(AdapterViewType.TYPE_PRE_EVENT_BET_COPILOT_ENTRY_POINT)
                betCopilotHeaderState.value = state
            }

            is Placement.Indexed -> {
                // Indexed placement clears the header, and a Hidden state removes the list entry
                // instead of adding a hidden one.
                betCopilotHeaderState.value = BetCopilotEntrypointState.Hidden
                if (state is BetCopilotEntrypointState.Hidden) {
                    removeComponent(AdapterViewType.TYPE_PRE_EVENT_BET_COPILOT_ENTRY_POINT)
                } else {
                    // Each visible state builds a new component at the placement index, with the
                    // state as its model.
                    addComponent(
                        PreEventDynamicComponent(
                            position = placement.index,
                            adapterViewPart = AdapterPart.BetCopilotPart(
                                type = AdapterViewType.TYPE_PRE_EVENT_BET_COPILOT_ENTRY_POINT,
                                index = placement.index,
                                model = state,
                            )
                        )
                    )
                }
            }

            is Placement.Footer -> handleBetCopilotFooter()
        }
    }
}
