/*
 * Adapts a Runnable into an animator listener: the action runs whenever the animation reports a
 * start, and cancel, end and repeat are ignored.
 */
package common.helpers

import android.animation.Animator

class AnimationStartRunner(
  private val startAction: Runnable
) : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
    startAction.run()
  }

  override fun onAnimationCancel(animation: Animator) {
    // NO-OP
  }

  override fun onAnimationEnd(animation: Animator) {
    // NO-OP
  }

  override fun onAnimationRepeat(animation: Animator) {
    // NO-OP
  }
}
