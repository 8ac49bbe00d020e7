/*
 * Renders the dashboard offer-list section with filter tabs. TabsContent picks one of four views
 * from the section model: a skeleton while loading, an error with retry, a message, or the heading
 * with the tab row. TabsRow builds a ScrollableTabRow of FilterTab items and draws
 * AnimatedTabIndicator behind the selected one, using the measured tab positions. Clicks only go
 * up through onTabSelected. The highlighted tab comes from MyDashboardFilterTabs.selectedTabIndex,
 * so the selection moves only once the caller supplies an updated model.
 */
@file:JvmName("FilteredTabsListKt")

package ralmeTec.ui.composables.filteredTabsList

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import arch.compose_theme.selectedTabTextStyle
import arch.compose_theme.tabTextStyle
import com.betano.sportsbook.R
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.kdsColors
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.ui.utils.iconPainter
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.MyDashboardFilterTabs
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.composables.common.ErrorState

/**
 * Both the current and the target selectedIndex are looked up with items[it], so each must be a
 * valid index into items or the lookup throws.
 */
@Composable
private fun AnimatedTabIndicator(items: List<TabPosition>, selectedIndex: Int) {
    // A change of selectedIndex starts both edge animations, from the old tab's edges toward the
    // new tab's edges.
    val transition = updateTransition(selectedIndex, label = "My Dashboard filter tabs indicator transition")

    // The edge leading the movement is faster than the trailing one, so the indicator stretches while moving
    val indicatorStart by transition.animateDp(
        transitionSpec = {
            if (initialState < targetState) {
                // Take a move from tab 0 to tab 2, so initialState < targetState. The left edge
                // trails and uses stiffness 50, while the right edge leads with 200. The pill
                // widens toward tab 2, and then its left edge catches up. A damping ratio of 1
                // settles without overshoot.
                spring(dampingRatio = 1f, stiffness = 50f)
            } else {
                spring(dampingRatio = 1f, stiffness = 200f)
            }
        }
    ) { items[it].left }

    // This mirrors the start edge. On a leftward move, the right edge trails with stiffness 50.
    val indicatorEnd by transition.animateDp(
        transitionSpec = {
            if (initialState < targetState) {
                spring(dampingRatio = 1f, stiffness = 200f)
            } else {
                spring(dampingRatio = 1f, stiffness = 50f)
            }
        }
    ) { items[it].right }

    // The Box is offset to the animated left edge and given the animated width between the two
    // edges. It fills the slot's height, and its corners are rounded at 24 percent. zIndex(-1f)
    // draws it beneath the tab content, so the icon and text stay visible over the pill.
    Box(
        modifier = Modifier
            .offset(x = indicatorStart)
            .wrapContentSize(align = Alignment.BottomStart)
            .width(indicatorEnd - indicatorStart)
            .fillMaxSize()
            .background(color = kdsColors.surface.accent.primary.color, shape = RoundedCornerShape(24))
            .zIndex(-1f)
    )
}

/**
 * type is used only in the test tag. icon is handed to iconPainter as given, and text also serves
 * as the image's content description.
 */
@Composable
fun FilterTab(
    text: String,
    type: String,
    icon: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    // remember(onClick) keeps the same click lambda across recompositions for as long as the
    // caller passes the same onClick instance.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .padding(end = 8.dp)
            .testTag("my_dashboard_filter_tab_$type")
            .clickable(onClick = remember(onClick) { { onClick() } }),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = iconPainter(icon),
            contentDescription = text,
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
                .size(18.dp)
        )
        // Only the text style depends on selected. The colour is the same for selected and
        // unselected tabs.
        Text(
            text = text,
            modifier = Modifier.padding(end = 16.dp),
            color = kdsColors.text.neutral.primary,
            textAlign = TextAlign.Center,
            style = if (selected) selectedTabTextStyle else tabTextStyle
        )
    }
}

/**
 * The branches are checked in order. A model that is loading and also has error.show set shows the
 * skeleton, and an error takes precedence over the MESSAGE state.
 */
@Composable
fun TabsContent(
    model: DashboardSection.FilteredSection.FilteredTabs,
    onTabSelected: (Int, String, Int) -> Unit,
    onEvent: (DashboardEvent) -> Unit
) {
    when {
        model.isLoading -> {
            TabSkeletonRow()
        }

        model.error.show -> {
            ContentWithHeading { OfferListItem(model, onEvent) }
        }

        model.state == MyDashboardSectionState.MESSAGE -> {
            ContentWithHeading { SectionMessage(model, onEvent) }
        }

        else -> {
            // This path shows the heading even when tabsVisible is false; only the tab row is then
            // left out.
            OfferListSection(model.tabsVisible, model.tabs, onTabSelected)
        }
    }
}

/**
 * The 16dp side padding wraps the whole column, tab row included. ContentWithHeading, by contrast,
 * pads only its heading.
 */
@Composable
private fun OfferListSection(
    tabsVisible: Boolean,
    tabs: MyDashboardFilterTabs,
    onTabSelected: (Int, String, Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // maxLines = 1 caps the heading at one line here, a limit the ContentWithHeading heading
        // does not set.
        HeadingComponent(
            HeadingUiModel(
                level = KDSHeadingLevel.H3,
                text = stringResource(R.string.dashboard___initialPage_offer_list_title),
                textColorCompose = kdsColors.text.neutral.primary,
                maxLines = 1
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        if (tabsVisible) {
            TabsRow(tabs, onTabSelected)
        }
    }
}

@Composable
private fun OfferListItem(section: DashboardSection.FilteredSection.FilteredTabs, onEvent: (DashboardEvent) -> Unit) {
    // Keyed on section and onEvent, so Retry carries the current section after the model changes.
    val onRetry = remember(section, onEvent) { { onEvent(DashboardEvent.RetrySpecificSection(section)) } }
    // The fixed 70dp height holds the error block to a constant size, whatever the content of
    // section.error.
    ErrorState(
        error = section.error, modifier = Modifier.height(70.dp), onRetry
    )
}

/**
 * Only the heading gets the horizontal padding, so content() lays out at the full width of the
 * column.
 */
@Composable
private fun ContentWithHeading(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    ) {
        HeadingComponent(
            HeadingUiModel(
                level = KDSHeadingLevel.H3,
                text = stringResource(R.string.dashboard___initialPage_offer_list_title),
                textColorCompose = kdsColors.text.neutral.primary
            ),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        )

        Spacer(modifier = Modifier.height(12.dp))

        content()
    }
}

@Composable
fun TabsRow(
    tabs: MyDashboardFilterTabs,
    onTabSelected: (Int, String, Int) -> Unit
) {
    // The transparent colours, zero edge padding and empty divider leave the custom indicator and
    // the tabs as the only things drawn. The row scrolls to bring selectedTabIndex into view.
    ScrollableTabRow(
        selectedTabIndex = tabs.selectedTabIndex,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("my_dashboard_filter_tabs_row"),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        edgePadding = 0.dp,
        indicator = { tabPositions -> AnimatedTabIndicator(tabPositions, tabs.selectedTabIndex) },
        divider = {}
    ) {
        // The list position is passed as the icon value. onTabSelected receives that position as
        // its first and third arguments and the tab's type as its second.
        tabs.tabs.forEachIndexed { index, tab ->
            FilterTab(
                text = tab.text,
                type = tab.type,
                icon = index,
                selected = index == tabs.selectedTabIndex,
                onClick = { onTabSelected(index, tab.type, index) }
            )
        }
    }
}
