/*
 * Turns an animated Int into ViewPager2 fake-drag steps, keeping the previous value in a shared
 * IntRef.
 */
package loyalty.extensions

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

internal class ViewPagerScrollUpdateListener(
    private val indexRef: Ref.IntRef,
    private val viewPager: ViewPager2,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val newProgress = valueAnimator.animatedValue as Int
        // For example, previous 100 and new 130 give fakeDragBy(-30f); the ref must start at the
        // animation's first value.
        val newRelativeOffset = -(newProgress - indexRef.element).toFloat()
        viewPager.fakeDragBy(newRelativeOffset)
        indexRef.element = newProgress
    }
}
