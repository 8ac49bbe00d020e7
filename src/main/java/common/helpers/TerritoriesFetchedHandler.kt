package common.helpers

import androidx.appcompat.app.AppCompatActivity
import com.selrinix.territories.domain.model.Territory

/**
 * Success callback of [TerritoryManager.requestTerritoriesFromUrl] (R8's merged holder had no body
 * in the tree). The fetched list is stored with its fetch time, as the refresh callback stores it;
 * the one territory of the list, or else the entry that matches the destination territory (country
 * and company code), is applied and then [onSuccess] runs. A list that gives no territory runs
 * [onFailure].
 */
class TerritoriesFetchedHandler(
    @JvmField val owner: TerritoryManager,
    @JvmField val activity: AppCompatActivity,
    @JvmField val onSuccess: Runnable?,
    @JvmField val onFailure: Runnable?,
) : (List<Territory>) -> Unit {

    override fun invoke(territories: List<Territory>) {
        val repository = owner.territoryRepository
        if (territories.isNotEmpty()) {
            repository.setSavedTerritories(territories)
            repository.setLastTerritoriesFetchAt(System.currentTimeMillis())
        }
        val destination = repository.getDestinationTerritory()
        val territory = territories.singleOrNull()
            ?: territories.find { destination != null && it.country == destination.country && it.companyCode == destination.companyCode }
        if (territory != null) {
            owner.applyTerritory(activity, territory, onSuccess)
        } else {
            onFailure?.run()
        }
    }
}
