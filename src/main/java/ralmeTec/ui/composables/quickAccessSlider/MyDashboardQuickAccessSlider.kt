/*
 * Renders the dashboard's quick-access section as a loading skeleton, an error with retry, a
 * message placeholder or a horizontally scrolling row of icon tiles, picked from the section
 * model. Every state except loading goes through SectionLayout, which puts the quick-access
 * heading above the content. The carousel tracks the furthest fully visible tile and reports only
 * new maxima. It draws fading edges from the scroll position, and on a tile click it sends an
 * analytics event and then the tile's action. All interaction leaves this file only as
 * DashboardEvent values passed to onEvent.
 */
package ralmeTec.ui.composables.quickAccessSlider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.modifier.leftFadingEdge
import com.selrinix.modifier.rememberDebouncedClick
import com.selrinix.modifier.rightFadingEdge
import com.selrinix.ui.rewards.IconTile
import com.selrinix.ui.utils.scroll.findLastFullyVisibleItem
import com.selrinix.utils.primitives.joinNonEmptyParts
import common.models.rewards.domain.offer.OfferActionModel
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.analytics.MyDashboardAnalytics
import ralmeTec.ui.composables.common.ErrorState

/**
 * Height in dp shared by the error state and the carousel, so both states take the same vertical
 * space.
 */
val sliderHeight = 128f
/**
 * Used only as the heading row's height in dp, not as spacing between tiles.
 */
val itemSpacing = 24f

@Composable
fun QuickAccessSlider(
    model: DashboardSection.QuickAccessSlider,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit,
) {
    // Branch order sets priority: loading wins over an error, an error wins over the MESSAGE
    // state, and the carousel shows only when none apply.
    when {
        // The skeleton is not wrapped in SectionLayout, so no heading is shown while loading.
        model.isLoading ->
            QuickAccessSliderSkeletonKt.QuickAccessSliderSkeleton(0, currentComposer, null)

        model.error.show ->
            SectionLayout {
                ErrorSection(model = model, onEvent = onEvent)
            }

        model.state == MyDashboardSectionState.MESSAGE ->
            SectionLayout {
                SectionStatePlaceholder(section = model, onEvent = onEvent)
            }

        else -> {
            SectionLayout {
                MyDashboardQuickAccessCarousel(
                    model = model,
                    onEvent = onEvent,
                )
            }
        }
    }
}

@Composable
private fun ErrorSection(model: DashboardSection.QuickAccessSlider, onEvent: (DashboardEvent) -> Unit) {
    // The retry lambda is remembered with model and onEvent as keys, so it is rebuilt only when
    // either changes; it asks for this section to be retried by passing the whole model.
    ErrorState(
        error = model.error,
        modifier =
            Modifier
                .height(sliderHeight.dp)
                .testTag("my_dashboard_quick_access_section_error"),
        onRetryClick = remember(model, onEvent) { { onEvent(DashboardEvent.RetrySpecificSection(model)) } },
    )
}

