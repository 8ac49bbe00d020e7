/*
 * Ties a view's visibility to an Animator's lifecycle. With setVisibleOnStart true the view
 * becomes VISIBLE at start; with false it becomes GONE at end. onStartAction runs at every start,
 * whichever way the flag is set.
 */
package common.helpers

import android.animation.Animator
import android.view.View

class AnimatorVisibilityListener (private val view: View, private val onStartAction: Runnable?, private val setVisibleOnStart: Boolean): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (setVisibleOnStart) {
            view.visibility = View.VISIBLE
        }
        onStartAction?.run()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!setVisibleOnStart) {
            view.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
