/*
 * Applies opt-in results from the game entry point view model to the fragment's offers adapter.
 * Each event updates only the single item it carries.
 */
package casino.fragments

import casino.viewModels.GameEntryPointViewModel
import kotlinx.coroutines.flow.FlowCollector

class GameEntryPointItemCollector(
    private val fragment: GameEntryPointFragment,
) : FlowCollector<GameEntryPointViewModel.OptInEvent> {

    override suspend fun emit(value: GameEntryPointViewModel.OptInEvent) {
        // The four handled event types each replace one item kind in the adapter, and any other
        // OptInEvent subtype falls through to else and changes nothing.
        when (value) {
            is GameEntryPointViewModel.OptInEvent.TournamentOptIn -> {
                fragment.offersAdapter.updateTournamentItem(value.tournamentItem)
            }
            is GameEntryPointViewModel.OptInEvent.CasinoMissionOptIn -> {
                fragment.offersAdapter.updateCasinoMissionItem(value.casinoMissionItem)
            }
            is GameEntryPointViewModel.OptInEvent.LoyaltyOptIn -> {
                fragment.offersAdapter.updateLoyaltyItem(value.loyaltyItem)
            }
            is GameEntryPointViewModel.OptInEvent.StakeOfferOptIn -> {
                fragment.offersAdapter.updateStakeOfferItem(value.item)
            }
            else -> Unit
        }
    }
}
