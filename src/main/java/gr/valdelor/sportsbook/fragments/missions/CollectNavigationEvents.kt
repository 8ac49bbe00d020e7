/*
 * Suspends while feeding the view model's navigation events into a NavigationEventCollector for
 * this fragment.
 */
package gr.valdelor.sportsbook.fragments.missions

internal suspend fun SbMissionDetailsFragment.collectNavigationEvents() {
    missionViewModel.navigationEventFlow.collect(NavigationEventCollector(this))
}
