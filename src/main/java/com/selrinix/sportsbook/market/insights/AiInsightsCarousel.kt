/*
 * Shows insight cards in a horizontal pager with a dot indicator below, and reports the page the
 * user settles on. One pager state, sized to the list, drives both the pager and the indicator. A
 * launched effect first moves the pager to the requested start page, then watches settled-page
 * changes and calls the callback only for changes after that initial move. Each page is drawn by
 * InsightsCarousel.renderCarouselItem with the shared painter and that insight's text and logos.
 */
package com.selrinix.sportsbook.market.insights

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.raltefen.kds.colors
import com.raltefen.kds.dimensions
import com.raltefen.kds.spacing
import com.selrinix.sportsbook.carousel.DotIndicator
import kotlinx.coroutines.flow.drop

// Pager so the user can swipe between AI Insights tips.
@Composable
fun AiInsightsCarousel(
    insights: List<AiInsightsUi>,
    modifier: Modifier = Modifier,
    painter: Painter?,
    initialPage: Int,
    startPadding: Dp = spacing.medium,
    endPadding: Dp = spacing.medium,
    onInsightsSwiped: (page: Int) -> Unit,
) {
    // An empty list draws nothing and never calls onInsightsSwiped.
    if (insights.isEmpty()) return

    // The pager starts at page 0, so initialPage is applied in the effect below instead.
    val pagerState = rememberPagerState { insights.size }
    // Last settled page, so a swipe is reported only when the settled page actually changes.
    val previousSettledPage = remember(insights) { mutableIntStateOf(-1) }

    // Scroll to the clamped initial page, seed previousSettledPage, then report each later settled-page change once.
    LaunchedEffect(pagerState, insights, initialPage) {
        // Example: initialPage 7 with 3 insights clamps to 2, and -1 clamps to 0.
        val clampedPage = initialPage.coerceIn(0, (insights.size - 1).coerceAtLeast(0))
        // Scrolling only when needed skips a no-op jump when the pager already rests on the
        // target.
        if (clampedPage != pagerState.settledPage) {
            pagerState.scrollToPage(clampedPage)
        }
        // The seed is taken after the scroll, so the jump to the start page is not reported as a
        // swipe.
        previousSettledPage.intValue = pagerState.settledPage
        // drop(1) skips the value emitted when collection starts, which equals the seeded page. A
        // change to insights or initialPage restarts this effect and clamps and seeds again.
        snapshotFlow { pagerState.settledPage }
            .drop(1)
            .collect { page ->
                if (page != previousSettledPage.intValue) {
                    // The page is a zero-based index into insights.
                    onInsightsSwiped(page)
                    previousSettledPage.intValue = page
                }
            }
    }

    // The caller's modifier applies to the whole column, pager and indicator together.
    Column(modifier = modifier.fillMaxWidth()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
        ) { page ->
            val insight = insights[page]
            // The painter is the same for every page, while the text and logos come from the
            // insight at this index.
            InsightsCarousel.renderCarouselItem(
                insightsText = insight.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = startPadding, end = endPadding),
                teamLogos = insight.teamLogos,
                painter = painter,
            )
        }

        // Hide the indicator if there's only one insight.
        if (insights.size > 1) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = spacing.small),
                horizontalArrangement = Arrangement.Center,
            ) {
                // currentPage changes during a drag, before the pager settles, so the dots can
                // move ahead of the callback.
                DotIndicator(
                    tipCount = insights.size,
                    totalTipsIndex = pagerState.currentPage,
                    dotSpacing = spacing.medium,
                    dotSize = DpSize(dimensions.indicatorDot, dimensions.indicatorDot),
                    dotShape = CircleShape,
                    selectedColor = colors.indicator.dot.selected,
                    unselectedColor = colors.indicator.dot.unselected,
                )
            }
        }
    }
}
