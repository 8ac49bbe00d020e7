/*
 * Fetches live-feed games through the service and passes the returned Outcome to toDataResult,
 * returning that result.
 */
package com.selrinix.casino.livefeed.network

import com.selrinix.casino.network.utils.toDataResult

class CasinoLiveFeedRemoteDataSourceImpl(
  private val service: CasinoLiveFeedService,
) : CasinoLiveFeedRemoteDataSource {
  override suspend fun getLiveFeedGames() = service.getLiveFeedGames().toDataResult()
}
