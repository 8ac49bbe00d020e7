/*
 * Draws a horizontal tab strip from a TabsRowUiModel, with a pill-shaped highlight that slides
 * between tabs. TabsRow passes the selected index to TabContainer, which wraps a Material3 TabRow
 * that has a custom indicator and no divider, and emits one TabItem per tab model. The indicator
 * reads tab positions from TabRow and animates its left and right edges separately. Clicks only
 * report the index and model to the caller, so the highlight moves only once the caller supplies a
 * new selectedIndex.
 */
@file:JvmName("TabComposables")

package common.composables.tabs

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import com.selrinix.modifier.safeClickableDebounced
import com.selrinix.ui.utils.getPainter
import com.raltefen.kds.KdsTheme

/**
 * TabItem uses this as the height of every tab in dp, so each tab is 34dp tall.
 */
val tabRowPadding = 34f

@Composable
internal fun drawTabIndicator(
    targetIndex: Int,
    getTabPosition: (Int) -> TabPosition
) {
    // The transition is keyed on the target index, so a new selection restarts both edge
    // animations from their current values.
    val transition = updateTransition(
        targetState = targetIndex,
        label = "Tab indicator transition"
    )

    // The edge facing the direction of travel follows the stiffer spring, so the indicator stretches while moving.
    val indicatorStart by transition.animateDp(
        transitionSpec = {
            if (initialState < targetState) {
                // For example, moving from tab 0 to tab 2 makes initialState 0 less than
                // targetState 2. The left edge then uses stiffness 50 and the right edge uses 200,
                // so the right edge reaches tab 2 first and the pill widens before the left edge
                // catches up. A damping ratio of 1 stops both edges from overshooting.
                spring(dampingRatio = 1f, stiffness = 50f)
            } else {
                spring(dampingRatio = 1f, stiffness = 200f)
            }
        }
    ) { index ->
        getTabPosition(index).left
    }

    val indicatorEnd by transition.animateDp(
        transitionSpec = {
            if (initialState < targetState) {
                spring(dampingRatio = 1f, stiffness = 200f)
            } else {
                spring(dampingRatio = 1f, stiffness = 50f)
            }
        }
    ) { index ->
        getTabPosition(index).right
    }

    // The width is the distance between the two animated edges, so it changes while moving and
    // equals the tab width at rest. Because the width is already fixed, fillMaxSize only stretches
    // the height, which puts the highlight behind the whole tab.
    Box(
        Modifier
            .offset(x = indicatorStart)
            .wrapContentSize(Alignment.BottomStart)
            .width(indicatorEnd - indicatorStart)
            .fillMaxSize()
            .background(
                color = KdsTheme.getColorScheme().getSurface().selected.primary.color,
                shape = RoundedCornerShape(24.dp)
            )
    )
}


@Composable
private fun TabUiModel.TabItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {

    // The wrapper lambda is rebuilt only when the onClick instance changes.
    val onTabClick = remember(onClick) { { onClick() } }
    val tabModifier = modifier
        .height(tabRowPadding.dp)
        .safeClickableDebounced(onClick = onTabClick)

    Box(
        modifier = tabModifier.padding(horizontal = KdsTheme.getSemanticsLocal().medium),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.height(24.dp),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is optional, and Color.Unspecified keeps the painter's own colors.
            icon?.let {
                Icon(
                    painter = it.getPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            }
            // Both branches use the neutral text color, so selection changes only the typography.
            val textStyle = when (selected) {
                true -> KdsTheme.getSemanticsLocalB().label.componentSemanticsLocal
                    .copy(color = KdsTheme.getColorScheme().getText().neutral.color)
                false -> KdsTheme.getSemanticsLocalB().label.regular
                    .copy(color = KdsTheme.getColorScheme().getText().neutral.color)
            }
            Text(
                text = text.asString(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle
            )
            // When indicator is set, a small gap and then an 8dp circle in the notification color
            // follow the label.
            if (indicator) {
                Spacer(
                    modifier = Modifier.width(KdsTheme.getSemanticsLocal().small)
                )
                Spacer(
                    modifier = Modifier
                        .size(8.dp)
                        .background(KdsTheme.getColorScheme().getSurface().notification.color, CircleShape)
                )
            }
        }
    }
}

@Composable
private fun TabContainer(
    selectedTabIndex: Int,
    color: Color,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {

    // The empty divider lambda means TabRow draws no line under the tabs.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = color,
        indicator = { tabPositions ->
            drawTabIndicator(
                targetIndex = selectedTabIndex,
                getTabPosition = {
                    tabPositions[it]
                }
            )
        },
        divider = { },
        tabs = {
            content()
        }
    )

}

@Composable
fun TabsRow(
    data: TabsRowUiModel,
    modifier: Modifier = Modifier,
    onTabClick: (index: Int, tab: TabUiModel) -> Unit = { _, _ -> },
    color: Color = Color.Transparent
) {
    TabContainer(
        selectedTabIndex = data.selectedIndex,
        color = color,
        modifier = modifier
    ) {
        // A tab is selected only when its position equals data.selectedIndex, and its click
        // callback receives that position and its model.
        data.tabs.fastForEachIndexed { i, tabUiModel ->
            tabUiModel.TabItem(
                selected = i == data.selectedIndex,
                onClick = { onTabClick(i, tabUiModel) },
                modifier = Modifier
            )
        }
    }
}
