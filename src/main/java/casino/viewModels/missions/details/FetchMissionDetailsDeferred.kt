/*
 * Requests this mission's details from the bonus service controller by casinoMissionId.
 */
package casino.viewModels.missions.details

internal suspend fun MissionDetailsViewModel.fetchMissionDetailsDeferred() =
    bonusServiceController.syncState(casinoMissionId)
