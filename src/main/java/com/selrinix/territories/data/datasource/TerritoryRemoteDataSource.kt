package com.selrinix.territories.data.datasource

import com.selrinix.territories.domain.model.TerritoryResult

/**
 * Fetches the territories from the server (written from its implementer, TerritoryRemoteDataSourceImpl).
 */
interface TerritoryRemoteDataSource {
    suspend fun fetchTerritories(baseUrl: String, path: String?): TerritoryResult
}
