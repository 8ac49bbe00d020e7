/*
 * Keeps the carousel's bullet strip in step with the selected page. On each selection it adjusts
 * the index. If the new page sits at the visible edge, it nudges the bullet list by one bullet
 * width. Otherwise it refreshes the cached visible range and then either scrolls to an end or
 * redraws the visible bullets. The adjusted index is then stored as the selected bullet.
 */
package gr.valdelor.sportsbook.viewholders.betbuilderherocards

import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.LinearLayoutManager
import com.betano.sportsbook.R
import com.selrinix.android_utils.ContextUtilsKt
import kotlin.math.abs

class HeroCardsPageChangeCallback(val holder: BetBuilderHeroCarouselViewHolder) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == -1) {
            return
        }
        var page = position
        val bullets = holder.carouselHelper.bulletsAdapter
        // Offset the page index for carousels with more than four bullets
        if ((bullets?.bulletCount ?: 0) > 4) {
            page -= 2
        }
        if (bullets != null) {
            val layoutManager: LinearLayoutManager = bullets.layoutManager
            val recyclerView = bullets.recyclerView
            val context = recyclerView.context
            val bulletSize = ContextUtilsKt.getDimensionInPx(R.dimen.bullet_holder_size, context)
            // The absolute difference is below 1 only when the values are equal. For example,
            // moving forward with lastVisiblePosition 5 onto page 5 gives a difference of 0, so
            // the strip scrolls one bullet to the right.
            if (page > bullets.selectedPosition && abs(bullets.lastVisiblePosition - page) < 1) {
                recyclerView.smoothScrollBy(bulletSize, 0)
            } else if (page < bullets.selectedPosition && abs(bullets.firstVisiblePosition - page) < 1) {
                recyclerView.smoothScrollBy(-bulletSize, 0)
            } else {
                bullets.firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                bullets.lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val lastIndex = bullets.bulletCount - 1
                if (page == lastIndex) {
                    recyclerView.smoothScrollToPosition(lastIndex)
                } else if (page == 0) {
                    recyclerView.smoothScrollToPosition(0)
                } else {
                    bullets.notifyItemRangeChanged(bullets.firstVisiblePosition, 6)
                }
            }
            // Stored after scrolling, so the next call compares against this page.
            bullets.selectedPosition = page
        }
    }
}
