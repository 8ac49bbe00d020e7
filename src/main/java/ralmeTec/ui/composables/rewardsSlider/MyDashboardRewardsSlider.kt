/*
 * Renders the active-rewards dashboard section: a heading over either a message card or a
 * horizontally snapping row of reward cards, chosen from the section's loading flag, error and
 * state. Loading takes precedence over an error, and an error takes precedence over the MESSAGE
 * state. The carousel watches which card is first visible and sends one item-view analytics event
 * each time that index changes. Card taps go through RewardClickAction, and every output,
 * including the retry on the message card, leaves through the single onEvent callback.
 */
package ralmeTec.ui.composables.rewardsSlider

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme as KDS
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.modifier.fadingEdgeEnd
import com.selrinix.modifier.fadingEdgeStart
import com.selrinix.modifier.rememberSafeClick
import com.selrinix.ui.rewards.ActiveRewardCard
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.analytics.MyDashboardAnalytics
import ralmeTec.ui.analytics.fromOffer
import ralmeTec.ui.composables.common.ErrorState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

/**
 * Sizes in dp: 24 is the heading row's height, and 70 is the fixed height of the carousel row, the
 * message card and the single card.
 */
internal const val headingPadding = 24f
internal const val cardHeight = 70f

@Composable
internal fun MyDashboardRewardsSlider(
    model: DashboardSection.RewardsSlider,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit,
) {
    // Branches are checked in order, so an error still shows while state is MESSAGE, and both of
    // those cases draw the same message card from model.error.
    when {
        model.isLoading -> {
            // This branch is not wrapped in RewardsContainer, so it adds no heading of its own.
            RewardsSliderSkeletons.render(currentComposer, 0)
        }
        model.error.show -> {
            RewardsContainer {
                RewardsMessageCard(
                    model = model,
                    onEvent = onEvent
                )
            }
        }
        model.state == MyDashboardSectionState.MESSAGE -> {
            RewardsContainer(modifier = Modifier) {
                RewardsMessageCard(
                    model = model,
                    onEvent = onEvent
                )
            }
        }
        else -> {
            // Any state other than MESSAGE lands here, including an empty item list, which gives a
            // heading over an empty row.
            RewardsContainer(modifier = Modifier) {
                RewardsCarousel(
                    model = model,
                    onEvent = onEvent
                )
            }
        }
    }

}

@Composable
private fun RewardsCarousel(model: DashboardSection.RewardsSlider, onEvent: (DashboardEvent) -> Unit) {

    val rowState = rememberLazyListState()

    // The start fade shows once the first visible index passes 0. The end fade shows while that
    // index is below the last index: with 3 items, it shows at indices 0 and 1 and hides once item
    // 2 is first.
    val showStartFade by remember { derivedStateOf { rowState.firstVisibleItemIndex > 0 } }
    val showEndFade by remember { derivedStateOf { rowState.firstVisibleItemIndex < model.items.lastIndex } }

    // Keyed on the item list, so a new list resets the reported index to -1 (none reported) and the
    // counter survives configuration changes for the same list.
    var lastReportedIndex by rememberSaveable(model.items) { mutableIntStateOf(-1) }

    // Restarting on a new item list cancels the old collector, so looked-up items and indices
    // always come from the current list.
    LaunchedEffect(model.items) {
        // The visible-items info changes on every scroll frame; reducing it to the first index
        // with mapNotNull drops empty layouts, and distinctUntilChanged then passes on only real
        // index changes.
        snapshotFlow { rowState.layoutInfo.visibleItemsInfo }
            .mapNotNull { visibleItems -> visibleItems.firstOrNull()?.index }
            .distinctUntilChanged()  // Only emit when the index actually changes
            .collect { visibleIndex ->
                // Support out-of-bounds index
                val item = model.items.getOrNull(visibleIndex) ?: return@collect
                // Nothing starts as reported, so the first item at rest gets a view event too;
                // after that one fires only when scrolling to another first-visible index.
                if (visibleIndex != lastReportedIndex) {
                    // The view event carries the item with its section id and its position in the
                    // list.
                    val analyticsEvent = MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory
                        .createItemView(item.fromOffer(model.sectionId, visibleIndex))

                    onEvent(DashboardEvent.TriggerAnalyticsEvent(analyticsEvent))

                    lastReportedIndex = visibleIndex
                }
            }
    }

    // Snapping makes flings settle on a card boundary, so the first-visible index that gets
    // reported rests on a whole card.
    val flingBehavior = rememberSnapFlingBehavior(rowState)

    // Fades are drawn in the primary background colour, so the edges blend into the screen behind
    // the row.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(cardHeight.dp)
            .fadingEdgeEnd(KDS.colors.background.primary, showEndFade, KDS.sizes.fadingEdge)
            .fadingEdgeStart(KDS.colors.background.primary, showStartFade, KDS.sizes.fadingEdge),
        state = rowState,
        contentPadding = PaddingValues(
            horizontal = KDS.spacing.m,
        ),
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = flingBehavior
    ) {
        // Each card receives its list index, which is used for the analytics position and for
        // spacing on the last card.
        itemsIndexed(
            items = model.items
        ) { index, item ->
            RewardItemContent(
                model = model, index = index, item = item, onEvent = onEvent
            )
        }
    }
}

