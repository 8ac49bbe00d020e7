/*
 * Fades every child's alpha between 1.0 and 0.5 every 700 ms, reversing forever. All children
 * share one AlphaAnimation. The pulsing flag starts true, so inflation and attaching start the
 * pulse on their own. stopPulsing clears the flag, while detaching stops the pulse but keeps the
 * flag, so it resumes when the view is attached again.
 */
package common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout

class PulsatingFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val pulseAnimation: AlphaAnimation
    private var pulsing: Boolean

    init {
        pulsing = true
        pulseAnimation = AlphaAnimation(1.0f, 0.5f).apply {
            duration = 700
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }

    fun startPulsing() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only the shared pulse is cancelled here. Any other animation on the child is simply
            // replaced by the next line.
            if (child.animation != null && child.animation == pulseAnimation) {
                child.animation.cancel()
            }
            child.animation = pulseAnimation
            pulseAnimation.start()

            // The flag is only set inside the loop, so calling this with no children leaves
            // pulsing unchanged.
            pulsing = true
        }
    }

    fun stopPulsing() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.animation != null && child.animation == pulseAnimation) {
                child.animation.cancel()
            }
        }
        pulsing = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pulsing) {
            startPulsing()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (pulsing) {
            stopPulsing()
            // stopPulsing cleared the flag, so it is restored here to let onAttachedToWindow
            // restart the pulse.
            pulsing = true
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (pulsing)
            startPulsing()
    }
}
