/*
 * Measure policy for a subcomposed tab row. The same content is composed twice. Under
 * PRE_CALCULATE_ITEM it is measured with unbounded width to learn natural sizes. Under ITEM it is
 * measured with a width rule chosen from equalWidths and from whether the natural total overflows
 * the row. The final sizes become dp TabPositions and set the layout size. Placement and indicator
 * drawing are then handed to TabRowLayoutBlock.
 */
package gr.valdelor.sportsbook.ui.composables.preevent

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class TabRowMeasureBlock(
    val indicatorContent: @Composable () -> Unit,
    val fillWidth: Boolean,
    val equalWidths: Boolean,
    val tabStyle: TabStyle,
    val selectedTab: Int,
    val animationSpec: AnimationSpec<Dp>,
    val indicatorBrush: Shape
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        measureScope: SubcomposeMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        val tabRowWidth = constraints.maxWidth
        // Composing the ITEM slot waits in this helper, so it happens only after the sizing pass
        // and the empty check.
        fun tabMeasurable(): List<Measurable> {
            return measureScope.subcompose(SubComposeID.ITEM, indicatorContent)
        }
        // tab width starts as the widest pre-measured tab
        val indicatorContentMeasurables =
            measureScope.subcompose(SubComposeID.PRE_CALCULATE_ITEM, indicatorContent)

        val tabConstraints = Constraints(
            minWidth = 0,
            maxWidth = Constraints.Infinity,
            maxHeight = constraints.maxHeight
        )

        // Tabs measured with unbounded width give their natural size. With no tabs, an empty
        // zero-size layout is returned, as the indicator needs a selected tab.
        val indicatorContentPlaceables = indicatorContentMeasurables.map { it.measure(tabConstraints) }
        if (indicatorContentPlaceables.isEmpty()) return measureScope.layout(0, 0) {}
        // With fillWidth, each tab's base width is the whole row. Otherwise it is the widest
        // natural tab, so widths 60, 90 and 75 give 90.
        val tabWidth = if (fillWidth) tabRowWidth else indicatorContentPlaceables.maxOfOrNull { it.width } ?: 0

        // The tallest natural tab sets the row height, which is also passed on as the indicator
        // height.
        val tabHeight = indicatorContentPlaceables.maxOfOrNull { it.height } ?: 0

        val totalWidth =
            if (equalWidths) {
                // For example, 3 tabs with base width 90 need 270 px.
                tabWidth * indicatorContentPlaceables.size
            } else {
                // tabs may have different widths
                indicatorContentPlaceables.sumOf { it.width }
            }
        // Overflowing rows are squeezed to fit, not scrolled: each branch below caps the tabs by
        // the row width.
        val scrollable = totalWidth > tabRowWidth

        val tabMeasurables = tabMeasurable()

        val tabPlaceables = tabMeasurables.mapIndexed { index, measurable ->
            val tabContentConstraints =  when {
                // equal widths that overflow the row: split the row width evenly
                equalWidths && scrollable -> {
                    // This is integer division, so a 300 px row over 7 tabs gives 42 each and
                    // leaves 6 px unused.
                    val equalWidthFixed = tabRowWidth / indicatorContentPlaceables.size
                    Constraints(
                        minWidth = equalWidthFixed,
                        maxWidth = equalWidthFixed,
                        minHeight = tabHeight,
                        maxHeight = constraints.maxHeight,
                    )
                }
                // Both equal-width branches set minHeight to tabHeight, so shorter tabs stretch to
                // the tallest one.
                equalWidths && !scrollable -> {
                    // if we have few tabs, expand all tabs to the widest text
                    Constraints(
                        minWidth = tabWidth,
                        maxWidth = tabWidth,
                        minHeight = tabHeight,
                        maxHeight = constraints.maxHeight
                    )
                }
                // For example, natural widths 100 and 300 (total 400) in a 200 px row give maxima
                // of 50 and 150. minWidth 0 lets a tab come out narrower.
                !equalWidths && scrollable -> {
                    // shrink each tab in proportion to its width so the row fits
                    val tabWidthRelativeToTabRowWidth =
                        ((indicatorContentPlaceables[index].width.toFloat() / totalWidth) * (tabRowWidth)).toInt()
                    Constraints(
                        minWidth = 0,
                        maxWidth = tabWidthRelativeToTabRowWidth,
                        minHeight = 0,
                        maxHeight = constraints.maxHeight
                    )
                }
                else -> tabConstraints
            }
            // The remaining case, unequal widths that fit, keeps natural widths. Each ITEM
            // measurable is matched by index with its pre-measured twin, so both slots must yield
            // the same measurables in the same order.
            measurable.measure(tabContentConstraints)
        }
        // Left edges follow the same rules TabRowLayoutBlock uses to place tabs, turned from px
        // into dp values so the indicator can animate in Dp.
        val tabPositions = tabPlaceables.mapIndexed { index, placeable ->
            val left = if (equalWidths) {
                (if (scrollable) tabRowWidth / indicatorContentPlaceables.size else tabWidth) * index
            } else {
                // Here the left edge sums the final measured widths of the earlier tabs, not their
                // natural widths.
                tabPlaceables.take(index).sumOf { it.width }
            }
            TabPosition(
                with(measureScope) { left.toDp().value },
                with(measureScope) { placeable.width.toDp().value }
            )
        }
        val tabRowHeight = tabHeight
        // The width is the full row when equal tabs overflow, the count times the base width when
        // they fit, or the sum of measured widths. Every case is then capped at the row width.
        val layoutWidth = if (equalWidths) {
            if (scrollable)
                tabRowWidth
            else
                tabWidth * indicatorContentPlaceables.size
        } else {
            tabPlaceables.sumOf { it.width }
        }.coerceAtMost(tabRowWidth)
        return measureScope.layout(
            width = layoutWidth,
            height = tabRowHeight
        ) {
            // The row width is passed as totalWidth, so the layout block's overflow step,
            // totalWidth / tabCount, matches the step used for tabPositions.
            TabRowLayoutBlock(
                measureScope = measureScope,
                placeables = tabPlaceables,
                indicatorStyle = tabStyle,
                tabPositions = tabPositions,
                selectedTab = selectedTab,
                animationSpec = animationSpec,
                indicatorHeight = tabRowHeight,
                indicatorBrush = indicatorBrush,
                width = layoutWidth,
                equalWidths = equalWidths,
                scrollable = scrollable,
                totalWidth = tabRowWidth,
                tabCount = indicatorContentPlaceables.size,
                tabWidth = tabWidth
            ).invoke(this);
        }

    }
}
