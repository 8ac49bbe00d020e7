/*
 * Suspends while feeding the view model's timer state into a HeroOfferCollector for this fragment.
 */
package gr.valdelor.sportsbook.fragments.missions

internal suspend fun SbMissionDetailsFragment.collectHeroOffer() {
    missionViewModel.timerState.collect(HeroOfferCollector(this))
}
