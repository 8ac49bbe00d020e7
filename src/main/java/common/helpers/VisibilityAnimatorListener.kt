/*
 * Shows or hides a view around an animation. When showing, the view starts transparent but
 * VISIBLE. At the end it becomes VISIBLE or GONE with alpha reset to 1, and then the optional end
 * action runs.
 */
package common.helpers

import android.animation.Animator
import android.view.View

class VisibilityAnimatorListener internal constructor(
    private val view: View,
    private val startAction: Runnable?,
    private val endAction: Runnable?,
    private val visible: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (visible) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        startAction?.run()
    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
        view.alpha = 1f
        endAction?.run()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
