/*
 * Measures the carousel in one subcompose pass. It first subcomposes every item at the card width
 * to learn its height, then derives the card width, side padding and start offset. After that it
 * subcomposes the optional indicator and the HorizontalPager and stacks them vertically. Item
 * heights and the tallest height reach each page's CarouselItemContent, so cards either fit their
 * own content or share one fixed box when fillViewport is set. Each subcompose slot uses its own
 * key, so measuring slots never clash with the pager or indicator.
 */
package com.selrinix.sportsbook.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Measure policy of the carousel's SubcomposeLayout: measures every item to find
 * the tallest one, then measures and places the pager and its optional indicator.
 */
class CarouselLayout<T>(
    private val minCardWidthDp: Dp,
    private val cardWidthFraction: Float,
    private val minCardWidth: Dp,
    private val maxCardWidth: Dp,
    private val fillViewport: Boolean,
    private val items: List<T>,
    private val alignment: CarouselAlignment,
    private val indicator: (@Composable (List<T>, PagerState) -> Unit)?,
    private val indicatorSpacing: Dp,
    private val pagerContent: @Composable (T, Int, Modifier) -> Unit,
    private val pagerState: PagerState,
    private val pageSpacing: Dp,
    private val pageProgress: Float
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        with(scope) {
            // minCardWidthDp serves as horizontal padding: it is the fill-viewport content
            // padding, and four times its width is reserved from the container in the clamp below.
            val horizontalPaddingPx = minCardWidthDp.toPx()
            val minCardWidthPx = minCardWidth.toPx()
            val maxCardWidthPx = maxCardWidth.toPx()
            // Throws IllegalArgumentException otherwise; with ordered inputs, the two minOf bounds
            // below also stay ordered, as coerceIn needs.
            require(minCardWidthPx <= maxCardWidthPx) {
                "minCardWidthPx must be less than or equal to maxCardWidthPx"
            }
            // Example: maxWidth 1000, fraction 0.8, padding 16, min 200, max 600 gives 800 clamped
            // to 600. On a 300px container the bounds become 200 and 236, so 240 clamps to 236.
            val availableWidth = constraints.maxWidth
                .times(cardWidthFraction)
                .coerceIn(
                    minOf(minCardWidthPx, constraints.maxWidth - 4 * horizontalPaddingPx),
                    minOf(maxCardWidthPx, constraints.maxWidth - 4 * horizontalPaddingPx)
                )

            // Height of every item when measured at the card width.
            val itemHeights = IntArray(items.size) { index ->
                subcompose("measure_$index") { pagerContent(items[index], index, Modifier) }
                    .firstOrNull()
                    ?.measure(
                        constraints.copy(
                            minWidth = 0,
                            maxWidth = if (fillViewport) {
                                // Fill-viewport items are measured at the full container width,
                                // others at the clamped card width.
                                constraints.maxWidth
                            } else {
                                availableWidth.toInt()
                            },
                            minHeight = 0
                        )
                    )
                    ?.height ?: 0
            }
            // Tallest item height, or zero when the item list is empty.
            val maxItemHeight = itemHeights.maxOrNull() ?: 0
            val maxItemHeightDp = maxItemHeight.toDp()
            // Leftover width beside one card, never negative: 1000 minus 600 gives 400.
            val number = maxOf(0f, constraints.maxWidth - availableWidth)
            // Half the leftover, for centering: 200 on each side.
            val halfNumber = number / 2f
            val pageWidthPx = if (fillViewport) constraints.maxWidth.toFloat() else availableWidth
            // Fill viewport pads both sides by the padding value, Left puts all 400 after the
            // card, and Center puts 200 on each side.
            val contentPadding = if (fillViewport) {
                PaddingValues(horizontal = minCardWidthDp)
            } else if (alignment == CarouselAlignment.Left) {
                PaddingValues(end = number.toDp())
            } else {
                PaddingValues(horizontal = halfNumber.toDp())
            }
            // The start offset passed to pages is 0 for fill viewport, 400 for Left and 200 for
            // Center in the example.
            val startOffsetPx = if (fillViewport) {
                0f
            } else if (alignment == CarouselAlignment.Left) {
                number
            } else {
                halfNumber
            }
            val pageWidthDp = pageWidthPx.toDp()

            // The indicator is composed only when one is given and there are at least two items,
            // and it is measured with the incoming constraints.
            val indicatorPlaceable = if (indicator != null && items.size > 1) {
                subcompose("indicator") {
                    indicator(items, pagerState)
                }.first().measure(constraints)
            } else {
                null
            }
            // Spacing is added only when an indicator was placed, so a single item gets no gap.
            val indicatorSpacingPx = if (indicatorPlaceable != null) {
                indicatorSpacing.roundToPx()
            } else {
                0
            }

            val pagerPlaceable = subcompose("pager") {
                HorizontalPager(
                    state = pagerState,
                    contentPadding = contentPadding,
                    pageSpacing = pageSpacing
                ) { page ->
                    CarouselItemContent(
                        items, itemHeights, scope, pagerContent, fillViewport,
                        pageWidthDp, maxItemHeightDp, pageProgress, pagerState,
                        startOffsetPx, horizontalPaddingPx, pageWidthPx, alignment
                    )(page)
                }
            }.first().measure(constraints)

            // Height stacks pager, gap and indicator, for example 300 + 8 + 24 = 332.
            val height = pagerPlaceable.height + indicatorSpacingPx +
                (indicatorPlaceable?.height ?: 0)

            // Width comes from the pager alone, and placeRelative mirrors positions in
            // right-to-left layouts.
            return layout(pagerPlaceable.width, height) {
                pagerPlaceable.placeRelative(0, 0)
                indicatorPlaceable?.placeRelative(0, pagerPlaceable.height + indicatorSpacingPx)
            }
        }
    }
}
