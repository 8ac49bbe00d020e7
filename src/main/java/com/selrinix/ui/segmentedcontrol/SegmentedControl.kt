/*
 * Renders a width-capped row of equal-width tabs over a rounded, bordered background, with a pill
 * indicator drawn behind the row at the selected index. The selected index comes from the ui model
 * and is animated as an Int State that IndicatorDrawBehind reads at draw time. Each SegmentTab
 * derives its colors and text style from its selection plus its own press and focus state. Taps
 * only report the index and tab through onTabClick, so the highlighted tab changes only when the
 * caller supplies a new model.
 */
@file:JvmName("SegmentedControl")

package com.selrinix.ui.segmentedcontrol

import androidx.compose.animation.core.tween
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.segmentedcontrol.model.SegmentedControlTab
import com.selrinix.ui.segmentedcontrol.model.SegmentedControlUiModel

/**
 * Upper bound, in dp, on the control's width; the outer Box fills the available width only up to
 * this.
 */
internal val maxWidth = 480f

/**
 * A reusable segmented control composable following Kds conventions.
 *
 * It displays a row of equally weighted tabs (segments) inside a rounded, bordered container and
 * animates an indicator behind the selected tab. Each tab can optionally show a trailing "new"
 * indicator dot.
 *
 * @param uiModel The model containing tabs and selection state for the segmented control.
 * @param onTabClick Invoked with the index and the tab when the user taps a segment.
 * @param modifier Optional [Modifier].
 */
@Composable
fun SegmentedControl(
    uiModel: SegmentedControlUiModel,
    onTabClick: (Int, SegmentedControlTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
    val tabs = uiModel.tabs
    val selectedTabIndex = uiModel.selectedTabIndex
    val indicatorColor = KdsTheme.currentColorScheme.component.selection.segment.selected.value
    // Animating an Int makes every intermediate value a whole index, so going from 0 to 2 the
    // indicator passes through slot 1 and moves in tab-sized steps over 300 ms.
    val animatedIndicatorOffset = animateIntAsState(
        targetValue = selectedTabIndex,
        animationSpec = tween(durationMillis = 300),
        label = "segmentedControlIndicatorAnim"
    )
    // At least 1 so the width division in IndicatorDrawBehind never divides by zero when the model
    // has no tabs.
    val tabCount = tabs.size.coerceAtLeast(1)

    Box(
        modifier = modifier
            .widthIn(max = maxWidth.dp)
            .fillMaxWidth()
    ) {
        // Rounded background and border of the whole control
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(KdsTheme.currentColorScheme.surface.neutral.primary.subtle, shape)
                .border(
                    KdsTheme.dimensions.borderWidth,
                    KdsTheme.colorScheme.border.neutral.subtle,
                    shape
                )
        )
        // drawBehind sits after padding, so the indicator is drawn inside the padded area, the
        // same space the weighted tabs share equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(KdsTheme.spacing.extraSmall)
                .drawBehind(
                    remember(tabCount, indicatorColor, animatedIndicatorOffset) {
                        // The State object itself is passed rather than its value, so animation
                        // frames only trigger a redraw; the same State survives recompositions, so
                        // the drawer is rebuilt only when tab count or color changes.
                        IndicatorDrawBehind(
                            tabCount = tabCount,
                            indicatorColor = indicatorColor,
                            progress = animatedIndicatorOffset
                        )
                    }
                )
                .selectableGroup()
        ) {
            // Each tab gets weight 1f, so all tabs are equal width and line up with the
            // indicator's width / tabCount slots; selection is matched by index, so a
            // selectedTabIndex outside the list marks no tab as selected.
            tabs.forEachIndexed { index, segmentedControlTab ->
                SegmentTab(
                    tab = segmentedControlTab,
                    selected = selectedTabIndex == index,
                    onClick = { onTabClick(index, segmentedControlTab) },
                    modifier = Modifier.weight(1f)
                )
            }
        }

    }
}

/**
 * Renders one segment, treated as active while selected or pressed; it adds a pressed background
 * or focus border only when not selected, since the selected tab already sits on the indicator.
 */
@Composable
private fun SegmentTab(
    tab: SegmentedControlTab,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(KdsTheme.dimensions.cornerRadius)
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Pressing an unselected tab already gives it the selected text color and style before onClick
    // changes the model.
    val isActive = selected || isPressed
    val textColor by animateColorAsState(
        targetValue = if (isActive) {
            KdsTheme.currentColorScheme.text.onPrimary
        } else {
            KdsTheme.colorScheme.text.onSurface
        },
        animationSpec = tween(durationMillis = 300),
        label = "segmentedControlTabTextColorAnim"
    )

    val pressedBackgroundColor = KdsTheme.currentColorScheme.component.selection.segment.pressed

    val outlineColor = KdsTheme.colorScheme.border.focused

    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = KdsTheme.currentSizes.componentMinHeight)
            .clip(shape)
            .then(if (isPressed && !selected) Modifier.background(pressedBackgroundColor) else Modifier)
            .then(
                if (isFocused && !selected) {
                    Modifier.border(KdsTheme.dimensions.borderWidth, outlineColor, shape)
                } else {
                    Modifier
                }
            )
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Tab,
                onClick = onClick
            )
            .padding(
                horizontal = KdsTheme.spacing.small,
                vertical = KdsTheme.spacing.large
            ),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textStyle = when {
            isActive -> KdsTheme.currentTextSemantics.label.selected
            else -> KdsTheme.currentTextSemantics.label.default
        }

        Text(
            text = tab.text.resolve(),
            modifier = Modifier.weight(1f, fill = false),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )

        // Dot indicator if showNewIndicator is true
        if (tab.showNewIndicator) {
            Box(
                modifier = Modifier.size(KdsTheme.currentSizes.newIndicator)
                    .background(KdsTheme.currentColorScheme.component.badge.dot, CircleShape),
            )
        }
    }
}
