/*
 * Runs the first required action when an animator starts and the second when it ends, which
 * Android also signals after a cancel; cancel and repeat do nothing.
 */
package common.helpers

import android.animation.Animator

internal class AnimationStartEndListener(
    private val startAction: Runnable,
    private val endAction: Runnable
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        startAction.run()
    }

    override fun onAnimationEnd(animation: Animator) {
        endAction.run()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
