/*
 * Renders the dashboard section of offers with progress: a loading placeholder, an error or
 * message panel with retry, a single offer card, or a snapping horizontal carousel of offer cards.
 * The entry composable picks one branch from the model's loading flag, error flag and state, and
 * wraps every branch except loading in a column under a titled heading. Offer cards send a view
 * analytics event when first shown and, on click, a click analytics event followed by the offer's
 * action, all through the caller's onEvent callback. View reporting state is saved across
 * recreation so that restoring the screen does not report the same view twice.
 */
package ralmeTec.ui.composables.imageCardWithProgress

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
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
import com.selrinix.modifier.rememberDebouncedClick
import com.selrinix.rewards.common.ui.cards.RewardCardComposables
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.analytics.MyDashboardAnalytics
import ralmeTec.ui.analytics.fromReward
import ralmeTec.ui.composables.common.ErrorState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Plain integers that are turned into dp where used: title row height, carousel and card height,
 * and carousel item width.
 */
private const val SectionSpacing = 24
private const val CarouselHeight = 120
private const val CarouselItemWidth = 300

@Composable
fun myDashboardImageCardWithProgressSlider(
    model: DashboardSection.ImageCardWithProgress,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit
) {
    when {
        // Loading is checked first and is the only branch not wrapped in the titled section, so no
        // heading is shown while loading.
        model.isLoading -> ImageCardWithProgressLoading.LoadingContent(currentComposer, 0)
        // An error takes priority over the MESSAGE state, but both render the same retry panel
        // under the heading.
        model.error.show -> myDashboardImageCardWithProgressSliderSection {
            myDashboardImageCardWithProgressSliderPromo(model, onEvent)
        }
        model.state == MyDashboardSectionState.MESSAGE -> myDashboardImageCardWithProgressSliderSection {
            myDashboardImageCardWithProgressSliderPromo(model) { onEvent(it) }
        }
        else -> myDashboardImageCardWithProgressSliderSection {
            myDashboardImageCardWithProgressSliderContent(model) { onEvent(it) }
        }
    }
}

@Composable
private fun myDashboardImageCardWithProgressSliderPromo(
    model: DashboardSection.ImageCardWithProgress,
    onEvent: (DashboardEvent) -> Unit
) {
    // The panel uses the carousel height so the section keeps the same size when it switches
    // between error and content; retry asks for this one section to reload.
    ErrorState(
        error = model.error,
        modifier = Modifier.height(CarouselHeight.dp),
        onRetryClick = { onEvent(DashboardEvent.RetrySpecificSection(model)) }
    )
}

@Composable
private fun myDashboardImageCardWithProgressSliderContent(
    model: DashboardSection.ImageCardWithProgress,
    onEvent: (DashboardEvent) -> Unit
) {
    // An empty list draws nothing, but the heading and spacer from the wrapping section still
    // appear; for example, zero offers shows only the title, one offer shows a full-width card,
    // and two or more show the carousel.
    when (model.offers.size) {
        0 -> Unit
        1 -> ParticipatingOffersSingle(model, onEvent)
        else -> ParticipatingOffersCarousel(model, onEvent)
    }
}

