/*
 * Mutable snapshot of replay availability, the chosen replay, its URL and the player's UI state.
 */
package common.views.video.replays

import common.views.video.PlayerState

data class ReplaysState(
    var isAvailable: Boolean,
    var selectedReplayId: String,
    var replayUrl: String,
    var uiState: PlayerState,
)
