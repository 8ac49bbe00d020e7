package common.helpers

import android.animation.Animator
import androidx.camera.core.g0
import androidx.camera.video.e0

/**
 * Runs startAction when the animation starts and endAction when it ends; cancel and repeat are
 * ignored.
 */
private class AnimationStartEndListener(
    private val startAction: e0,
    private val endAction: g0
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
