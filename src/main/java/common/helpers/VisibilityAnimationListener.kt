/*
 * Makes the given view visible when the animation starts. Cancel, end and repeat change nothing,
 * so the view stays visible afterwards.
 */
package common.helpers

import android.animation.Animator
import android.view.View

class VisibilityAnimationListener(
  private val view: View
) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
    view.visibility = View.VISIBLE
  }

  override fun onAnimationCancel(animation: Animator) {}
  override fun onAnimationEnd(animation: Animator) {
    // NO-OP
  }

  override fun onAnimationRepeat(animation: Animator) {
    // NO-OP
  }
}
