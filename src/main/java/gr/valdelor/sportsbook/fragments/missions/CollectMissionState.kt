/*
 * Suspends while feeding the view model's UI state into a MissionStateCollector for this fragment.
 */
package gr.valdelor.sportsbook.fragments.missions

internal suspend fun SbMissionDetailsFragment.collectMissionState() {
    missionViewModel.uiState.collect(MissionStateCollector(this))
}
