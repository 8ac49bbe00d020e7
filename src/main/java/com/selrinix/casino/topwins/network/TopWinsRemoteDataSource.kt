package com.selrinix.casino.topwins.network

/**
 * Remote source for operator top winners and the customer's own top wins.
 */
interface TopWinsRemoteDataSource {

    suspend fun getTopWinners(): Any?

    suspend fun getCustomerTopWins(): Any?
}
