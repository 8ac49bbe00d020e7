/*
 * Turns an Animation's listener into a single end-of-animation callback, ignoring start and repeat
 * events.
 */
package loyalty.customviews.howtoplay.tc

import android.view.animation.Animation

class AnimationEndCallbackListener(private val callback: () -> Unit) :
    Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        callback.invoke()
    }

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationStart(animation: Animation) = Unit
}
