package common.views.video.replays

import android.animation.Animator

/**
 * Runs callback once the animation stops, whether it ended normally or was cancelled.
 */
class AnimationEndCallbackListener(private val callback: () -> Unit) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        callback()
    }

    override fun onAnimationCancel(animation: Animator) {
        callback()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