@Composable
private fun RewardsContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The heading, a small gap and then the content stack vertically at full width.
    Column(modifier.fillMaxWidth()) {
        RewardsHeading()
        Spacer(Modifier.height(KDS.spacing.s))
        content()
    }
}

@Composable
private fun RewardsMessageCard(
    model: DashboardSection.RewardsSlider,
    onEvent: (DashboardEvent) -> Unit,
) {
    // The retry button requests a refetch of the section. remember(onEvent) keeps the same lambda
    // for as long as the callback is unchanged.
    ErrorState(
        error = model.error,
        modifier = Modifier
            .height(cardHeight.dp),
        onRetryClick = remember(onEvent) { { onEvent(DashboardEvent.SetRefetchMARSection()) } }
    )
}

@Composable
private fun RewardsHeading(modifier: Modifier = Modifier) {
    // The text is indented by medium spacing, matching the carousel's horizontal content padding
    // so that the heading lines up with the first card.
    Row(
        modifier = Modifier.height(headingPadding.dp),
        horizontalArrangement = Arrangement.spacedBy(KDS.spacing.s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HeadingComponent(
            uiModel = HeadingUiModel(
                level = KDSHeadingLevel.H3,
                text = stringResource(R.string.my_active_rewards_details___title)
            ),
            modifier = Modifier.padding(start = KDS.spacing.m)
        )
    }
}

// Shows the first reward as a single full-width card
@Composable
private fun SingleReward(
    model: DashboardSection.RewardsSlider,
    onEvent: (DashboardEvent) -> Unit,
) {
    // The flag is keyed on the first item, so it resets when a different first item arrives and
    // otherwise survives configuration changes.
    var hasReportedView by rememberSaveable(model.items.firstOrNull()) { mutableStateOf(false) }

    // Nothing is drawn when the list is empty or the first item has no active-reward model.
    val item = model.items.firstOrNull() ?: return
    val rewardModel = item.activeRewardModel ?: return

    // The flag limits this to one view event per first item, even when the effect restarts or
    // state is restored.
    LaunchedEffect(item) {
        if (!hasReportedView) {
            val analyticsEvent = MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory
                .createItemView(item.fromOffer(model.sectionId, 0))

            onEvent(DashboardEvent.TriggerAnalyticsEvent(analyticsEvent))
            hasReportedView = true
        }
    }

    // The single card always reports index 0 in its click analytics.
    val onClick = remember(onEvent, item, model) {
        RewardClickAction(
            onEvent = onEvent, model = model, item = item, index = 0
        )
    }

    // This card fills the width with medium side padding and is flagged as the single-item state.
    ActiveRewardCard(
        activeRewardModel = rewardModel,
        modifier = Modifier
            .fillMaxWidth()
            .height(cardHeight.dp)
            .padding(horizontal = KDS.spacing.m),
        isSingleItemState = true,
        onClick = rememberSafeClick(onClick = onClick)
    )
}
