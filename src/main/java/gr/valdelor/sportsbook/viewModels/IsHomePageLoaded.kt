package gr.valdelor.sportsbook.viewModels

import arch.states.ViewState
import com.selrinix.contracts.configuration.configs.OnboardingConfigKey
import gr.valdelor.sportsbook.homeComponents.model.data.HomeComponentsType
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState

/**
 * Evaluates whether the home page data has finished loading.
 *
 * @param popularLeaguesState The state of popular leagues data.
 * @param topEventsUiState Current state of top events (folders and tournaments).
 * @param popularAccasLoaded Boolean indicating whether popular accas have finished loading.
 * @param storiesLoaded Boolean indicating whether stories have finished loading.
 * @return true if the home page data has loaded fully, false otherwise.
 */
fun HomeFragmentViewModel.isHomePageLoaded(
    popularLeaguesState: ViewState<*>,
    topEventsUiState: TopEventsUiState,
    popularAccasLoaded: Boolean,
    storiesLoaded: Boolean
): Boolean {
    val loadBetOfTheDay = homeComponentTypes.contains(HomeComponentsType.BET_OF_DAY)
    val loadStories = homeComponentTypes.contains(HomeComponentsType.STORIES)
    val loadPopularLeagues = homeComponentTypes.contains(HomeComponentsType.POPULAR_LEAGUES)
    val loadTopEvents = homeComponentTypes.contains(HomeComponentsType.TOP_EVENTS) &&
        configurationProvider.get(OnboardingConfigKey.TopEvents)

    // A component absent from the home layout counts as loaded, so it never blocks the result.
    val isPopularLeaguesDataLoaded = !loadPopularLeagues || popularLeaguesState !is ViewState.Loading
    // The bet of the day is judged by popularAccasLoaded, and no separate bet-of-the-day flag is
    // taken.
    val isBetOfTheDayLoaded = !loadBetOfTheDay || popularAccasLoaded
    val isStoriesLoaded = !loadStories || storiesLoaded
    // Top events wait only when both the layout includes them and the onboarding config enables
    // them.
    val isTopEventsLoaded = !loadTopEvents || !topEventsUiState.isLoading

    // With no components configured this is true at once.
    return isPopularLeaguesDataLoaded && isBetOfTheDayLoaded && isStoriesLoaded && isTopEventsLoaded
}
