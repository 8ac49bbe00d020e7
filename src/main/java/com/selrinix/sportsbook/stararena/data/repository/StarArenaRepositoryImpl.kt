/*
 * Fetches Star Arena details from the data source by path and event id, and turns the possibly
 * null response into a StarArenaDetailsModel whose fields are never null.
 */
package com.selrinix.sportsbook.stararena.data.repository

import com.selrinix.sportsbook.stararena.data.mapper.StarArenaMapper
import com.selrinix.sportsbook.stararena.domain.repository.StarArenaRepository
import com.selrinix.sportsbook.stararena.model.StarArenaDetailsModel
import com.selrinix.sportsbook.stararena.network.datasource.StarArenaDataSource

internal class StarArenaRepositoryImpl(
    private val dataSource: StarArenaDataSource,
    private val dtoMapper: StarArenaMapper,
) : StarArenaRepository {
    override suspend fun getStarArenaDetails(path: String, eventId: String): StarArenaDetailsModel {
        return dataSource.getStarArenaDetails(path, eventId).let { response ->
            dtoMapper.run {
                StarArenaDetailsModel(
                    isEnabled = response?.enabled == true,
                    title = response?.title.orEmpty(),
                    subtitle = response?.subtitle.orEmpty(),
                    actionLink = response?.actionLink.orEmpty()
                )
            }
        }
    }
}
