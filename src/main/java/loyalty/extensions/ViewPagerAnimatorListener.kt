/*
 * Wraps an animation in a ViewPager2 fake drag: it begins at animation start and ends at animation
 * end, so update listeners can call fakeDragBy in between.
 */
package loyalty.extensions

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

internal class ViewPagerAnimatorListener(
    private val viewPager: ViewPager2
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        viewPager.endFakeDrag()
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        viewPager.beginFakeDrag()
    }

}
