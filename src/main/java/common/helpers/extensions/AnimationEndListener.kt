/*
 * Adapts an Animator listener so that only the end of an animation reaches the given
 * BottomNavAnimationListener; start, repeat and cancel are ignored.
 */
package common.helpers.extensions

import android.animation.Animator
import common.views.BottomNavAnimationListener

internal class AnimationEndListener(private val onEnd: BottomNavAnimationListener): Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationRepeat(p0: Animator) {}
    override fun onAnimationEnd(p0: Animator) { onEnd.invoke(p0) }

    override fun onAnimationCancel(p0: Animator) {}

}
