package gr.valdelor.sportsbook.fragments.missions

/**
 * Suspends while the footer state flow is collected.
 */
internal suspend fun SbMissionDetailsFragment.collectFooterState() {
    missionViewModel.footerStateFlow.collect(FooterStateCollector(this))
}
