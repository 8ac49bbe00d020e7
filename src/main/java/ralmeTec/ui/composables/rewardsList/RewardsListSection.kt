/*
 * Renders the earned-rewards dashboard section by choosing one of four views in priority order: a
 * loading skeleton, an error with retry, a message, or the list of reward cards. Every view except
 * the skeleton goes through ColumnContainer, which draws the heading and a gap before the view's
 * own content. User actions leave only through onEvent: retry sends a refetch event, and a card's
 * receive action sends an event carrying the item, the whole section model and the item's index.
 */
@file:JvmName("RewardsListSection")

package ralmeTec.ui.composables.rewardsList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.kdsSpacing
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.modifier.rememberClickHandler
import com.selrinix.ui.rewards.RewardCard
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.composables.common.ErrorState

/**
 * Fixed height of the heading row, whatever the text size.
 */
private val HeadingHeight = 24.dp

/**
 * Every card gets this fixed height, so the list grows by this plus one contentPadding gap per
 * shown card.
 */
private val ItemHeight = 70.dp

@Composable
internal fun RewardsSection(
    model: DashboardSection.RewardsList,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit,
) {
    // Branches are tested top to bottom, so a model that is both loading and in error shows only
    // the skeleton, and an error hides any message.
    when {
        // The skeleton bypasses ColumnContainer, so it has no heading and ignores the passed
        // modifier.
        model.isLoading -> RewardsListSkeletonKt.RewardsListSkeleton(currentComposer, 0)

        model.error.show -> ColumnContainer(modifier) {
            RewardsActionRow(model, onEvent)
        }

        model.state == MyDashboardSectionState.MESSAGE -> ColumnContainer(modifier) {
            com.selrinix.dashboard.ui.components.sectionMessage.sectionMessage(
                message = model.message,
                onEvent = onEvent,
            )
        }

        else -> ColumnContainer(modifier) {
            // Reached for any state other than MESSAGE once loading and error are ruled out.
            RewardsItems(rewards = model, onEvent = onEvent)
        }
    }
}

// Shared frame: section heading, a gap, then the state-specific content.
@Composable
private fun ColumnContainer(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        EarnedRewardsHeading()
        Spacer(modifier = Modifier.height(kdsSpacing().sectionGap))
        content()
    }
}

@Composable
private fun RewardsActionRow(
    rewards: DashboardSection.RewardsList,
    onEvent: (DashboardEvent) -> Unit,
) {
    val sectionModel = rewards.error
    // The retry lambda is remembered with onEvent as its key, so the same instance is reused
    // across recompositions until the callback changes.
    ErrorState(
        error = sectionModel,
        onRetryClick = remember(onEvent) { { onEvent(DashboardEvent.SetRefetchMARSection()) } }
    )
}

@Composable
private fun EarnedRewardsHeading(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .height(HeadingHeight),
        horizontalArrangement = Arrangement.spacedBy(kdsSpacing().sectionGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start padding matches the horizontal contentPadding in RewardsItems, so the heading
        // text lines up with the cards.
        HeadingComponent(
            HeadingUiModel(
                level = KDSHeadingLevel.H3,
                text = stringResource(id = R.string.dashboard___earned_rewards)
            ),
            modifier = Modifier.padding(
                start = kdsSpacing().contentPadding
            )
        )
    }
}

@Composable
private fun RewardsItems(
    rewards: DashboardSection.RewardsList,
    modifier: Modifier = Modifier,
    onEvent: (DashboardEvent) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = kdsSpacing().contentPadding),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(kdsSpacing().contentPadding),
        ) {
            // Items with a null reward draw no card, but the index still counts them, so the event
            // index is the position in the full list; for items [null, r], r's card sends index 1.
            rewards.items.forEachIndexed { index, item ->
                item.reward?.let { reward ->
                    RewardCard(
                        reward = reward,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(ItemHeight),
                        isDashboard = true,
                        onReceiveClick = rememberClickHandler(
                            onClick = remember(onEvent, item, rewards, index) {
                                { onEvent(RewardsReceiveClickedEvent(item, rewards, index)) }
                            }
                        )
                    )
                }
            }
        }
    }
}
