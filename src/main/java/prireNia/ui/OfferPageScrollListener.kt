/*
 * On every scroll, reports the list's vertical position to the fragment so it can fade the header
 * and show or hide its title.
 */
package prireNia.ui

import androidx.recyclerview.widget.RecyclerView

class OfferPageScrollListener(private val fragment: UnifiedOfferPageFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // This is the total distance scrolled from the top of the list, not the per-event dy, so
        // the header state follows absolute position.
        val offset = recyclerView.computeVerticalScrollOffset()
        fragment.updateHeaderForScroll(offset)
    }
}
