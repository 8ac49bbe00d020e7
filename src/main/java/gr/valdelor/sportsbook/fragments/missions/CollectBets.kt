/*
 * Suspends while feeding the view model's bets state into a BetsCollector for this fragment.
 */
package gr.valdelor.sportsbook.fragments.missions

internal suspend fun SbMissionDetailsFragment.collectBets() {
    missionViewModel.betsState.collect(BetsCollector(this))
}
