/*
 * Renders the sport picker's horizontal tab strip. sportTabRow draws a scrollable tab row over a
 * horizontal gradient and emits one sportTab per entry, and each tab sends its index and data back
 * through onTabClick. sportTab chooses its icon, label weight and tint from the selected flag, and
 * overlays NewBadge at its top end when the tab is marked new. The caller owns selection: the row
 * only reads selectedIndex and never changes it.
 */
package com.selrinix.sportsbook.sportpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.chips.Chip
import com.selrinix.ui.image.LoadImage

@Composable
fun NewBadge(modifier: Modifier) {
  // The badge is a chip with wider horizontal padding (medium) than vertical padding (extraSmall),
  // and its corners use the theme's badge radius.
  val badgeShape = RoundedCornerShape(KdsTheme.getCornerRadius().badge)
  val semanticTexColor = KdsTheme.getColorScheme().surface.accent.color
  val horizontalPadding = KdsTheme.getSemanticsLocal().medium
  val verticalPadding = KdsTheme.getSemanticsLocal().extraSmall
  val chipContentPadding = PaddingValues(
    start = horizontalPadding,
    top = verticalPadding,
    end = horizontalPadding,
    bottom = verticalPadding,
  )

  Chip(
    label = { Text(text = SportPickerDefaults.BADGE_NEW) },
    color = semanticTexColor,
    contentPadding = chipContentPadding,
    modifier = modifier,
    shape = badgeShape,
  )
}

@Composable
fun sportTabRow(
  tabs: List<SportPickerUiTab>,
  selectedIndex: Int?,
  onTabClick: (Int, SportPickerUiTab) -> Unit,
  modifier: Modifier = Modifier,
  tabItemShape: Shape = RoundedCornerShape(SportPickerDefaults.itemSpacing),
  contentStartPadding: Dp = SportPickerDefaults.sectionSpacing.dp,
  sectionVerticalPadding: Dp = SportPickerDefaults.iconSpacing.dp,
  contentEndPadding: Dp = KdsTheme.getTextSemantics().tabSpacing,
) {
  // With no selection or no tabs the function returns before emitting anything, so not even the
  // gradient background is drawn.
  if (selectedIndex == null || tabs.isEmpty()) return

  // Background is applied before the vertical padding, so the gradient also fills the padded area
  // above and below the tabs.
  PrimaryScrollableTabRow(
    selectedTabIndex = selectedIndex,
    modifier = modifier.fillMaxWidth().background(Brush.horizontalGradient(listOf
      (KdsTheme.getColorScheme().surface.highlight.primary,
        KdsTheme.getColorScheme().surface.color)))
      .padding(vertical = sectionVerticalPadding),
    containerColor = Color.Transparent,
    contentColor = KdsTheme.getColorScheme().text.neutral.primary,
    edgePadding = contentStartPadding,
    indicator = {
      TabRowDefaults.PrimaryIndicator(
        modifier = Modifier.tabIndicatorOffset(selectedIndex),
        shape = tabItemShape,
      )
    },
    divider = {},
    minTabWidth = contentEndPadding,
  ) {
    // The index is passed along with the tab, so the caller can store it and feed it back as
    // selectedIndex on the next composition.
    tabs.forEachIndexed { index, pickerTab ->
      sportTab(
        sportContent = pickerTab,
        selected = selectedIndex == index,
        onClick = { onTabClick(index, pickerTab) },
        shape = tabItemShape,
      )
    }
  }
}

@Composable
fun sportTab(
  sportContent: SportPickerUiTab,
  selected: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  shape: Shape,
  contentPadding: PaddingValues = SportPickerDefaults.contentPadding,
) {
  // For example, a selected tab with forceTint false gets a null filter and shows its selected
  // icon in its own colors. An unselected tab is always tinted with icon.secondary.
  val iconRes = if (selected) sportContent.selectedIcon else sportContent.unselectedIcon
  val iconTextStyle = if (selected) KdsTheme.getTypography().label.bold
    else KdsTheme.getTypography().label.regular
  val contentColor = KdsTheme.getColorScheme().icon.secondary.color
  // A selected tab shows its icon untinted unless the tab forces the tint.
  val iconTint: ColorFilter? =
    if (selected && !sportContent.forceTint) null else ColorFilter.tint(contentColor)

  Box(modifier = modifier) {
    // Clip comes before clickable, so the click feedback stays inside the tab shape. Padding comes
    // after it, so the padded area is clickable too. A tab with id "soccer" gets the test tag
    // "top_events_sport_tab_soccer".
    Column(
      modifier = Modifier
        .align(Alignment.Center)
        .testTag("top_events_sport_tab_${sportContent.id}")
        .clip(shape)
        .clickable(onClick = onClick)
        .padding(contentPadding),
      verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().small),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The icon's content description and the label both use the title, so the title text is the
      // same in both places.
      LoadImage(
        source = iconRes,
        modifier = Modifier
          .padding(KdsTheme.getSemanticsLocal().small)
          .size(KdsTheme.getTextSemantics().iconSize),
        colorFilter = iconTint,
        contentDescription = sportContent.title.asString(),
      )
      Text(
        text = sportContent.title.asString(),
        color = KdsTheme.getColorScheme().text.neutral.primary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = iconTextStyle,
      )
    }
    // The Box takes its size from the Column, so the TopEnd badge overlaps the tab's top-right
    // corner instead of taking up its own space.
    if (sportContent.isNew) {
      NewBadge(modifier = Modifier.align(Alignment.TopEnd))
    }
  }
}
