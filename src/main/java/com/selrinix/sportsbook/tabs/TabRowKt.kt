/*
 * Draws a segmented tab row whose selected tab is marked by a pill that slides and resizes with a
 * spring animation. TabRow lays out one Tab per item inside a padded, inner-shadowed container.
 * After layout, each tab writes its bounds into a shared snapshot state list. On the next
 * composition, the bounds at the selected index feed TabIndicator, which animates its x
 * translation and width toward them. Because bounds exist only after a layout pass, no pill is
 * drawn until the selected tab has been positioned.
 */
@file:JvmName("TabRowKt")

package com.selrinix.sportsbook.tabs

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.selrinix.sportsbook.modifier.innerShadow
import kotlin.math.roundToInt

@Composable
fun <T> TabRow(
    tabs: List<T>,
    tabName: @Composable (T) -> String,
    selectedTab: T,
    onTabSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    config: SegmentedTabsLayoutConfig = SegmentedTabsLayoutConfig(
        container = SegmentedTabsContainerConfig(),
        tab = SegmentedTabConfig(),
        pill = SegmentedTabPillConfig()
    ),
    tabTag: ((T) -> String)?,
    isEnabled: (tab: T) -> Boolean = { true },
    fillWidth: Boolean = true
) {
    val containerShape = config.container.shape()
    // indexOf gives -1 when selectedTab is not in tabs, so getOrNull below returns null and no
    // pill is drawn.
    val selectedIndex = tabs.indexOf(selectedTab)
    // Bounds of each tab, filled in once laid out; used to place the selection pill
    val tabBounds = remember(tabs.size) {
        // The list is pre-filled with one null per tab and rebuilt when the count changes, so
        // tabBounds[index] in the position callback stays in range.
        mutableStateListOf<Rect?>().apply { repeat(tabs.size) { add(null) } }
    }

    val containerModifier = modifier
        .background(config.container.backgroundColor(), containerShape)
        .innerShadow(
            containerShape,
            config.container.innerShadowColor(),
            config.container.innerShadowBlur,
            config.container.innerShadowOffsetX,
            config.container.innerShadowOffsetY
        )
        .padding(config.container.innerPadding())

    Box(
        modifier = (if (fillWidth) containerModifier.then(Modifier.fillMaxWidth()) else containerModifier)
            .height(IntrinsicSize.Min)
    ) {
        val pillInitialBound = tabBounds.getOrNull(selectedIndex)
        if (pillInitialBound != null) {
            // It is emitted before the Row, so the pill sits beneath the tabs in the Box's drawing
            // order.
            TabIndicator(
                startPadding = pillInitialBound.left,
                width = pillInitialBound.width,
                shape = config.tab.shape(),
                config = config.pill
            )
        }

            Row(
                modifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                tabs.forEachIndexed { index, tab ->
                    var tabModifier: Modifier = tabTag?.let { Modifier.testTag(it(tab)) } ?: Modifier
                    if (fillWidth) {
                        // Equal weights split the row width evenly, so three tabs in a 300px row
                        // each get 100px.
                        tabModifier = tabModifier.weight(1f)
                    }
                    // boundsInParent is relative to the Row, which starts at the Box's padded
                    // content origin, so the pill's left offset lines up with the tab. Writing to
                    // the state list recomposes TabRow; with tabs at left 0, 100 and 200,
                    // selecting index 2 moves the pill target to 200.
                    tabModifier = tabModifier
                        .onGloballyPositioned { coordinate ->
                            tabBounds[index] = coordinate.boundsInParent()
                        }
                    Tab(
                        label = tabName(tab),
                        selected = tab == selectedTab,
                        enabled = isEnabled(tab),
                        onClick = {
                            onTabSelected(tab)
                        },
                        config = config.tab,
                        modifier = tabModifier
                    )
                }
            }
    }
}

@Composable
fun Tab(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    config: SegmentedTabConfig,
    modifier: Modifier
) {
    val shape = config.shape()
    // The disabled check comes first, so a tab that is both selected and disabled shows disabled
    // colors; the text color follows the same order.
    val backgroundColor = when {
        !enabled -> config.disabledBackgroundColor()
        selected -> config.selectedBackgroundColor()
        else -> config.defaultBackgroundColor()
    }

    val textColor = when {
        !enabled -> config.disabledTextColor()
        selected -> config.selectedTextColor()
        else -> config.defaultTextColor()
    }
    val interactionSource = remember { MutableInteractionSource() }
    val tabModifier = modifier
        .semantics {
            this.selected = selected
            if (!enabled) disabled()
        }
        .clip(shape)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick
        )
        .background(backgroundColor, shape)
        .padding(config.innerPadding())

    Text(
        text = label,
        modifier = tabModifier,
        color = textColor,
        textAlign = TextAlign.Center,
        style = if (selected) config.selectedTextStyle?.invoke() ?: config.textStyle() else config.textStyle()
    )
}

@Composable
fun TabIndicator(
    startPadding: Float,
    width: Float,
    shape: Shape,
    config: SegmentedTabPillConfig,
    modifier: Modifier = Modifier
) {
    // On first composition the value starts at its target, so the pill appears in place; later
    // target changes spring toward the new value.
    val offset = animateFloatAsState(targetValue = startPadding, animationSpec = spring(), label = "pillOffsetX")
    val tabWidth = animateFloatAsState(targetValue = width, animationSpec = spring(), label = "pillWidth")

    Spacer(
        modifier = Modifier
            .graphicsLayer { translationX = offset.value }
            .fillMaxHeight()
            .layout { measurable, constraints ->
                val pillWidth = tabWidth.value.roundToInt().coerceAtLeast(0)
                // Setting min and max width to the same value forces that exact width, while the
                // height still comes from fillMaxHeight.
                val placeable = measurable.measure(constraints.copy(minWidth = pillWidth, maxWidth = pillWidth))
                layout(placeable.width, placeable.height) {
                    // Placing at the origin leaves all horizontal movement to the layer
                    // translation.
                    placeable.place(0, 0)
                }
            }
            .shadow(config.shadowElevation, shape)
            .background(config.backgroundColor(), shape)
    )
}
