/*
 * Defines the repository contract for one casino category page: loading it, streaming its games,
 * and keeping the selected filters together with the games that match them.
 */
package casino.repositories

import casino.models.CasinoCategoryPageParcel
import casino.viewModels.CasinoFilters
import com.selrinix.casino.model.CasinoGameViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CasinoCategoryGamesRepository {
    /**
     * Passed to loadCategoryPage; toString yields the short labels Force and IfNeeded.
     */
    sealed class RefreshPolicy {
        data object ForceRefresh : RefreshPolicy() {
            override fun toString() = "Force"
        }
        data object IfNeededRefresh : RefreshPolicy() {
            override fun toString() = "IfNeeded"
        }
    }

    fun observeGames(): Flow<List<CasinoGameViewModel>>

    fun observeSelectedFilters(): StateFlow<*>

    fun observeFilteredGames(): StateFlow<List<CasinoGameViewModel?>?>

    suspend fun applyFilters(selectedFilters: CasinoFilters)

    suspend fun loadCategoryPage(
        parcel: CasinoCategoryPageParcel,
        refreshPolicy: RefreshPolicy,
    )
}
