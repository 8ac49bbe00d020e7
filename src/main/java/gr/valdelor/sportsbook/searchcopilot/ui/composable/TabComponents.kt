package gr.valdelor.sportsbook.searchcopilot.ui.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.list.ListWithSelection
import gr.valdelor.sportsbook.searchcopilot.ui.model.TabUiModel
import kotlin.math.roundToInt

/**
 * Selectable tab of the tab bar; icon and text colors animate between states.
 *
 * @param tabRowScope The scope of the row holding the tabs
 * @param isSelected Whether this tab is currently selected
 * @param onClick Callback when tab is clicked
 * @param icon Icon composable for the tab
 * @param text Text composable for the tab label
 * @param modifier Modifier for the tab
 * @param enabled Whether the tab is enabled
 * @param interactionSource Interaction source for touch feedback
 * @param colors Color configuration for selected/unselected/disabled states
 * @param minWidth Minimum width of the tab
 */
@Composable
fun TabItem(
  tabRowScope: RowScope,
  isSelected: Boolean,
  onClick: () -> Unit,
  icon: @Composable () -> Unit,
  text: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  colors: NavigationBarItemColors,
  minWidth: Dp = 160.dp,
) {
  // Both colors animate over 100ms whenever the selected or enabled state changes.
  val iconColor by animateColorAsState(colors.tabIconColor(isSelected, enabled), tween(durationMillis = 100))
  val textColor by animateColorAsState(colors.tabTextColor(isSelected, enabled), tween(durationMillis = 100))

  Row(
    modifier = with(tabRowScope) {
      // The weight of 1f shares the row width evenly among the tabs, and minWidth only sets a
      // lower bound, so wide tabs can overflow a narrow bar.
      modifier.wrapContentHeight().defaultMinSize(minWidth = minWidth).weight(1f)
    }.selectable(
      selected = isSelected,
      interactionSource = interactionSource,
      indication = null,
      enabled = enabled,
      role = Role.Tab,
      onClick = onClick,
    ),
    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Icon and label read LocalContentColor, so each gets its own animated color without any color
    // parameter.
    CompositionLocalProvider(LocalContentColor provides iconColor) {
      icon()
    }
    CompositionLocalProvider(LocalContentColor provides textColor) {
      text()
    }
  }
}

/**
 * Disabled comes first, so a tab that is disabled and selected shows the disabled color.
 */
private fun NavigationBarItemColors.tabIconColor(selected: Boolean, enabled: Boolean): Color = when {
  !enabled -> disabledIconColor
  selected -> selectedIconColor
  else -> unselectedIconColor
}

/**
 * Same order as the icon color: disabled beats selected.
 */
private fun NavigationBarItemColors.tabTextColor(selected: Boolean, enabled: Boolean): Color = when {
  !enabled -> disabledTextColor
  selected -> selectedTextColor
  else -> unselectedTextColor
}

/**
 * Tab bar on a shaped surface with an animated indicator behind the selected tab.
 *
 * @param tabs List of tab items with selection state
 * @param onItemSelected Callback when a tab is selected
 * @param modifier Modifier for the tab bar
 * @param containerColor Background color of the bar
 * @param shape Shape of the bar
 * @param indicatorColor Color of the selection indicator
 * @param indicatorShape Shape of the selection indicator
 * @param indicatorAnimationSpec Animation spec for selection indicator
 */
@Composable
fun TabRow(
  tabs: ListWithSelection<TabUiModel>,
  onItemSelected: (TabUiModel) -> Unit,
  modifier: Modifier = Modifier,
  containerColor: Color = KdsTheme.colors.surfaces().navigationBar.background.color,
  shape: Shape = RoundedCornerShape(KdsTheme.radii.large),
  indicatorColor: Color = KdsTheme.colors.surfaces().indicator.primary.color,
  indicatorShape: Shape = CircleShape,
  indicatorAnimationSpec: AnimationSpec<Float> = remember { spring(dampingRatio = 0.75f) },
) {
  // The shape and color belong to the Surface, while the NavigationBar inside is transparent so
  // the indicator stays visible behind the tabs.
  Surface(
    modifier = modifier,
    shape = shape,
    color = containerColor,
  ) {
    // Bounds of each tab, reported by the tabs once they are laid out
    val tabBounds = remember { mutableStateMapOf<Int, Rect>() }
    // The indicator is placed in this Box before the bar, so it draws underneath the tabs.
    Box {
      // On the first frame no tab has reported its bounds yet, and with a null selectedIndex there
      // is no key to look up, so no indicator is drawn in either case.
      val selectedBounds = tabs.selectedIndex?.let { tabBounds[it] }
      if (selectedBounds != null) {
        val density = LocalDensity.current
        // The left edge and width animate with the same spec, so moving to a wider or narrower tab
        // slides and resizes the indicator together.
        val indicatorOffset by animateFloatAsState(selectedBounds.left, indicatorAnimationSpec)
        val indicatorWidth by animateFloatAsState(selectedBounds.width, indicatorAnimationSpec)
        // Bounds are in pixels relative to the tab's parent, so the offset uses them directly and
        // the size is turned into dp through the current density.
        Box(
          Modifier
            .offset { IntOffset(indicatorOffset.roundToInt(), selectedBounds.top.roundToInt()) }
            .size(
              width = with(density) { indicatorWidth.toDp() },
              height = with(density) { selectedBounds.height.toDp() },
            )
            .background(indicatorColor, indicatorShape),
        )
      }
      // The lambda content adds the tabs to the bar's RowScope and fills tabBounds through each
      // tab's onGloballyPositioned.
      NavigationBar(containerColor = Color.Transparent) {
        // Kind 0 expects the tabs, then the selection callback, then the bounds map, with the
        // bar's RowScope as the receiver.
        ComposeLambdaContent(tabs, 0, onItemSelected, tabBounds).invoke(this)
      }
    }
  }
}