@Suppress("LongMethod")
@Composable
private fun MyDashboardQuickAccessCarousel(
    model: DashboardSection.QuickAccessSlider,
    onEvent: (DashboardEvent) -> Unit,
) {
    val carouselState = rememberLazyListState()
    // Starts at -1 so that a first fully visible index of 0 still counts as a new maximum; it is
    // remembered without keys, so it survives recompositions with new models.
    val maxFullyVisibleItemIndex = remember { mutableIntStateOf(-1) }

    // Wrapping the lookup in derivedStateOf restarts the effect below only when the computed index
    // changes, not on every scroll frame.
    val fullyVisibleItemIndex by remember { derivedStateOf { carouselState.findLastFullyVisibleItem() } }

    // Reports only positions beyond the furthest one already reached.
    LaunchedEffect(fullyVisibleItemIndex) {
        // A null index means no tile is fully visible, so nothing is reported.
        val currentLastVisible = fullyVisibleItemIndex ?: return@LaunchedEffect

        // Example: after reaching index 3, scrolling back to 1 reports nothing, while reaching 4
        // stores and reports 4.
        if (currentLastVisible <= maxFullyVisibleItemIndex.intValue) return@LaunchedEffect

        maxFullyVisibleItemIndex.intValue = currentLastVisible
        onEvent(DashboardEvent.UpdateQuickAccessMaxScrollPosition(currentLastVisible))
    }

    val showLeftEdgeFade by remember {
        // The left fade shows whenever the row can scroll back toward the start.
        derivedStateOf { carouselState.canScrollBackward }
    }

    // Keyed on model.items so the derived state compares against the current list's lastIndex.
    val showRightEdgeFade by remember(model.items) {
        derivedStateOf {
            // The right fade stays on until the last laid-out item is the final tile; with no
            // items, null is compared with -1, so the fade is on.
            carouselState.layoutInfo.visibleItemsInfo.lastOrNull()?.index != model.items.lastIndex
        }
    }

    val customFadeEdgeColor = KdsTheme.colorScheme.background.primary

    val dimension = KdsTheme.textSemantics.fadeEdgeWidth

    LazyRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(sliderHeight.dp)
                .testTag("my_dashboard_quick_access_carousel")
                .rightFadingEdge(
                    brushColor = customFadeEdgeColor,
                    showEdge = showRightEdgeFade,
                    fadeWidth = dimension,
                ).leftFadingEdge(
                    brushColor = customFadeEdgeColor,
                    showEdge = showLeftEdgeFade,
                    fadeWidth = dimension,
                ),
        state = carouselState,
        contentPadding = PaddingValues(horizontal = KdsTheme.semanticsLocal.contentSpacing),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.contentSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // index is zero-based and feeds the one-based analytics position below.
        itemsIndexed(items = model.items) { index, item ->
            val iconTileModel = item.iconTile

            val actionModel = item.action
            // The slug is the Navigate action's panel, or the last path segment of navigationUrl
            // when the panel is blank (panel "" with URL "a/b/promo" gives "promo"); a null panel
            // or a non-Navigate action gives an empty slug.
            val offerSlug =
                (actionModel as? OfferActionModel.Navigate)
                    ?.panel
                    ?.ifBlank {
                        (actionModel as? OfferActionModel.Navigate)
                            ?.navigationUrl
                            ?.substringAfterLast("/")
                    }.orEmpty()

            IconTile(
                iconTileItemModel = iconTileModel,
                modifier =
                    Modifier.testTag("my_dashboard_quick_access_tile_$offerSlug"),
                onIconTileClick =
                    rememberDebouncedClick {
                        val sectionLabel = model.sectionId.joinNonEmptyParts()

                        val itemTitle = iconTileModel.title

                        // One-based position for analytics, so index 0 becomes "1".
                        val itemPosition = (index + 1).toString()

                        // Null for any action that is not Navigate.
                        val productIdentifier =
                            (actionModel as? OfferActionModel.Navigate)?.navigationUrl

                        val iconTileAnalytics =
                            MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createItemClick(
                                model =
                                    MyDashboardAnalytics.ItemAnalytics.AnalyticsModel(
                                        sectionLabel = sectionLabel,
                                        itemTitle = itemTitle,
                                        itemPosition = itemPosition,
                                        htmlContent = null,
                                        carouselPosition = null,
                                        labelType = iconTileModel.labelType?.name,
                                        productIdentifier = productIdentifier,
                                    ),
                            )

                        // The analytics event is sent before the action event, so it is recorded
                        // before the action is handled.
                        onEvent(DashboardEvent.TriggerAnalyticsEvent(iconTileAnalytics))
                        onEvent(DashboardEvent.OnAction(actionModel))
                    },
            )
        }
    }
}

@Composable
private fun SectionLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header()
        // Puts section spacing between the heading and whichever content follows.
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.sectionSpacing))

        content()
    }
}

@Composable
private fun Header(modifier: Modifier = Modifier) {
    // The row's height comes from itemSpacing, and its spacing from the section spacing.
    Row(
        modifier =
            modifier
                .height(itemSpacing.dp),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.sectionSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The heading's start padding matches the carousel's horizontal content padding, so the
        // title lines up with the first tile.
        HeadingComponent(
            uiModel =
                HeadingUiModel(
                    text = stringResource(R.string.dashboard___quick_access),
                    level = KDSHeadingLevel.H3,
                ),
            modifier = Modifier.padding(start = KdsTheme.semanticsLocal.contentSpacing),
        )
    }
}
