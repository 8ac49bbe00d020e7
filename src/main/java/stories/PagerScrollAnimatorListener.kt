/*
 * Turns each ValueAnimator frame into a ViewPager2 fake drag by the change since the previous
 * frame, and keeps the last animated value in the activity's pagerScrollState.
 */
package stories

import android.animation.ValueAnimator

import androidx.viewpager2.widget.ViewPager2

class PagerScrollAnimatorListener(
    private val viewPager: ViewPager2,
    private val activity: StoryActivity,
    private val reverse: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!viewPager.isFakeDragging) return
        // This is the change since the previous frame: a value of 150 after 100 drags by 50, or by
        // -50 when reverse is set.
        val offset = ((animation.animatedValue as Int) - activity.pagerScrollState)
            .times(if (reverse) -1 else 1).toFloat()
        activity.pagerScrollState = (animation.animatedValue as Int)
        viewPager.fakeDragBy(offset)
    }
}
