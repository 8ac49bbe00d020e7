/*
 * Looks up the repository's last saved territory and returns its company id, logging the value
 * before returning it.
 */
package com.selrinix.territories.domain.usecase

import com.selrinix.logging.Logger3
import com.selrinix.territories.repository.TerritoriesRepository

class GetLastSavedTerritoryCompanyIdUseCase(
    private val repository: TerritoriesRepository
) {
    suspend operator fun invoke(): Int? {
        // Gives null when the repository has no saved territory; that null is logged too.
        val territoryCompanyId = repository.getLastSavedTerritory()?.companyId
        Logger3.log(
            4,
            "\uD83C\uDF0D GetLastSavedTerritoryCompanyIdUseCase",
            "invoke -> $territoryCompanyId"
        )
        return territoryCompanyId
    }
}
