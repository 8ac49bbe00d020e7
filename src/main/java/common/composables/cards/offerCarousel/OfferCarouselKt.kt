/*
 * Shows offer cards in a horizontal pager that scrolls without end: virtual page numbers are
 * mapped back to list items by modulo. Each page is a fixed CardWidth wide, and side padding
 * centres the current card on screen. Pages nearer the current one are stacked above the others
 * and moved by carouselPageTransformation, and only the current page gets a border.
 * PagerPresentedEffect receives the same pager state and items and reports presented cards through
 * onPresented.
 */
@file:JvmName("OfferCarouselKt")

package common.composables.cards.offerCarousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.raltefen.kds.KdsTheme
import com.selrinix.ui.carousel.PagerPresentedEffect
import com.selrinix.ui.utils.pager.rememberInfiniteScrollPagerState

import dashboard.domain.models.common.OfferCardModel

import kotlin.math.abs

@Composable
fun OfferCarousel(
    items: List<OfferCardModel>,
    onCardClick: (OfferCardModel) -> Unit,
    modifier: Modifier = Modifier,
    onPresented: ((Int, OfferCardModel) -> Unit)? = null,
) {
    // With no items nothing is drawn, which also keeps the modulo below from dividing by zero.
    if (items.isEmpty()) return

    val carouselState = rememberInfiniteScrollPagerState(itemCount = items.size)
    val screenWidthDp = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    // Centres a card in the window, e.g. a 412dp-wide window minus 260dp gives 76dp on each side;
    // a window narrower than the card gives 0.
    val contentPadding = maxOf(0.dp, (screenWidthDp - CardWidth) / 2)
    val borderColor = KdsTheme.colorScheme.surface.card.border.color

    PagerPresentedEffect(
        pagerState = carouselState,
        items = items,
        beaconEventBundle = arrayOf(),
        onPresented = onPresented,
    )

    // The key pairs the virtual page with the item's hash, so the same offer on different virtual
    // pages still gets distinct keys.
    HorizontalPager(
        state = carouselState.pagerState,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = contentPadding),
        pageSize = PageSize.Fixed(CardWidth),
        beyondViewportPageCount = 1,
        pageSpacing = KdsTheme.semantics.spacing,
        key = { page -> "${page}_${items[page % carouselState.itemCount].hashCode()}" },
    ) { virtualPage ->
        val realIndex = virtualPage % carouselState.itemCount
        // Wraps the virtual index onto the list, e.g. with 5 items virtual page 12 shows item 2.
        val offer = items[realIndex]
        val pagerState = carouselState.pagerState

        OfferCard(
            offerCardModel = offer,
            onClick = { onCardClick(offer) },
            modifier = Modifier
                // Pages closer to the current one are drawn on top
                .zIndex(1f - abs(virtualPage - pagerState.currentPage))
                .carouselPageTransformation(
                    pageIndexOffset = { virtualPage - pagerState.currentPage },
                    scrollOffsetFraction = { pagerState.currentPageOffsetFraction },
                )
                .drawWithContent {
                    // Content is drawn first so the 1dp border lands on top of the card, and it is
                    // added only while this page is the current one.
                    drawContent()
                    if (virtualPage == pagerState.currentPage) {
                        drawRect(color = borderColor, style = Stroke(width = 1.dp.toPx()))
                    }
                },
        )
    }
}
