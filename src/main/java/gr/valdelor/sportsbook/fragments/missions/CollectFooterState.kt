/*
 * Suspends while feeding the view model's footer state into a FooterStateCollector for this
 * fragment.
 */
package gr.valdelor.sportsbook.fragments.missions

internal suspend fun SbMissionDetailsFragment.collectFooterState() {
    missionViewModel.footerState.collect(FooterStateCollector(this))
}
