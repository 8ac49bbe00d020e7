/*
 * Brackets a count-up animation on a TextView. At start it shows the view with the given starting
 * text. At end it writes the final amount as currency and sets the width back to wrap content.
 * Each step checks that the view is still attached, so a view that has left its window is not
 * changed.
 */
package loyalty.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import common.helpers.CurrencyFormatter

internal class TextAnimatorListener(
    private val textView: TextView,
    private val animator: ValueAnimator,
    private val text: String,
    private val amount: Int
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        if (!textView.isAttachedToWindow) {
            return
        }
        textView.text = CurrencyFormatter.formatDecimal(amount.toDouble(), true)
        val layoutParams = textView.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        textView.layoutParams = layoutParams
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        if (!textView.isAttachedToWindow) {
            // Cancelling here also stops the update listener from writing to the detached view.
            animator.cancel()
            return
        }
        textView.visibility = View.VISIBLE
        textView.text = text
    }

}
