package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Fetches star players using the provided URL.
 *
 * This function triggers an asynchronous call within the view model scope to fetch star players.
 *
 * @param starPlayersUrl The URL from which star players should be fetched.
 */
fun HomeFragmentViewModel.fetchStarPlayers(starPlayersUrl: String) {
    // This call does not wait for the fetch, and any result reaches the UI only through the use
    // case.
    viewModelScope.launch {
        starPlayersUseCase.fetchStarPlayers(starPlayersUrl)
    }
}
