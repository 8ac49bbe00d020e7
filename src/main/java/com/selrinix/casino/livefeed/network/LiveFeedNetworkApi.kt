/*
 * Exposes a stream of pushed live-feed games updates for an implementation to supply.
 */
package com.selrinix.casino.livefeed.network

import com.selrinix.casino.livefeed.network.model.LiveFeedGamesUpdateDto
import kotlinx.coroutines.flow.Flow

interface LiveFeedNetworkApi {
  fun observeGamesUpdates(): Flow<LiveFeedGamesUpdateDto>
}
