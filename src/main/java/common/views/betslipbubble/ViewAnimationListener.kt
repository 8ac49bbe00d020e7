package common.views.betslipbubble

import android.animation.ValueAnimator
import common.widgets.CircleProgressBarView

/**
 * One listener class for two animators; kind selects the owner type and how the value is applied.
 */
class ViewAnimationListener(
    val owner: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Kind 0 expects a BetslipBubbleView owner and any other kind a CircleProgressBarView; a
        // mismatch fails the cast.
        when (kind) {
            0 -> {
                // Width animator: applies the animated value as the bubble view's width
                val sv = owner as BetslipBubbleView
                val animatedValue = animation.animatedValue as Float
                val params = sv.view.layoutParams
                // Float width is truncated, e.g. 143.8 becomes 143 pixels.
                params.width = animatedValue.toInt()
                // The params are set back on the view so the width change triggers a new layout.
                sv.view.layoutParams = params
            }
            else -> {
                // Progress animator: stores the animated progress and redraws the bar
                val bar = owner as CircleProgressBarView
                bar.progress = animation.animatedValue as Float
                bar.invalidate()
            }
        }
    }
}
