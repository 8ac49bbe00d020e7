/*
 * On each frame, writes the animator's current Int value to the TextView as currency, and cancels
 * the animator once the view is detached.
 */
package loyalty.extensions

import android.animation.ValueAnimator
import android.widget.TextView
import common.helpers.CurrencyFormatter

internal class TextCountUpdateListener(
    private val textView: TextView,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!textView.isAttachedToWindow) {
            animator.cancel()
            return
        }

        // A non-Int value shows as 0.
        val animatedValue = (animation.animatedValue as? Int) ?: 0
        textView.text = CurrencyFormatter.formatDecimal(animatedValue.toDouble(), true)
    }

}
