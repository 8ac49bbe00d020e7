/*
 * Patches the current successful UI state with fresh mission progress and leaves every other offer
 * item as it is. A state that is not Success, or a null offer list, ends the run with no change.
 * Missions are matched by id, and only progress is taken from the update. Position, priority,
 * opt-in animation and category stay from the current item.
 */
package casino.viewModels

import casino.viewModels.missions.details.CasinoMissionWidgetUiModel
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem

class MissionsUpdateCoroutine(
    private val model: GameEntryPointViewModel,
    private val updatedMissions: List<GameEntryPointCasinoMissionItem>
) {
    fun run() {
        val currentState =
            model.uiState.value as? GameEntryPointViewModel.UiState.Success ?: return
        val currentOffers = currentState.offers ?: return
        val updatedOffers = currentOffers.map { item ->
            if (item !is GameEntryPointCasinoMissionItem) return@map item
            val updatedMission = updatedMissions.find { it.id == item.id } ?: return@map item
            // An update that has no progress leaves the item unchanged.
            val newClientProgress = updatedMission.casinoMissionUiModel?.progress ?: return@map item
            // If the current item has no mission model, the rebuilt item carries null.
            val newClientMissionUiModel = item.casinoMissionUiModel?.let {
                CasinoMissionWidgetUiModel.withProgress(
                    missionWidgetUiModel = it,
                    newProgress = newClientProgress
                )
            }
            GameEntryPointCasinoMissionItem(
                id = item.id,
                position = item.position,
                priorityIndex = item.priorityIndex,
                animateOptin = item.animateOptin,
                casinoMissionUiModel = newClientMissionUiModel,
                categoryType = item.categoryType
            )
        }
        model.uiState.value = GameEntryPointViewModel.UiState.Success(updatedOffers)
    }
}
