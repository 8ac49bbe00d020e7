/*
 * Contract for timeline rows that own a tooltip flag and a progress indicator. Its default
 * animateProgressBar slides the indicator from 0 to the target fraction. Completion callbacks run
 * only while isTooltipEnabled returns true.
 */
package loyalty.ui.timeline.viewholder

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import common.helpers.extensions.makeGone

interface FocusableViewHolder {
    fun setTooltipEnabled(enabled: Boolean)
    fun isTooltipEnabled(): Boolean
    fun animateProgress(onComplete: (() -> Unit)?)

    fun updateTooltipState(enabled: Boolean) = setTooltipEnabled(enabled)

    fun animateProgressBar(
        progress: Float,
        progressIndicator: View,
        progressGroup: View,
        onComplete: (() -> Unit)?
    ) {
        // Zero progress skips the animation. The indicator and group are hidden, the bias is reset
        // to 0, and onComplete runs at once if the tooltip is enabled.
        if (0f == progress) {
            progressIndicator.makeGone()
            progressGroup.makeGone()

            progressIndicator.let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = 0F
                it.layoutParams = params
            }
            if (isTooltipEnabled()) {
                onComplete?.invoke()
            }

            return
        }

        // Animates from 0 to progress, for example 0 to 0.4, over 500 ms after a 100 ms delay,
        // slowing near the end. The start listener shows the group and the end listener triggers
        // onComplete.
        ValueAnimator.ofFloat(0f, progress).run {
            addListener(ProgressAnimationListener(progressGroup, progressIndicator, this@FocusableViewHolder, onComplete))
            addUpdateListener(ProgressUpdateListener(this@FocusableViewHolder, this, progressIndicator, progress))
            interpolator = DecelerateInterpolator()
            duration = 500
            startDelay = 100
            start()
        }
    }
}
