package common.views.carousel

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class DepthPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val absolutePosition = abs(position)

        // Pages further from the centre get lower elevation, so the centre page draws on top.
        page.elevation = -absolutePosition

        // Fade the page when it's near the edge of the center page
        page.alpha = (1 - 0.5f * absolutePosition)

        // Counteract the default slide transition
        page.translationX = (-page.width * position * 0.1f) + (8 * position)

        // Scale down the smaller pages
        val scaleFactor = 1 - (absolutePosition * (1 - 0.95f))

        // Apply the scale to the page
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
    }
}
