package gr.valdelor.sportsbook.viewModels

/** URL-backed Bet of the Day cards post [NavigationEvent.NavigateToLinkBanner]. */
internal suspend fun HomeFragmentViewModel.betOfDayUrlNavigation(url: String) {
    // emit suspends until collectors accept the event, so a slow collector delays the caller.
    betOfDayClickEvents.emit(HomeFragmentViewModel.NavigationEvent.NavigateToLinkBanner(url))
}
