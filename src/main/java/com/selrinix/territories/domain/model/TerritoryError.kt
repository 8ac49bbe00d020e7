/*
 * Closed set of failure kinds: seven singletons plus Server and Unknown, which carry data, so an
 * exhaustive when needs no else branch.
 */
package com.selrinix.territories.domain.model

sealed interface TerritoryError {
    data object NotFound : TerritoryError
    data object Empty : TerritoryError
    data object InvalidBaseUrl : TerritoryError
    data object TerritoryUpdateRequired : TerritoryError
    data object Offline : TerritoryError
    data object Timeout : TerritoryError
    data object Parse : TerritoryError
    data class Server(val code: Int) : TerritoryError
    data class Unknown(val message: String?) : TerritoryError
}
