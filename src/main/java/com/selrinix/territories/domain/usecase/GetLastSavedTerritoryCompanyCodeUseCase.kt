/*
 * Returns the company code of the repository's last saved territory, or null when none is saved,
 * and logs the value first; invokeBlocking runs the same lookup for non-suspending callers.
 */
package com.selrinix.territories.domain.usecase

import com.selrinix.logging.Logger3
import com.selrinix.territories.repository.TerritoriesRepository
import kotlinx.coroutines.runBlocking

class GetLastSavedTerritoryCompanyCodeUseCase(
    private val repository: TerritoriesRepository
) {
    suspend operator fun invoke(): String? {
        val territoryCompanyCode = repository.getLastSavedTerritory()?.companyCode
        Logger3.log(
            4,
            "\uD83C\uDF0D GetLastSavedTerritoryCompanyCodeUseCase",
            "invoke -> $territoryCompanyCode"
        )
        return territoryCompanyCode
    }

    /**
     * Blocks the calling thread until the suspend lookup completes.
     */
    fun invokeBlocking(): String? = runBlocking { invoke() }
}
