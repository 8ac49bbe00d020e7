/*
 * Acts only when a transition ends: the first time for the activity it sends a local
 * "must-move-sb-chip" broadcast, and each time it tells the activity the transition finished; the
 * other transition callbacks do nothing.
 */
package casino.activities

import android.content.Intent
import android.transition.Transition
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class TransitionEndListener(private val activity: CasinoActivity) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        // The chip-move broadcast is sent only once per activity
        if (!activity.mustMoveChipBroadcastSent) {
            // The flag is stored on the activity, so it holds across transitions and across
            // listener instances.
            activity.mustMoveChipBroadcastSent = true
            LocalBroadcastManager.getInstance(activity).sendBroadcast(
                Intent(
                    "must-move-sb-chip"
                )
            )
        }
        activity.onTransitionFinished(true)
    }

    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
    override fun onTransitionStart(transition: Transition) {}
}
