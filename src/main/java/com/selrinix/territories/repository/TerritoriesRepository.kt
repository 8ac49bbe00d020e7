/*
 * Contract for callback-based territory loading and for persisted territory state: the saved list,
 * the last fetch time, and the current, last saved and destination territories.
 */
package com.selrinix.territories.repository

import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.domain.model.TerritoryError

interface TerritoriesRepository {
    /**
     * Results come back through onSuccess or onError rather than a return value, and locale is
     * optional.
     */
    fun requestTerritories(
        country: String,
        locale: String?,
        onSuccess: (List<Territory>) -> Unit,
        onError: (TerritoryError) -> Unit
    )
    /**
     * Takes a base URL and an optional country code instead of a country and locale.
     */
    fun fetchTerritoriesLegacy(
        baseUrl: String,
        countryCode: String?,
        onSuccess: (List<Territory>) -> Unit,
        onError: (TerritoryError) -> Unit
    )
    /**
     * Java callers must catch or declare InterruptedException.
     */
    @Throws(InterruptedException::class)
    fun getLastTerritoriesFetchAt(): Long?
    fun setLastTerritoriesFetchAt(at: Long?)
    fun getSavedTerritories(): List<Territory>
    fun setSavedTerritories(territories: List<Territory>)
    /**
     * The only suspending member of this interface.
     */
    suspend fun syncTerritories()
    fun getCurrentTerritory(): com.selrinix.territories.domain.model.Territory?
    fun setCurrentTerritory(territory: com.selrinix.territories.domain.model.Territory?)
    fun getLastSavedTerritory(): com.selrinix.territories.domain.model.Territory?
    fun setLastSavedTerritory(territory: com.selrinix.territories.domain.model.Territory?)
    fun getDestinationTerritory(): com.selrinix.territories.domain.model.Territory?
    fun setDestinationTerritory(territory: com.selrinix.territories.domain.model.Territory?)
    fun clearTerritories()
}
