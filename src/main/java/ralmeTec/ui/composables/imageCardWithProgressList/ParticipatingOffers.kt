/*
 * Renders a dashboard section of offers in progress: a loading placeholder, an error with retry,
 * an empty message, or a list of offer cards with progress. The public entry point picks exactly
 * one branch from the model's flags. Every branch except loading is wrapped in a shared column
 * that puts a fixed-height heading and a theme spacer above the content. Card clicks and retries
 * are not handled here; they are sent upward as DashboardEvent values through the onEvent
 * callback.
 */
@file:JvmName("ParticipatingOffers")

package ralmeTec.ui.composables.imageCardWithProgressList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
import com.selrinix.modifier.rememberDebouncedClick
import com.selrinix.rewards.common.ui.cards.RewardCardComposables
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.composables.common.ErrorState

/**
 * Fixes the height of the heading row built by title.
 */
private val headerHeight = 24.dp
/**
 * Shared by each offer card and by the error state, so the error block takes the same height as
 * one card.
 */
private val itemHeight = 120.dp

@Composable
fun ProgressiveMultipleOffersImageCardWithProgressListContent(
    model: DashboardSection.ImageCardWithProgressList,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit
) {
    // The branches are checked in order, so loading wins over error and error wins over the
    // message state. For example, a model with isLoading true and error.show true still shows only
    // the loading placeholder.
    when {
        // The loading placeholder is drawn on its own, without the section container, so no
        // heading appears while loading.
        model.isLoading -> ImageCardWithProgressListLoading.ListLoadingContent(currentComposer, 0)
        model.error.show -> sectionContainer { footer(model, onEvent) }
        // MESSAGE state without an error shows the empty-state content beneath the heading instead
        // of the list.
        model.state == MyDashboardSectionState.MESSAGE -> sectionContainer { EmptyState() }
        else -> sectionContainer { offersList(model, onEvent = onEvent) }
    }
}

@Composable
private fun sectionContainer(sectionContent: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("my_dashboard_participating_offers_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Heading, spacer and content are emitted in this order, so the content always sits below
        // the heading.
        title()
        Spacer(Modifier.height(KdsTheme.semantics.titleSpacing))
        sectionContent()
    }
}

@Composable
private fun offersList(
    model: DashboardSection.ImageCardWithProgressList,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit
) {
    // An empty items list leaves the column with no children, so only the heading is shown.
    val list = model.items

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = KdsTheme.semantics.contentSpacing),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semantics.contentSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        list.forEachIndexed { index, offerItem ->
            val (offerDetails) = offerItem
            RewardCardComposables.OfferCard(
                offerCardModel = offerDetails,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)
                    .testTag("my_dashboard_participating_offers_list_item"),
                onClick = rememberDebouncedClick {
                    // Each click event carries the section title, the clicked offer and its
                    // position in the list; for example, the third card sends index 2.
                    onEvent(
                        DashboardEvent.ItemClickEvent(
                            model.title,
                            offerDetails,
                            index
                        )
                    )
                },
                titleTestTag = "my_dashboard_participating_offers_item_title",
                progressCountTestTag = "my_dashboard_participating_offers_item_progress",
                progressBarTestTag = "my_dashboard_participating_offers_item_progress_bar"
            )
        }
    }
}

@Composable
private fun title(modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier
            .height(headerHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The start padding matches the list's horizontal content spacing, so the heading lines up
        // with the cards.
        HeadingComponent(
            uiModel = HeadingUiModel(
                level = KDSHeadingLevel.H3,
                text = stringResource(R.string.dashboard___in_progress_offers)
            ),
            modifier = Modifier
                .padding(start = KdsTheme.semantics.contentSpacing)
                .testTag("my_dashboard_participating_offers_title")
        )
    }
}

@Composable
private fun footer(model: DashboardSection.ImageCardWithProgressList, onEvent: (DashboardEvent) -> Unit) {
    ErrorState(
        error = model.error,
        modifier = Modifier.height(itemHeight),
        // Remembered per model and callback
        onRetryClick = remember(model, onEvent) {
            {
                // The retry event carries the whole section model, which identifies the section to
                // retry.
                onEvent(
                    DashboardEvent.RetrySpecificSection(
                        model
                    )
                )
            }
        }
    )
}
