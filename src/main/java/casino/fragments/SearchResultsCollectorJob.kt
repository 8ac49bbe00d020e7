/*
 * Feeds every uiState value into SearchResultsCollector; its type is Nothing, so it ends only by
 * cancellation or an exception.
 */
package casino.fragments

internal class SearchResultsCollectorJob(
    private val fragment: CasinoSearchFragment
) {
    suspend fun run(): Nothing = fragment.casinoSearchViewModel.uiState.collect(SearchResultsCollector(fragment))
}
