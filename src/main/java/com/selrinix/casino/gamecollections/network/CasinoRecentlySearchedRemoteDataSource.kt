/*
 * Contract for loading recently searched games as a DataResult wrapping a possibly null list.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.network.model.GameDto

interface CasinoRecentlySearchedRemoteDataSource {

    suspend fun getRecentlySearchedGames(): DataResult<List<GameDto>?>
}
