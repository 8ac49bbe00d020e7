/*
 * Forwards the end of an opt-in button's animation to that button's current callback. Start,
 * cancel and repeat events are ignored.
 */
package loyalty.customviews.common.optinButton

import android.animation.Animator

class OptInButtonAnimationListener(
    val optInButtonView: OptInButtonView,
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        optInButtonView.callback?.onAnimationEnd()
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

}
