/*
 * Makes a ViewPager2 seem to loop by padding the list with copies of its last two items in front
 * and its first two behind. When the pager goes idle or a drag starts on a padding page,
 * onPageScrollStateChanged jumps without animation to the matching real index. The carousel
 * registers itself as the page callback on construction. onPageSelected tracks currentPosition and
 * reports offer-card views with a flag that marks real, non-jump selections. Lists under three
 * items stay unpadded and never wrap.
 */
package common.views.carousel

import androidx.viewpager2.widget.ViewPager2
import dashboard.domain.models.common.OfferCardModel2
import gr.valdelor.sportsbook.adapters.betbuilderherocards.BetBuilderHeroCardAdapter

class InfiniteCarousel<T>(
    private val viewPager2: ViewPager2,
    private val carouselAdapter: BetBuilderHeroCardAdapter,
    private val sendAnalyticsViewEvent: (OfferCardModel2, Int, Boolean) -> Unit
) : ViewPager2.OnPageChangeCallback() {
    internal var pageTransformer: DepthPageTransformer? = null
    private var carouselItems = listOf<T>()
    /**
     * -1 until setItems runs; after that it is an index into carouselItems, padding included.
     */
    private var currentPosition = -1
    /**
     * Set to false only while a wrap jump runs, so any selection reported during the jump is sent
     * to analytics with a false flag.
     */
    private var isRepositioning = true

    init {
        viewPager2.registerOnPageChangeCallback(this)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING) {
            // Lists under three items are never padded, so there is nothing to wrap.
            if (carouselItems.size < 3) return
            when {

                // In the leading padding: jump to the matching real item near the end
                currentPosition<2 ->{
                    isRepositioning=false
                    currentPosition = carouselItems.size-3
                        // An active fake drag is ended first, and user input is turned off around
                        // the non-animated jump so a touch cannot interrupt it.
                        if (viewPager2.isFakeDragging) viewPager2.endFakeDrag()
                        viewPager2.isUserInputEnabled = false
                        viewPager2.setCurrentItem(currentPosition, false)
                        viewPager2.isUserInputEnabled = true
                        isRepositioning=true
                }

                // With the same 8-entry list, index 6, the copy of A, is at least 8-2, so it jumps
                // back to index 2, the real A.
                currentPosition >= carouselItems.size - 2 -> {

                    isRepositioning=false
                    currentPosition = 2  // Reset to first item with padding
                    if (viewPager2.isFakeDragging) viewPager2.endFakeDrag()
                    viewPager2.isUserInputEnabled = false
                    viewPager2.setCurrentItem(currentPosition, false)
                    viewPager2.isUserInputEnabled = true
                    isRepositioning=true
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Updated on every selection, including those caused by wrap jumps, since the scroll-state
        // handler decides from this value.
        currentPosition = position

        // Handle analytics
        carouselItems.getOrNull(position)?.let { item ->
            if (item is OfferCardModel2) {
                // The flag is true for unpadded lists, or for a real index (2 up to size-3) chosen
                // outside a jump; with 8 entries, only indices 2 to 5 qualify.
                sendAnalyticsViewEvent(
                    item,
                    position,
                    carouselItems.size < 3 || (isRepositioning && position < carouselItems.size - 2 && position >= 2)
                )
            }
        }
    }

    /**
     * Rebuilds the padded list and moves the pager to the first real item; input stays disabled
     * until the new list is submitted and the pager has moved.
     */
    fun setItems(items: List<T>) {
        // Disable swiping/flinging while we're initializing the carousel
        viewPager2.isUserInputEnabled = false

        carouselItems = if (items.size >= 3) {
            val secondToLast = items.getOrNull(items.size - 2)
            val last = items.lastOrNull()
            val first = items.firstOrNull()
            val second = items.getOrNull(1)

            // A null at any of these four positions leaves the list unpadded.
            if (secondToLast != null && last != null && first != null && second != null) {
                buildList {
                    add(secondToLast)  // Second-to-last item for left padding
                    add(last)          // Last item for left padding
                    addAll(items)      // Original items
                    add(first)         // First item for right padding
                    add(second)        // Second item for right padding
                }
            } else {
                items
            }
        } else {
            items
        }

        // Index 2 is the first real item when padded. Unpadded lists start at index 0.
        currentPosition = if (carouselItems.size > items.size) 2 else 0
        // The pager moves only in the callback passed to submitList, so setCurrentItem targets an
        // index in the newly submitted list.
        carouselAdapter.submitList(carouselItems) {
            viewPager2.setCurrentItem(currentPosition, false)
            viewPager2.isUserInputEnabled = true
        }
    }
}
