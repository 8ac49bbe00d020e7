/*
 * Animates instruction pages in a ViewPager2 as their offset from the centre changes. Title and
 * body text slide at different rates and fade out. When the carousel reports a scroll direction
 * other than NONE, each page cancels ViewPager2's sideways shift, so pages sit on top of one
 * another. They then shrink and fade as they leave, and pages a full offset or more away are
 * hidden.
 */
package loyalty.customviews.howtoplay.instructions

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.betano.sportsbook.R
import kotlin.math.abs

/**
 * Applies a custom transformation to the instruction pages while swiping.
 */
class HowToPlayInstructionsPageTransformer(private val carouselView: HowToPlayInstructionsCarouselView) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // With a factor of 1, the text alpha reaches 0 exactly at offset ±1.
        val deceleration = 1f

        // Title and body move at different speeds and fade out
        val tvInstructionTitlePp: View = page.findViewById(R.id.tvInstructionTitle)
        // Example: width 200 at position 0.5 gives translationX 150.
        tvInstructionTitlePp.translationX = tvInstructionTitlePp.width * position * 1.5f
        tvInstructionTitlePp.alpha = 1f - abs(position) * deceleration

        val tvInstructionBodyPp: View = page.findViewById(R.id.tvInstructionBody)
        // The body moves faster than the title: width 200 at 0.5 gives 400.
        tvInstructionBodyPp.translationX = tvInstructionBodyPp.width * position * 4f
        tvInstructionBodyPp.alpha = 1f - abs(position) * deceleration

        // With NONE, the page keeps ViewPager2's normal sliding offset.
        if (carouselView.scrollDirection == HowToPlayInstructionsCarouselView.PagerScrollDirection.NONE) {
            page.translationX = 0f
        } else {
            // Cancel the default slide so the pages stack, then scale and fade them
            page.translationX = -position * page.width

            // Example: position 0.5 scales the page to 0.95.
            if (abs(position) < 1f) {
                page.visibility = View.VISIBLE
                page.scaleX = 1f - abs(position) * 0.1f
                page.scaleY = 1f - abs(position) * 0.1f
            } else {
                page.visibility = View.GONE
            }
            // Example: position 0.25 gives alpha 0.75, and ±1 or beyond gives 0.
            page.alpha = if (position <= -1.0f || position >= 1.0f) {
                0.0f
            } else if (position == 0.0f) {
                1.0f
            } else {
                1.0f - abs(position)
            }
        }
    }
}
