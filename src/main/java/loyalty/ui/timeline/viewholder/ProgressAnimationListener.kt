/*
 * Animator listener used by animateProgressBar. At the start it shows the progress group and
 * resets the indicator, and at the end it runs the completion callback.
 */
package loyalty.ui.timeline.viewholder

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import common.helpers.extensions.makeVisible

internal class ProgressAnimationListener(
    val progressGroup: View,
    val progressIndicator: View,
    val owner: FocusableViewHolder,
    val onComplete: (() -> Unit)?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        progressGroup.makeVisible()
        // The bias is reset to 0 so the animation starts at the left edge, even if bind already
        // placed the indicator at the target.
        progressIndicator.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = 0F
            it.layoutParams = params
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // The tooltip flag is read when the animation ends, not when it starts.
        if (owner.isTooltipEnabled()) {
            onComplete?.invoke()
        }
    }

    override fun onAnimationCancel(animation: Animator) { }
    override fun onAnimationRepeat(animation: Animator) { }
}
