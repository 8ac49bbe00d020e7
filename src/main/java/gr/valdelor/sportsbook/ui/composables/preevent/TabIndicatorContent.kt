/*
 * Draws the selected tab's underline as an elevated Card whose left offset and width animate
 * toward that tab's position. It reads tabPositions[tabIndex] during composition, so tabIndex must
 * be a valid index. Because animateDpAsState starts from its previous values when tabIndex
 * changes, the underline slides between tabs rather than jumping. TabRowLayoutBlock builds and
 * invokes it inside its indicator subcomposition, then measures the result to exactly the row
 * width and indicator height.
 */
package gr.valdelor.sportsbook.ui.composables.preevent

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TabIndicatorContent(
    val tabStyle: TabStyle,
    val tabPositions: List<TabPosition>,
    val tabIndex: Int,
    val animationSpec: AnimationSpec<Dp>,
    val placementScope: Placeable.PlacementScope,
    val horizontalPadding: Int,
    val indicatorBrush: Shape
) {
    @Composable
    operator fun invoke() {
        // The container colour comes from the style as a packed colour value, resolved through the
        // current composer.
        val colors = CardDefaults.cardColors().copy(containerColor = Color(tabStyle.underlineColor(currentComposer).toULong()))
        val elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        val tabPosition = tabPositions[tabIndex]
        // TabPosition values are already dp numbers, so wrapping them in Dp needs no density
        // conversion.
        val indicatorWidth by animateDpAsState(Dp(tabPosition.width), animationSpec)
        val indicatorOffset by animateDpAsState(Dp(tabPosition.left), animationSpec)

        // wrapContentSize(BottomStart) pins the card to the bottom-left of the measured area, and
        // offset and width then move it over the selected tab. The height converts the pixel count
        // passed as horizontalPadding to dp with the placement scope's density.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.BottomStart)
                .offset(indicatorOffset)
                .width(indicatorWidth)
                .fillMaxHeight()
                .fillMaxSize()
                .height(
                    with(placementScope) { horizontalPadding.toDp() }
                ),
            shape = indicatorBrush,
            colors = colors,
            elevation = elevation
        ) {}
    }
}
