package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads more games from the provided URL.
 *
 * This method triggers an asynchronous operation on the viewModelScope to fetch additional games.
 *
 * @param url The URL for the next page of games.
 */
fun HomeFragmentViewModel.loadMoreGames(url: String) {
    // Each call starts its own coroutine, so repeated calls with the same URL are not merged here.
    viewModelScope.launch {
        moreGamesDelegate.loadMoreGames(url)
    }
}
