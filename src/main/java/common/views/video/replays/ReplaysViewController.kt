/*
 * Connects the markets player's replay controls to caller callbacks: the replays button, the
 * header start icon and the player restart button forward clicks, and list taps reach
 * onReplayClick as a replay id.
 */
package common.views.video.replays

import android.animation.ValueAnimator
import android.view.View
import com.betano.sportsbook.R
import common.helpers.DefaultDataStoreHelper
import common.helpers.extensions.makeGone
import common.helpers.extensions.setOnSafeClickListener
import gr.valdelor.sportsbook.databinding.MarketsPlayerBinding

class ReplaysViewController(
    val binding: MarketsPlayerBinding,
    private val defaultDataStoreHelper: DefaultDataStoreHelper,
    onReplaysButtonClick: () -> Unit,
    onReplayClick: (replayId: String) -> Unit,
    onReplayCloseClick: () -> Unit,
    onReplayRestartClick: () -> Unit,
    private val onReplayReady: () -> Unit,
    private val onReplayClosed: () -> Unit
) {

    private var animator: ValueAnimator? = null

    val replayListAdapter by lazy {
        ReplayListAdapter { replay -> onReplayClick(replay.id) }
    }

    var isActive = true

    fun hideOnboarding() {
        // Cancelling first stops further frames, so the size and alpha updates cannot keep running
        // once the view is gone.
        animator?.cancel()

        binding.replaysButtonOnboardingView.makeGone()
    }

    init {
        with(binding.replaysButton) {
            setBackgroundResource(R.drawable.stream_button_bg_selector)
            isExtended = false
            setOnSafeClickListener {
                onReplaysButtonClick()
            }
        }

        with(binding.incMediaHeader.startIcon) {
            setOnSafeClickListener {
                onReplayCloseClick()
            }
        }

        with(binding.exoplayer) {
            // The restart button is looked up by id inside the player view; if it is absent, no
            // listener is set.
            findViewById<View>(R.id.exo_restart)?.setOnSafeClickListener {
                onReplayRestartClick()
            }
        }
    }
}
