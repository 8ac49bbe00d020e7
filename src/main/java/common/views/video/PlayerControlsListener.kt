/*
 * Adjusts the replays and markets overlays of a StreamPlayerView2 when its player controls show or
 * hide. When the controls appear and the player is not buffering, the replays overlay returns to a
 * ShowButton state and, in full screen, the markets overlay does too, sending an analytics event
 * if markets were active. When the controls hide, the controller recomputes control visibility.
 */
package common.views.video

import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.PlayerControlView
import common.helpers.analytics.bottomNavigation.BottomNavigationAnalytics

class PlayerControlsListener(
    private val controller: StreamPlayerView2
) : PlayerControlView.VisibilityListener {

    // Callback used when the visibility of the player controls changes
    override fun onVisibilityChange(visibility: Int) {
        with(controller) {
            val marketsState = uiState
            val replaysState = replaysState

            if (visibility == View.VISIBLE) {

                // Nothing to update while the player is buffering
                playerView?.player?.let { player ->
                    if (player.playbackState == Player.STATE_BUFFERING)
                        // Returns from the whole callback, so neither the replays nor the markets
                        // updates below run while buffering.
                        return
                }


                if (replaysState.isAvailable) {
                    when (replaysState.state) {
                        is PlayerState.ShowButton,
                        is PlayerState.Idle,
                        -> {
                            // Idle and an already shown button both end in the same ShowButton
                            // state.
                            updateReplaysUi(PlayerState.ShowButton(true, false), null)
                        }

                        is ShowReplayList -> {
                            // A replay list with an empty selectedReplayId is put back to the
                            // button and every video listener gets onVideoError.
                            if ((replaysState.state as ShowReplayList).selectedReplayId.isEmpty()) {
                                updateReplaysUi(
                                    PlayerState.ShowButton(true, false),
                                    null
                                )
                                videoEventListeners.forEach { listener -> listener.onVideoError() }
                            }
                        }

                        else -> {}
                    }
                }

                if (fullscreen && marketsState.isAvailable) {
                    // Markets change only while replays are idle; the analytics event goes out
                    // just when the markets overlay was in ActiveState.
                    if (replaysState.state.isIdle) {
                        if (marketsState.uiState is ActiveState) {
                            marketsController?.analyticsEngine?.onEvent(
                                BottomNavigationAnalytics().apply {
                                    eventName = "WatchandBet"
                                    properties.putString("event_category", "Watch and Bet")
                                    properties.putString("event_action", "Bet Now Close")
                                }
                            )
                        }
                        updateMarketsVisibility(
                            PlayerState.ShowButton(
                                true,
                                false
                            )
                        )
                    }
                }
            } else {
                updateControlsVisibility()
            }
        }
    }
}
