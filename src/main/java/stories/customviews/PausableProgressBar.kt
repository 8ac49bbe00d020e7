/*
 * Animates one story segment: start() builds an ObjectAnimator that grows frontView's scaleX from
 * 0 to 1 linearly over durationMs while maxView is hidden. When the animation ends or is
 * cancelled, the animator listener restyles maxView, reports to the Listener and calls release(),
 * which drops the animator. frontView and maxView must be assigned before start(), as
 * StoriesProgressView does after inflating.
 */
package stories.customviews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible

class PausableProgressBar : FrameLayout {

    var durationMs = 0L
    var animator: ObjectAnimator? = null
    var frontView: View? = null
    var maxView: View? = null
    private var listener: Listener? = null

    fun setDuration(duration: Long) {
        durationMs = duration
        // Only a bar that still holds an animator is restarted; otherwise the new duration waits
        // for the next start().
        if (animator != null) {
            // Listeners are removed before cancel, so the old animator fires no onCancel and does
            // not restyle maxView.
            animator?.removeAllListeners()
            animator?.cancel()
            animator = null
            start()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun release() {
        // With its listeners gone, pause() stops the animation quietly and frontView keeps its
        // current scale.
        animator?.run {
            removeAllListeners()
            pause()
            animator = null
        }
    }

    fun reset() {
        maxView?.let {
            it.setBackgroundResource(R.drawable.progress_bar_stories)
            it.makeVisible()
        }
        // Listeners are removed first, so this cancel runs no callbacks and the animator reference
        // stays set.
        animator?.run {
            removeAllListeners()
            cancel()
        }
    }

    fun start() {
        val frontView = frontView
        val maxView = maxView

        maxView?.makeGone()

        if (durationMs <= 0L) {
            // Default duration value
            durationMs = 4000L
        }
        // A pivot at the top-left makes the bar grow from its left edge as scaleX rises from 0.
        frontView?.pivotX = 0f
        frontView?.pivotY = 0f

        animator = ObjectAnimator.ofFloat(frontView, "scaleX", 0f, 1f).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    this@PausableProgressBar.frontView?.makeVisible()
                    listener?.onStart()
                }

                // The body runs only when a listener is set; with none, the views are not restyled
                // and release() is not called.
                override fun onAnimationEnd(animation: Animator) = listener?.run {
                    this@PausableProgressBar.maxView?.setBackgroundResource(R.drawable.progress_bar_stories)

                    this@PausableProgressBar.frontView?.makeVisible()
                    onFinish()
                    release()
                } ?: Unit

                // Cancelling shows maxView as a plain colour and hides frontView, unlike the
                // drawable used on finish.
                override fun onAnimationCancel(animation: Animator) = listener?.run {
                    this@PausableProgressBar.maxView?.let {
                        it.setBackgroundColor(MaterialColors.getColor(it, R.attr.overlayAbsoluteWhiteMedium))
                    }

                    this@PausableProgressBar.frontView?.makeGone()
                    onCancel()
                    release()
                } ?: Unit

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator?.start()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    interface Listener {
        fun onStart()
        fun onFinish()
        fun onCancel()
    }
}
