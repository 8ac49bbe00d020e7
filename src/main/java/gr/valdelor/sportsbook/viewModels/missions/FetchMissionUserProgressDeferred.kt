/*
 * Gets the user's progress on the current mission by calling startMission.
 */
package gr.valdelor.sportsbook.viewModels.missions

internal suspend fun SbMissionViewModel.fetchMissionUserProgressDeferred() =
    bonusServiceController.startMission(missionId)
