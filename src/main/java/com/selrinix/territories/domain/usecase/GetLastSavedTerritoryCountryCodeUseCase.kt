/*
 * Returns the country of the repository's last saved territory, or null when none is saved, and
 * logs it; invokeBlocking wraps the same lookup for callers outside coroutines.
 */
package com.selrinix.territories.domain.usecase

import com.selrinix.logging.Logger3
import com.selrinix.territories.repository.TerritoriesRepository
import kotlinx.coroutines.runBlocking

class GetLastSavedTerritoryCountryCodeUseCase(
    private val repository: TerritoriesRepository
) {
    suspend operator fun invoke(): String? {
        val territoryCountryCode = repository.getLastSavedTerritory()?.country
        Logger3.log(
            4,
            "\uD83C\uDF0D GetLastSavedTerritoryCountryCodeUseCase",
            "invoke -> $territoryCountryCode"
        )
        return territoryCountryCode
    }

    /**
     * Blocks the calling thread until the suspend lookup completes.
     */
    fun invokeBlocking(): String? = runBlocking { invoke() }
}
