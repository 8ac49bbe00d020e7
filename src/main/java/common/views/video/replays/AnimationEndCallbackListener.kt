/*
 * Runs a callback once per animation run, on end or cancel; a cancel is followed by an end, and
 * the flag swallows that second call.
 */
package common.views.video.replays

import android.animation.Animator

class AnimationEndCallbackListener(private val callback: () -> Unit) :
    Animator.AnimatorListener {
    private var called = false

    override fun onAnimationStart(animation: Animator) {
        // Reset so that a restarted animator can fire the callback again.
        called = false
    }

    override fun onAnimationEnd(animation: Animator) {
        runOnce()
    }

    override fun onAnimationCancel(animation: Animator) {
        runOnce()
    }

    private fun runOnce() {
        if (called) return
        called = true
        callback()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
