package gr.valdelor.sportsbook.ui.composables.preevent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.jersey.DetailedInfoImage
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.sportsbook.jersey.PlayerJersey
import com.selrinix.sportsbook.jersey.PlayerJersey3D
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterParentTab
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel

internal val subTabHeight = 158.dp


/**
 * Sample model: two sections, the first with six tabs. Several tabs share the "all" type and id
 * list.
 */
private val defaultFilterModel = SubTabFilterModel(
  listOf(
    SubTabFilterSectionModel(
      UiText.DynamicText("Market"),
      "market",
      listOf(
        SubTabFilterParentTab("All", listOf("1", "2"), "all", false),

        SubTabFilterParentTab("Goals", listOf("3", "4"), "goals", false),

        SubTabFilterParentTab("Rebounds", listOf("1", "2"), "all", true),

        SubTabFilterParentTab("Corners", listOf("1", "2"), "all", false),

        SubTabFilterParentTab("Assists", listOf("1", "2"), "all", false),

        SubTabFilterParentTab("Insights", listOf("1", "2"), "all", false)

      ),

      emptyList(),
      true,
      true
    ),

    SubTabFilterSectionModel(
      UiText.DynamicText("Player"),
      "player",
      emptyList(),
      emptyList(),
      false,
      false
    )
  )
)


@Composable
private fun HorizontalListWithGradient(
  filtersModel: SubTabFilterModel,
  onTabClicked: (SubTabFilterParentTab) -> Unit,
  onFiltersScrollReset: () -> Unit
) {
  val listState = rememberLazyListState()
  val selectedFilterSection = filtersModel.selectedFilterSection()
  // indexOf returns -1 when the selected tab is absent from the section or either value is null;
  // both cases fall back to 0 so the scroll effects never get a negative index.
  val selectedTabIndex =
    selectedFilterSection?.parentTabs?.indexOf(filtersModel.selectedFilterTab())?.takeIf { it >= 0 } ?: 0

  // Keyed on the flag, so the effect reruns only when it flips. onFiltersScrollReset is expected
  // to clear it; if it stays true, no further reset fires until it goes false and back to true.
  LaunchedEffect(filtersModel.resetSubTabsScrollState) {
    if (filtersModel.resetSubTabsScrollState) {
      listState.scrollToItem(0)
      onFiltersScrollReset()
    }
  }

  LaunchedEffect(selectedTabIndex) {
    // Negative scroll offset keeps about 50 px of the previous tab visible, so the selected tab is
    // not flush with the left edge. Index 0 can't scroll further back, so the first tab stays at
    // the start.
    listState.animateScrollToItem(selectedTabIndex, -50)
  }

  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(50.dp)
      .clip(RoundedCornerShape(12.dp))
      .testTag("subfilter_container"),
    contentAlignment = Alignment.Center
  ) {
    // With more than one section the toggle panel sits to the left, so a smaller start inset is
    // used. Otherwise the list gets the full l inset.
    val startPadding = if (filtersModel.filterSections.size > 1) KdsTheme.semanticsLocal.xxs else KdsTheme.semanticsLocal.l
    LazyRow(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = startPadding, top = KdsTheme.semanticsLocal.l, end = KdsTheme.semanticsLocal.s, bottom = KdsTheme.semanticsLocal.l)
        .testTag("sub_tab_filter_scrollable_area"),
      state = listState,
    ) {
      // An empty list when there is no selected section, which renders no tabs instead of failing.
      items(filtersModel.selectedFilterSection()?.parentTabs.orEmpty()) { tab ->
        val homeImage = when {
          // isHomeTeam is checked first, so a tab flagged as both home and away uses the home
          // images.
          tab.isHomeTeam -> filtersModel.homeImage
          tab.isAwayTeam -> filtersModel.awayImage
          else -> null
        }
        // awayImage holds the 3D image of whichever team the tab belongs to, not only the away
        // team. A tab that is neither home nor away gets null for both images, so no jersey is
        // drawn.
        val awayImage = when {
          tab.isHomeTeam -> filtersModel.homeJersey
          tab.isAwayTeam -> filtersModel.awayJersey
          else -> null
        }

        SubTabFilterItem(tab, homeImage, awayImage) { onTabClicked(tab) }
      }
    }
    // Left fade while the list can scroll backward, right fade while it can scroll forward. The
    // params are named enabled/selected but carry these scroll flags.
    SubTabFilterIndicators(KdsTheme.colorScheme.background.surface.primary.default, 30.dp, listState.canScrollBackward, listState.canScrollForward)
  }
}

