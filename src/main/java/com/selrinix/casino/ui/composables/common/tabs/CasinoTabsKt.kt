@file:JvmName("CasinoTabsKt")

package com.selrinix.casino.ui.composables.common.tabs

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.selrinix.casino.ui.uimodels.tabs.CasinoTabsUiModel
import kotlinx.coroutines.launch

/**
 * Composable for rendering a tab item.
 *
 * @param text The text for the tab.
 * @param selected Whether the tab is selected.
 * @param colors The color scheme for the tabs component.
 * @param textStyles The text styles scheme for the tabs component.
 * @param dimensions The dimensions scheme for the tabs component.
 * @param animationDuration The duration of the animation for the tab item.
 * @param onClick The callback to invoke when the tab is clicked.
 */
@Composable
private fun TabItem(
    text: String,
    selected: Boolean,
    colors: CasinoTabsColors,
    textStyles: CasinoTabsTextStyles,
    dimensions: CasinoTabsDimensions,
    animationDuration: Int,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The text colour fades over the same duration as the indicator so both finish together.
    val textColor by animateColorAsState(
        targetValue = if (selected) colors.selectedTextColor else colors.unselectedTextColor,
        animationSpec = tween(durationMillis = animationDuration)
    )

    val textStyle = if (selected) textStyles.selected else textStyles.unselected

    // Clipping to the indicator corner radius keeps the tab's shape in line with the indicator
    // drawn behind it.
    Box(
        modifier = modifier
            .height(dimensions.tabHeight)
            .widthIn(min = dimensions.tabMinWidth)
            .clip(RoundedCornerShape(dimensions.indicatorCornerRadius))
            .selectable(
                selected = selected,
                interactionSource = null,
                indication = null,
                role = Role.Tab,
                onClick = onClick
            )
            .padding(horizontal = dimensions.tabHorizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}

/**
 * A composable that displays a row of tabs.
 *
 * This provides a rounded container with tab items and an animated indicator behind the selected tab.
 * The visual appearance is customizable through the [colors], [textStyles], and [dimensions] parameters,
 * while the state is managed by the [uiModel] and [onTabSelected].
 *
 * @param uiModel The [CasinoTabsUiModel] containing the list of tabs and the selected index.
 * @param onTabSelected A callback that is invoked when the user selects a tab.
 * @param modifier The modifier for the tabs container.
 * @param animation The animation settings for the indicator. Defaults to [CasinoTabIndicatorAnimation.Elastic].
 * @param colors The color scheme for the tabs component.
 * @param textStyles The text styles scheme for the tabs component.
 * @param dimensions The dimensions scheme for the tabs component.
 * @param animationDuration The duration in milliseconds of the indicator and text color animations.
 */
@Composable
fun CasinoTabs(
    uiModel: CasinoTabsUiModel,
    onTabSelected: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    animation: CasinoTabIndicatorAnimation = CasinoTabIndicatorAnimation.Elastic,
    colors: CasinoTabsColors = CasinoTabsDefaults.colors(),
    textStyles: CasinoTabsTextStyles = CasinoTabsDefaults.textStyles(),
    dimensions: CasinoTabsDimensions = CasinoTabsDefaults.dimensions(),
    animationDuration: Int = 300
) {
    val tabCount = uiModel.tabs.size
    // With no tabs nothing is drawn; returning here also keeps tabCount - 1 and the width division
    // below from seeing zero.
    if (tabCount == 0) return

    // An out-of-range index from the model is clamped so the indicator and the selected flag
    // always point at an existing tab.
    val safeSelectedIndex = uiModel.selectedTabIndex.coerceIn(0, tabCount - 1)

    // Left and right edges of the indicator, measured in tab widths
    val indicatorStart = remember { Animatable(safeSelectedIndex.toFloat()) }
    // Each edge is stored in tab-width units, so the indicator spans [start, end] and is exactly
    // one tab wide at rest; selecting tab 2 settles at start = 2f and end = 3f.
    val indicatorEnd = remember { Animatable(safeSelectedIndex + 1f) }

    // A new index restarts this effect and cancels the running animations, and animateTo continues
    // from the current values, so rapid taps never snap back.
    LaunchedEffect(safeSelectedIndex, animation, animationDuration) {
        val target = safeSelectedIndex.toFloat()
        // Elastic: the edge in the direction of travel leads, the other edge follows later
        val lagMillis = if (animation == CasinoTabIndicatorAnimation.Elastic) animationDuration / 2 else 0
        // Direction is read from the current animated start, not the old index, so a reversal
        // mid-animation picks the leading edge from where the indicator is now.
        val movingForward = target >= indicatorStart.value
        // For Elastic with 300 ms, moving forward delays the start edge by 150 ms while the end
        // edge leaves at once, so the indicator stretches and then shrinks; moving back swaps
        // which edge waits.
        launch {
            indicatorStart.animateTo(
                targetValue = target,
                animationSpec = tween(animationDuration, if (movingForward) lagMillis else 0)
            )
        }
        launch {
            indicatorEnd.animateTo(
                targetValue = target + 1f,
                animationSpec = tween(animationDuration, if (movingForward) 0 else lagMillis)
            )
        }
    }

    val containerShape = RoundedCornerShape(dimensions.containerCornerRadius)

    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(containerShape)
            .background(colors.containerColor, containerShape)
            .border(dimensions.containerBorderWidth, colors.containerBorderColor, containerShape)
            .padding(dimensions.containerPadding)
            .drawBehind {
                // The width is divided evenly because every tab has weight 1f, so the fractional
                // edge values map straight to pixels; e.g. 3 tabs in 300 px with start 1.5f put
                // the left edge at 150 px.
                val tabWidth = size.width / tabCount
                // The Animatable values are read inside the draw lambda, so animation frames only
                // redraw and do not recompose the row.
                val indicatorLeft = indicatorStart.value * tabWidth
                val indicatorSize = Size((indicatorEnd.value - indicatorStart.value) * tabWidth, size.height)
                val cornerRadius = CornerRadius(dimensions.indicatorCornerRadius.toPx())
                drawRoundRect(
                    color = colors.indicatorColor,
                    topLeft = Offset(indicatorLeft, 0f),
                    size = indicatorSize,
                    cornerRadius = cornerRadius
                )
                // The border is a stroke drawn over the filled rectangle with the same bounds, so
                // it is centred on the fill's edge.
                drawRoundRect(
                    color = colors.indicatorBorderColor,
                    topLeft = Offset(indicatorLeft, 0f),
                    size = indicatorSize,
                    cornerRadius = cornerRadius,
                    style = Stroke(width = dimensions.indicatorBorderWidth.toPx())
                )
            }
            .selectableGroup(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tab's position in the list is passed back as its identity, so the callback index
        // matches the order in which the tabs are shown.
        uiModel.tabs.forEachIndexed { index, tabText ->
            TabItem(
                text = tabText,
                selected = index == safeSelectedIndex,
                colors = colors,
                textStyles = textStyles,
                dimensions = dimensions,
                animationDuration = animationDuration,
                onClick = { onTabSelected(index) },
                modifier = Modifier.weight(1f)
            )
        }
    }
}
