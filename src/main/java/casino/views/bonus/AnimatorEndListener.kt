/*
 * Adapts a function to an animator listener that reacts only when the animation ends, calling that
 * function with the stored ViewPropertyAnimator; start, cancel and repeat do nothing.
 */
package casino.views.bonus

import android.animation.Animator
import android.view.ViewPropertyAnimator

class AnimatorEndListener(
    private val endAction: (ViewPropertyAnimator) -> Any?,
    private val animator: ViewPropertyAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: android.animation.Animator) {}

    override fun onAnimationEnd(animation: android.animation.Animator) {
        endAction(animator)
    }

    override fun onAnimationCancel(animation: android.animation.Animator) {}

    override fun onAnimationRepeat(animation: android.animation.Animator) {}
}
