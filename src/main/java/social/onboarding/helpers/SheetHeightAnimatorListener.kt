/*
 * Animator listener that writes each animated Int into the height of the sheet's root layout
 * params, and skips the update once the sheet's binding has been cleared.
 */
package social.onboarding.helpers

import android.animation.ValueAnimator

class SheetHeightAnimatorListener(
    private val sheet: AnimatedConfigurableBottomSheet<*>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        sheet.binding?.root?.apply {
            layoutParams = layoutParams?.apply { height = value }
        }
    }
}
