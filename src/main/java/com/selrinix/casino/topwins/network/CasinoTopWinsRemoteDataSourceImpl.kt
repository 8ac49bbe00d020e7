/*
 * Adapts the Retrofit service to TopWinsRemoteDataSource by wrapping each call's outcome in a
 * DataResult.
 */
package com.selrinix.casino.topwins.network

import com.selrinix.casino.network.utils.toDataResult
import com.selrinix.casino.network.utils.toDataResultOrDefault
import com.selrinix.casino.topwins.network.model.TopWinsDto

internal class CasinoTopWinsRemoteDataSourceImpl(
    private val service: CasinoTopWinsService
) : TopWinsRemoteDataSource {

    override suspend fun getTopWinners() = service.getTopWinners().toDataResult()

    /**
     * Only this call passes a factory for an empty TopWinsDto.
     */
    override suspend fun getCustomerTopWins() =
        service.getCustomerTopWins().toDataResultOrDefault { TopWinsDto() }
}
