/*
 * Runs the placement step of the tab row. It first subcomposes the indicator, forces it to the
 * fixed row width and height, and places it at the origin. It then places every tab at y 0, left
 * to right. Tabs are placed after the indicator, so they draw over it. The caller passes the row
 * width, not the natural total, in totalWidth.
 */
package gr.valdelor.sportsbook.ui.composables.preevent

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class TabRowLayoutBlock(
    val measureScope: SubcomposeMeasureScope,
    val placeables: List<Placeable>,
    val indicatorStyle: TabStyle,
    val tabPositions: List<TabPosition>,
    val selectedTab: Int,
    val animationSpec: AnimationSpec<Dp>,
    val indicatorHeight: Int,
    val indicatorBrush: Shape,
    val width: Int,
    val equalWidths: Boolean,
    val scrollable: Boolean,
    val totalWidth: Int,
    val tabCount: Int,
    val tabWidth: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // subcompose returns one measurable per root emitted in the INDICATOR slot. Each one is
        // measured to exactly width by indicatorHeight.
        measureScope
            .subcompose(SubComposeID.INDICATOR) {
                TabIndicatorContent(
                    tabStyle = indicatorStyle,
                    tabPositions = tabPositions,
                    tabIndex = selectedTab,
                    animationSpec = animationSpec,
                    placementScope = scope,
                    horizontalPadding = indicatorHeight,
                    indicatorBrush = indicatorBrush
                ).invoke()
            }
            .forEach { indicatorPlaceable ->
                with(scope) {
                    indicatorPlaceable.measure(Constraints.fixed(width, indicatorHeight)).place(0, 0)
                }
            }

        placeables.forEachIndexed { index, placeable ->
            val previousWidth = placeables.take(index).sumOf { p -> p.width }
            // When the row overflows, tabs step by an even integer share, for example 300 over 4
            // tabs gives 75 px.
            val tabWidth3 = if (scrollable) totalWidth / tabCount else tabWidth
            // Equal-width tabs step by a fixed width per index. Otherwise each tab starts where
            // the previous tabs end.
            val offset = if (equalWidths) tabWidth3 * index else previousWidth
            with(scope) { placeable.place(offset, 0) }
        }
    }
}
