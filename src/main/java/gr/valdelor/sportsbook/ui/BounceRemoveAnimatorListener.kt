/*
 * Once an animation on a view ends, removes that view from its container. Then it bounces the
 * activity's slip icon from 1.2 back to normal scale.
 */
package gr.valdelor.sportsbook.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import gr.valdelor.sportsbook.activities.SbActivity

class BounceRemoveAnimatorListener(private val animatedView: View,
                                   private val parentContainer: ViewGroup,
                                   private val activity: SbActivity
) : Animator.AnimatorListener {

    /**
     * Dims the view to 80% opacity while it animates.
     */
    override fun onAnimationStart(animation: Animator) {
        animatedView.alpha = 0.8f
    }

    override fun onAnimationEnd(animation: Animator) {
        parentContainer.removeView(animatedView)

        // Both axes go from 1.2 to 1 over 500 ms and play together in one AnimatorSet. The bounce
        // interpolator is set on the set, so it applies to both.
        val scaleDownX: ObjectAnimator = ObjectAnimator.ofFloat(activity.slipBinding.bottomBar.slipButton.slipIcon, "scaleX", 1.2f, 1f)
        val scaleDownY: ObjectAnimator = ObjectAnimator.ofFloat(activity.slipBinding.bottomBar.slipButton.slipIcon, "scaleY", 1.2f, 1f)
        scaleDownX.duration = 500
        scaleDownY.duration = 500

        val scaleDown = AnimatorSet()
        scaleDown.play(scaleDownX).with(scaleDownY)
        scaleDown.interpolator = BounceInterpolator()
        scaleDown.start()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
