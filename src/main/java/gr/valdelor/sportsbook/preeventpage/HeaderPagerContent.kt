/*
 * Renders the insights carousel inside an animated-visibility scope by passing the section model's
 * items and last viewed page, both offsets and pagerState to showInsightsCarousel.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.pager.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel

/** Animated content that shows the insights carousel. */
class HeaderPagerContent(
    private val sectionModel: MarketInsightsSectionUiModel,
    private val startOffset: Float,
    private val endOffset: Float,
    private val pagerState: p
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The arguments are positional, so their order must match the callee's parameter order.
        showInsightsCarousel(
            sectionModel.insightItems,
            sectionModel.lastViewedPage,
            startOffset,
            endOffset,
            pagerState,
            currentComposer,
            0
        )
    }
}
