/*
 * Runs an optional action when an animator ends, which Android also signals after a cancel; the
 * start, cancel and repeat callbacks do nothing.
 */
package common.helpers

import android.animation.Animator

internal class AnimationEndListener(private val endAction: Runnable?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        endAction?.run()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
