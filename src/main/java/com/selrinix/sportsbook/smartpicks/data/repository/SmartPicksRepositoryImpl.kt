/*
 * Fetches smart picks through the data source and turns the response into domain models with the
 * mapper. Both overloads pass the same sport-type filter to the request and to the mapper, so
 * picks are filtered again after the fetch. The first overload returns only the picks; the second
 * also returns sports-picker entries.
 */
package com.selrinix.sportsbook.smartpicks.data.repository

import com.selrinix.sportsbook.smartpicks.data.mapper.SmartPicksMapper
import com.selrinix.sportsbook.smartpicks.domain.repository.SmartPicksRepository
import com.selrinix.sportsbook.smartpicks.model.SmartPickModel
import com.selrinix.sportsbook.smartpicks.model.SmartPicksWithSportsPicker
import com.selrinix.sportsbook.smartpicks.network.datasource.SmartPicksDataSource

/**
 * Implementation of [SmartPicksRepository].
 *
 * Handles data fetching from SmartPicks API endpoints and maps
 * DTOs (Data Transfer Objects) to domain models.
 */
class SmartPicksRepositoryImpl(
    private val dataSource: SmartPicksDataSource,
    private val dtoMapper: SmartPicksMapper
) : SmartPicksRepository {

    override suspend fun getSmartPicks(
        customerId: String,
        language: String,
        filterBySportsType: List<Int>
    ): List<SmartPickModel> {
        val result = dataSource.getSmartPicks(
            customerId = customerId,
            sportsType = filterBySportsType,
            language = language
        )


        // A null data field yields an empty list without calling the mapper; an empty filter list
        // makes the mapper keep every pick.
        return result.data?.let {
            dtoMapper.mapToSmartPicks(it, filterBySportsType).smartPicks
        } ?: emptyList()
    }

    override suspend fun getSmartPicks(
        customerId: String,
        filterBySportsType: List<Int>?,
        oddsType: String?,
        sportIdsForSportsPicker: List<String>?,
        language: String?,
        page: Int?,
        mustBeInPlay: Boolean
    ): SmartPicksWithSportsPicker {
        val result = dataSource.getSmartPicks(
            customerId = customerId,
            sportsType = filterBySportsType,
            oddsType = oddsType,
            sportIdsForSportsPicker = sportIdsForSportsPicker,
            language = language,
            page = page,
            mustBeInPlay = mustBeInPlay
        )
        val responseDto = result.data

        // A null response goes to the mapper unchanged, which then returns no picks and a null
        // sports picker.
        return dtoMapper.mapToSmartPicks(responseDto, filterBySportsType)
    }
}
