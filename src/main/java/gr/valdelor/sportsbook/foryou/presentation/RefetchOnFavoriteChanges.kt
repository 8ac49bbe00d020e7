package gr.valdelor.sportsbook.foryou.presentation

import kotlinx.coroutines.flow.debounce

suspend fun ForYouFragmentViewModel.refetchOnFavoriteChanges(favoriteIdsModel: ForYouEvents) {
    // Bursts of favourites changes within 50 ms collapse into one cached fetchData.
    favoriteIdsModel.events.debounce(50).collect { fetchData(true) }
}
