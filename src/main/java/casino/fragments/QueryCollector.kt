/*
 * Hands each emitted search string to the view model's onSearchTermChanged, one call per value.
 */
package casino.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class QueryCollector(
    private val fragment: CasinoSearchFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.casinoSearchViewModel.onSearchTermChanged(value)
    }
}
