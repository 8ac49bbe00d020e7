/*
 * Turns a Runnable into an Animation listener that runs it only when the animation ends; a null
 * action does nothing.
 */
package common.helpers

import android.view.animation.Animation

class AnimationEndListener2(private val endAction: Runnable?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        endAction?.run()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
