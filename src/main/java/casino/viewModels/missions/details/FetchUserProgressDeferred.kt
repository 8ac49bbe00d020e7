/*
 * Requests the user's progress on this mission from the bonus service controller.
 */
package casino.viewModels.missions.details

internal suspend fun MissionDetailsViewModel.fetchUserProgressDeferred() =
    bonusServiceController.getUserProgress(casinoMissionId)