@Composable
fun SubTabFilters(
  filtersModel: SubTabFilterModel,
  onTabClicked: (SubTabFilterParentTab) -> Unit,
  onSectionClicked: (SubTabFilterSectionModel) -> Unit,
  onFiltersScrollReset: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier.fillMaxWidth()
  ) {
    HorizontalDivider(
      modifier = Modifier.fillMaxWidth(),
      thickness = 1.dp,
      color = KdsTheme.colorScheme.border.divider.default
    )
    Row(
      modifier = Modifier.wrapContentHeight(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The section panel is shown only when there are at least two sections to switch between.
      if (filtersModel.filterSections.size > 1) {
        SubTabFilterPanel(
          modifier = Modifier
            .padding(horizontal = KdsTheme.semanticsLocal.l, vertical = KdsTheme.semanticsLocal.l)
            .testTag("player_view_toggle_container"),
          filtersModel = filtersModel,
          height = filterPanelHeight,
          onSectionClicked = onSectionClicked
        )
      }
      HorizontalListWithGradient(
        filtersModel = filtersModel,
        onTabClicked = onTabClicked,
        onFiltersScrollReset = onFiltersScrollReset
      )
    }
  }
}

// Fading edges shown while the list can still scroll towards that side
@Composable
private fun BoxScope.SubTabFilterIndicators(
  color: Color,
  strokeWidth: Dp,
  enabled: Boolean,
  selected: Boolean
) {
  AnimatedVisibility(
    visible = enabled,
    modifier = Modifier.align(Alignment.CenterStart)
  ) {
    Box(
      modifier = Modifier
        .width(strokeWidth)
        .fillMaxHeight()
        .background(Brush.horizontalGradient(listOf(color, Color.Transparent)))
    )
  }
  AnimatedVisibility(
    visible = selected,
    modifier = Modifier.align(Alignment.CenterEnd)
  ) {
    Box(
      modifier = Modifier
        .width(strokeWidth)
        .fillMaxHeight()
        .background(Brush.horizontalGradient(listOf(Color.Transparent, color)))
    )
  }
}

@Composable
private fun SubTabFilterItem(
  tab: SubTabFilterParentTab,
  homeImage: DetailedInfoImage?,
  awayImage: DetailedInfoImage3D?,
  onTabClicked: (SubTabFilterParentTab) -> Unit
) {
  Column(
    modifier = Modifier
      .padding(horizontal = KdsTheme.semanticsLocal.xs)
      .testTag("sub_tab_filter_market_${tab.type}"),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    val jerseyHeight = 14.dp
    // Measured width of the tab, used for the selection indicator below it
    val mirrorContent = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    val interactionSource = remember { MutableInteractionSource() }

    Box(
      modifier = Modifier
        .onSizeChanged { mirrorContent.value = with(density) { it.width.toDp() } }
        .widthIn(max = subTabHeight)
        .padding(horizontal = KdsTheme.semanticsLocal.m)
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          onClick = { onTabClicked(tab) }
        ),
      contentAlignment = Alignment.Center
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        if (tab.showJerseyInFilter) {
          // Matches the branch below: true when the 3D image will be drawn, or else when a 2D
          // image exists. With use3DJerseys set and only a home image, the 2D jersey is still
          // shown.
          val showJersey = tab.use3DJerseys && awayImage != null || homeImage != null
          if (tab.use3DJerseys && awayImage != null) {
            PlayerJersey3D(awayImage, Modifier.size(jerseyHeight), ContentScale.FillHeight)
          } else if (homeImage != null) {
            PlayerJersey(homeImage, Modifier.size(jerseyHeight))
          }

          if (showJersey) {
            Spacer(modifier = Modifier.width(4.dp))
          }
        }

        Box {
          Text(
            text = tab.name,
            modifier = Modifier
              .wrapContentWidth()
              .padding(horizontal = KdsTheme.semanticsLocal.xs),
            color = KdsTheme.colorScheme.text.neutral.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (tab.isSelected) KdsTheme.typography.label.bold else KdsTheme.typography.label.regular
          )

          // Invisible bold copy keeps the tab width stable when the selection changes
          Text(
            text = tab.name,
            modifier = Modifier
              .wrapContentWidth()
              .padding(horizontal = KdsTheme.semanticsLocal.xs),
            color = Color.Transparent,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.label.bold
          )
        }
      }
    }

    Spacer(modifier = Modifier.height(4.dp))

    // Always laid out at the measured tab width, just transparent when unselected. This keeps item
    // height equal across tabs so the row does not jump on selection.
    Box(
      modifier = Modifier
        .width(mirrorContent.value)
        .height(2.dp)
        .background(
          KdsTheme.colorScheme.brand.primary.solid.default.copy(alpha = if (tab.isSelected) 1f else 0f),
          RoundedCornerShape(16.dp)
        )
    )
  }

}
