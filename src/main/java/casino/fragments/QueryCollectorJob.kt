/*
 * Feeds debounced text changes from the search field into QueryCollector, suspending while
 * collection runs.
 */
package casino.fragments

import com.selrinix.android_utils.extensions.textChangesDebounced

internal class QueryCollectorJob(
    private val fragment: CasinoSearchFragment
) {
    suspend fun run() = fragment.searchBarBinding.fragmentSearchEditText.textChangesDebounced().collect(QueryCollector(fragment))
}
