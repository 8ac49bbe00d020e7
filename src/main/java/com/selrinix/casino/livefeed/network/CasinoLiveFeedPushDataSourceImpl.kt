/*
 * Turns pushed live-feed messages into games updates for LiveFeedNetworkApi callers. Messages for
 * the LIVE_FEED target are parsed by Gson into LiveFeedGamesUpdateDto, and the parsing runs on the
 * default dispatcher through flowOn. A message that throws while parsing is dropped, so one bad
 * payload does not end the stream.
 */
package com.selrinix.casino.livefeed.network

import com.google.gson.Gson
import com.selrinix.casino.livefeed.network.model.LiveFeedGamesUpdateDto
import com.selrinix.casino.network.push.CasinoPushTarget
import casino.di.CasinoPushMessagesAdapter
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class CasinoLiveFeedPushDataSourceImpl(
  casinoPushMessages: CasinoPushMessagesAdapter,
  val gson: Gson,
  dispatcherProvider: DispatcherProvider,
) : LiveFeedNetworkApi {
  // Payloads that fail to parse are logged and skipped.
  private val gamesUpdates: Flow<LiveFeedGamesUpdateDto> = casinoPushMessages.messagesFor(CasinoPushTarget.LIVE_FEED)
    .mapNotNull { element ->
      try {
        // A null result from fromJson is also dropped by mapNotNull, the same way as a failed
        // parse.
        gson.fromJson(element, LiveFeedGamesUpdateDto::class.java)
      } catch (e: Exception) {
        Logger3.log(4, "CasinoPushHelper", e)
        null
      }
    }
    .flowOn(dispatcherProvider.defaultDispatcher)

  /**
   * Returns the same flow instance on every call, but each collector runs its own parsing of the
   * messages it receives.
   */
  override fun observeGamesUpdates(): Flow<LiveFeedGamesUpdateDto> = gamesUpdates
}
