/*
 * Drives the pitch scroll tutorial of the live event screen from animation callbacks, counting
 * each animation start in a stored preference. The pitch holder becomes visible when the animation
 * ends, and repeat and cancel are ignored.
 */
package gr.valdelor.sportsbook.fragments

import android.animation.Animator
import android.view.View
import com.betano.sportsbook.R
import common.enums.getColorFromView
import common.helpers.AppUtils

class ScrollTutorialAnimatorListener(
    val fragment: LiveEventFragment
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        fragment.scrollPitchHolder.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animation: Animator) {
        fragment.tutorialHelper.dataStoreHelper.run {
            val count = getInt("AD_HOC_TUTORIALS_stats_scroll_tutorial", defaultValue = 0)
            addPreference(count + 1, "AD_HOC_TUTORIALS_stats_scroll_tutorial")
        }
        // The count is read back after the increment, so the first start sees 1.
        val currentCount = fragment.tutorialHelper.dataStoreHelper.getInt(
            "AD_HOC_TUTORIALS_stats_scroll_tutorial",
            defaultValue = 0
        )

        // From the sixth start on (count above 5), the holder turns transparent and the tutorial
        // is hidden; earlier starts show it fully opaque over a black background.
        if (currentCount > 5) {
            fragment.scrollPitchHolder.setBackgroundColor(AppUtils.getColor(R.color.transparent))
            fragment.pitchScrollTutorial.visibility = View.INVISIBLE
        } else {
            fragment.scrollPitchHolder.let { it.setBackgroundColor(getColorFromView(R.attr.fgAbsoluteBlack, it)) }
            fragment.pitchScrollTutorial.alpha = 1f
            fragment.pitchScrollTutorial.visibility = View.VISIBLE
        }
    }

    override fun onAnimationRepeat(p0: Animator) {
    }

    override fun onAnimationCancel(p0: Animator) {
    }
}
