/*
 * Defines the remote source contract for top winners and customer top wins, each suspending and
 * returning its DTO inside a DataResult.
 */
package com.selrinix.casino.topwins.network

import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.topwins.network.model.TopWinnersResponseDto
import com.selrinix.casino.topwins.network.model.TopWinsDto

interface TopWinsRemoteDataSource {

    suspend fun getTopWinners(): DataResult<TopWinnersResponseDto>

    suspend fun getCustomerTopWins(): DataResult<TopWinsDto>
}
