/*
 * Each emitted tick fetches fresh missions for the offers held here. It then patches the UI state
 * on the main dispatcher through MissionsUpdateCoroutine.
 */
package casino.viewModels

import casino.models.CasinoInGameOffersDto
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Polling refresh of casino offers.
 * Only casino missions are refreshed.
 */
class OffersPollingCollector(
    private val model: GameEntryPointViewModel,
    private val offers: List<CasinoInGameOffersDto>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = fetchAndPublishOffers()

    suspend fun fetchAndPublishOffers() {
        val updatedMissions: List<GameEntryPointCasinoMissionItem> =
            model.casinoOffersUseCase.fetchCasinoMissions(offers, showMissionsUnderCategory = true)
        // The read-modify-write of uiState runs on the main dispatcher, not on the dispatcher the
        // fetch ran on.
        withContext(model.dispatcherProvider.mainDispatcher) {
            val coroutine = MissionsUpdateCoroutine(model, updatedMissions)
            coroutine.run()
        }
    }
}
