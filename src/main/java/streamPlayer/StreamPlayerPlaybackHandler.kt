/*
 * A handler chosen by type. Type 0 applies an animation once playback becomes active. Type 1 moves
 * a TextureView from the previously attached video player to a new one, tracking that player in a
 * single-slot array. Any other type forwards the argument to a click handler and then records an
 * analytics event.
 */
package streamPlayer

import ag.obraria.virtualstadium.datasdk.model.p
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import app.compose.holders.AnalyticsTracker
import android.view.TextureView

internal class StreamPlayerPlaybackHandler(
    val target: Any?,
    val argument: Any?,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val viewModel = target as StreamPlayerViewModel
                val animation = argument as streamPlayer.domain.entities.StreamPlayerAnimation

                val state = p1 as streamPlayer.domain.models.PlaybackState2
                // Any state other than ActiveState leaves the animation unchanged.
                if (state is streamPlayer.domain.models.PlaybackState2.ActiveState) {
                    viewModel.setAnimation(animation)
                }
                return Unit
            }
            1 -> {
                // A one-element array used as a mutable reference shared across calls. Slot 0
                // holds the player last attached, or null before the first call.
                val playerRef = target as Array<social.core.presentation.helpers.video.VideoPlayer?>
                val newPlayer = argument as social.core.presentation.helpers.video.VideoPlayer

                val textureView = p1 as TextureView
                // Detach the view from the previous player, if any
                if (playerRef[0] != newPlayer) {
                    // The view is cleared from the old player before it is attached to the new
                    // one, so the view is never bound to both players.
                    playerRef[0]?.exoPlayer?.clearVideoTextureView(textureView)
                    playerRef[0] = newPlayer
                }

                // Attach the view to the current player
                newPlayer.exoPlayer?.setVideoTextureView(textureView)
                return Unit
            }
            else -> {
                val onInsightClick = target as Function1<p, Unit>
                val tracker = argument as AnalyticsTracker

                val insight = p1 as p
                // The click handler runs before the BetInsightsOutcome event is tracked, so a
                // throwing handler skips the tracking.
                onInsightClick(insight)
                tracker.track(AnalyticEventType.BetInsightsOutcome)
                return Unit
            }
        }
    }
}
