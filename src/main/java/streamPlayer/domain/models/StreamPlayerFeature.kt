/*
 * Sealed set of player features: replays, or watch-and-bet wrapping an adapter.
 */
package streamPlayer.domain.models

import common.views.video.WatchNBetAdapter

sealed class StreamPlayerFeature {
    data object Replays : StreamPlayerFeature()
    data class WatchAndBet(val adapter: WatchNBetAdapter) : StreamPlayerFeature()
}