@Composable
private fun ParticipatingOffersSingle(
    model: DashboardSection.ImageCardWithProgress,
    onEvent: (DashboardEvent) -> Unit
) {
    // Returns without drawing anything if the list is empty, even though the caller only routes
    // here when the list has one offer.
    val offer = model.offers.firstOrNull() ?: return
    // Saved across recreation and keyed on the offer, so a restored screen keeps the flag, while a
    // different offer starts again at false.
    var hasReportedView by rememberSaveable(offer) { mutableStateOf(false) }
    // The effect reruns only when the offer changes; the flag stops a rerun after recreation from
    // sending the view event a second time.
    LaunchedEffect(offer) {
        if (hasReportedView.not()) {
            onEvent(
                DashboardEvent.TriggerAnalyticsEvent(
                    MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createItemView(
                        fromReward(offer.data, model.sectionId, index = 0)
                    )
                )
            )
            hasReportedView = true
        }
    }
    // The single card fills the width with side padding instead of the fixed carousel item width.
    RewardCardComposables.OfferCard(
        uiModel = offer.data,
        onActionClick = rememberDebouncedClick {
            // The click analytics event is sent before the action, using index 0 to match the view
            // event for the same card.
            onEvent(
                DashboardEvent.TriggerAnalyticsEvent(
                    MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createItemClick(
                        fromReward(offer.data, model.sectionId, index = 0)
                    )
                )
            )
            onEvent(DashboardEvent.OnAction(offer.actionModel))
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(CarouselHeight.dp)
            .padding(horizontal = KdsTheme.semanticsLocal.horizontalPadding)
            .testTag("my_dashboard_participating_offers_carousel_item"),
        titleTestTag = "my_dashboard_participating_offers_item_title",
        progressTestTag = "my_dashboard_participating_offers_item_progress",
        progressBarTestTag = "my_dashboard_participating_offers_item_progress_bar",
    )
}

@Composable
private fun ParticipatingOffersCarousel(
    model: DashboardSection.ImageCardWithProgress,
    onEvent: (DashboardEvent) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // Snapping makes a fling settle on an item boundary, so the first visible index the view
    // tracker reads is always a whole card.
    val flingBehavior = rememberSnapFlingBehavior(lazyListState)
    // Starts at -1, meaning "none reported", so index 0 gets a view event from this collector;
    // re-keyed on model.offers, so a new offer list resets it and the first offer is reported
    // again.
    var lastReportedIndex by rememberSaveable(model.offers) { mutableIntStateOf(-1) }
    LaunchedEffect(model.offers) {
        // Reports a view event whenever a different offer becomes the first visible one
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { firstVisibleIndex ->
                val firstVisibleItem = model.offers.getOrNull(firstVisibleIndex) ?: return@collect
                // distinctUntilChanged only removes repeats within one collection; this check
                // against the saved index also stops a repeat after recreation. Going from offer 0
                // to 1 and back to 0 reports 0, 1, then 0 again, because only the last reported
                // index is compared.
                if (firstVisibleIndex != lastReportedIndex) {
                    onEvent(
                        DashboardEvent.TriggerAnalyticsEvent(
                            MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createItemView(
                                firstVisibleItem.data.fromReward(model.sectionId, firstVisibleIndex)
                            )
                        )
                    )
                    lastReportedIndex = firstVisibleIndex
                }
            }
    }
    // The row has a fixed height and centres cards vertically; the side padding is content
    // padding, so the first and last cards can still scroll to the edge.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(CarouselHeight.dp)
            .testTag("my_dashboard_participating_offers_carousel"),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = KdsTheme.semanticsLocal.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
        flingBehavior = flingBehavior,
    ) {
        // The index from itemsIndexed is the same position the view tracker uses, so the view and
        // click events for an offer carry the same index.
        itemsIndexed(model.offers) { index, offer ->
            RewardCardComposables.OfferCard(
                uiModel = offer.data,
                onActionClick = rememberDebouncedClick {
                    onEvent(
                        DashboardEvent.TriggerAnalyticsEvent(
                            MyDashboardAnalytics.ItemAnalytics.ItemAnalyticsFactory.createItemClick(
                                offer.data.fromReward(model.sectionId, index)
                            )
                        )
                    )
                    // The action is sent only after its click analytics event, as in the
                    // single-card case.
                    onEvent(DashboardEvent.OnAction(offer.actionModel))
                },
                modifier = Modifier
                    .width(CarouselItemWidth.dp)
                    .testTag("my_dashboard_participating_offers_carousel_item"),
                titleTestTag = "my_dashboard_participating_offers_item_title",
                progressTestTag = "my_dashboard_participating_offers_item_progress",
                progressBarTestTag = "my_dashboard_participating_offers_item_progress_bar",
            )
        }
    }
}

@Composable
private fun myDashboardImageCardWithProgressSliderSection(
    content: @Composable () -> Unit,
) {
    // Every non-loading branch shares this layout: the heading, a theme spacing gap, then the
    // branch content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("my_dashboard_participating_offers_section")
    ) {
        myDashboardImageCardWithProgressSliderTitle()
        Spacer(modifier = Modifier.height(KdsTheme.semanticsLocal.itemSpacing))
        content()
    }
}

@Composable
private fun myDashboardImageCardWithProgressSliderTitle() {
    // The fixed-height row centres the heading vertically inside a SectionSpacing-tall strip.
    Row(
        modifier = Modifier.height(SectionSpacing.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The heading is padded on the start side by the same theme horizontal padding as the
        // cards, so the title lines up with the first card.
        HeadingComponent(
            uiModel = HeadingUiModel(
                text = stringResource(R.string.dashboard___participating_offers),
                level = KDSHeadingLevel.H3
            ), modifier = Modifier
                .padding(start = KdsTheme.semanticsLocal.horizontalPadding)
                .testTag("my_dashboard_participating_offers_title")
        )
    }
}
