/*
 * Contract for Bet of Day data: state flows of the model list and of string-keyed counts, plus
 * calls to clear and fetch.
 */
package com.selrinix.sportsbook.betofday.domain.repository

import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.utils.Result
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository interface for Bet of Day data.
 */
interface BetOfDayRepository {

    /**
     * Null values are dropped by BetOfDayRedesignUseCase.
     */
    fun getStateFlow(): StateFlow<Result<List<BetOfDayModel>>?>

    fun clear(): Unit?

    /**
     * Observed counters.
     */
    fun observeCounts(): kotlinx.coroutines.flow.StateFlow<Map<String, Int>>

    suspend fun fetchCounts()
}
