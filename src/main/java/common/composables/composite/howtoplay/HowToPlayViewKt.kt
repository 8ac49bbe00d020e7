package common.composables.composite.howtoplay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.selrinix.ui.pager.PagerIndicator

/**
 * Reusable composable that handles both the slide content and pager indicator.
 *
 * This component provides a complete How to Play experience including:
 * - Horizontal pager for sliding between slides
 * - Automatic slide content rendering based on model
 * - Pager indicator at the bottom
 * - Slide change event handling
 */
@Composable
fun HowToPlayView(
    slides: HowToPlaySlidesListUiModel,
    onSlideChanged: (Int) -> Unit,
    modifier: Modifier,
) {
    // The page count is read through a lambda, so the pager follows changes to the slide list
    // without recreating its state.
    val pagerState = rememberPagerState(pageCount = { slides.slides.size })

    // Notify when slide changes
    LaunchedEffect(pagerState) {
        // The page is emitted once when collection starts and then only when it differs from the
        // last one, so equal pages are never reported twice.
        snapshotFlow { pagerState.currentPage }.collect { page -> onSlideChanged(page) }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keys are the page indices, so a page keeps its saved state only while it stays at the
        // same position.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            key = { page -> page },
        ) { page ->
            val slide = slides.slides[page]
            HowToPlaySlide(slide = slide)
        }

        // Pushes the indicator to the bottom
        Spacer(modifier = Modifier.weight(1f))

        // The indicator takes its count from the pager, so both stay in step when the slide list
        // changes size.
        PagerIndicator(
            pagerState = pagerState,
            pageCount = pagerState.pageCount,
        )
    }
}
