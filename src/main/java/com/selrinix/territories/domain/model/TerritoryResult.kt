/*
 * Holds either a list of territories or one TerritoryError.
 */
package com.selrinix.territories.domain.model

sealed interface TerritoryResult {
    data class Success(val territories: ArrayList<Territory>) : TerritoryResult
    data class Failure(val error: TerritoryError) : TerritoryResult
}
