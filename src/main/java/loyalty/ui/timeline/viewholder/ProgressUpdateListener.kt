package loyalty.ui.timeline.viewholder

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Written from its one caller (FocusableViewHolder.animateProgressBar), which no file declared: moves the progress
 * indicator along the bar with the animator's value (0 to progress), as the horizontal bias the holders set.
 */
internal class ProgressUpdateListener(
    val owner: FocusableViewHolder,
    val animator: ValueAnimator,
    val progressIndicator: View,
    val progress: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        progressIndicator.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = animation.animatedValue as Float
            it.layoutParams = params
        }
    }
}
