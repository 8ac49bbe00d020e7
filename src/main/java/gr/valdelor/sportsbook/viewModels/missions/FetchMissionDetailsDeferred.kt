/*
 * Fetches the details of the view model's current mission through bonusServiceController.
 */
package gr.valdelor.sportsbook.viewModels.missions

internal suspend fun SbMissionViewModel.fetchMissionDetailsDeferred() =
    bonusServiceController.getMissionDetails(missionId)
