/*
 * Animator listener that calls onComplete when a non-looping animation ends, or, when looping with
 * a repeatCount other than -1, after every repeatCount repeats, keeping the count in the shared
 * iteration state.
 */
package copilot.views.components

import android.animation.Animator
import androidx.compose.runtime.MutableIntState

class LottieRepeatListener(
    private val loop: Boolean,
    private val onComplete: () -> Unit,
    private val repeatCount: Int,
    private val iteration: MutableIntState
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        iteration.intValue = 0
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!loop) onComplete()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {
        // With -1 no repeats are counted, so a looping animation never triggers onComplete.
        if (loop && repeatCount != -1) {
            iteration.intValue += 1
            if (iteration.intValue >= repeatCount) {
                onComplete()
                iteration.intValue = 0
            }
        }
    }
}
