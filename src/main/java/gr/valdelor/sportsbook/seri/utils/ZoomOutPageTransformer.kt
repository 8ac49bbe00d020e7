package gr.valdelor.sportsbook.seri.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.max

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position < -1) {    // [-Infinity,-1)
            // This page is way off-screen to the left
            page.alpha = 0f;
        } else if (position <= 1) {    // [-1,1]
            // Modify the default slide transition to shrink the page as well
            val scaleFactor = max(0.65f, 1 - position.absoluteValue)
            // Scale bottoms out at 0.65 once the page is 0.35 or more away from centre, e.g.
            // position 0.5 gives 0.65, position 0.2 gives 0.8.
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
            // Alpha bottoms out at 0.3, so neighbouring pages within one page of centre stay
            // faintly visible.
            page.alpha = max(0.3f, 1 - position.absoluteValue);
        } else {
            // This page is way off-screen to the right
            page.alpha = 0f
        }
    }
}
