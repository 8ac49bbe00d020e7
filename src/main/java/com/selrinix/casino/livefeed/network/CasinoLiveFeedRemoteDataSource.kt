/*
 * Declares a suspending one-shot fetch of live-feed games, typed loosely as Any?.
 */
package com.selrinix.casino.livefeed.network

interface CasinoLiveFeedRemoteDataSource {
  suspend fun getLiveFeedGames(): Any?
}
