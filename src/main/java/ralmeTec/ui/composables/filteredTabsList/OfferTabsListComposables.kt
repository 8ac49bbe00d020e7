/*
 * Builds one offer row of the filtered tabs dashboard list. OfferItem draws a card background
 * whose top and bottom corner radii and optional divider come from the row model. Inside it, a
 * RewardCard sends an OfferClicked event carrying the offer, its model and its list index. The
 * card's content slot holds RewardPillsRow, which shows the first reward pill and a CountPill for
 * any further pills, or falls back to SeeMoreButton when there is no pill or no pill UI model.
 * Nothing here holds state: every value comes from parameters, resources or the theme.
 */
@file:JvmName("OfferTabsListComposables")

package ralmeTec.ui.composables.filteredTabsList

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClick
import com.selrinix.rewards.common.ui.cards.RewardCard
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardContainer
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.rewards.common.ui.rewardPill.SmallRewardPillSize
import com.selrinix.ui.utils.drawablePainter
import com.selrinix.ui.utils.textResource
import dashboard.domain.models.common.OfferCardModel
import ralmeTec.domain.model.all.DashboardSection.FilteredSection.FilteredOffer

@Composable
fun CountPill(
    count: Int,
    modifier: Modifier = Modifier,
) {
    // Read once and handed to both the container and the badge, so the count text style matches
    // the container's size.
    val pillSizes = SmallRewardPillSize.sizes()
    RewardContainer(
        pillSizes,
        PillColors.Default.buildColors(),
        true,
        modifier,
    ) {
        OfferBadgeContent(
            count = count,
            pillSizes = pillSizes,
        )
    }
}

@Composable
fun OfferItem(
    model: FilteredOffer,
    index: Int,
    modifier: Modifier = Modifier,
    onEvent: (DashboardFilteredTabsListEvent) -> Unit,
) {
    // item carries the per-row layout values (corner radii, divider flag, pill UI model), while
    // offer holds the card content shown inside.
    val item = model.offer
    val offer = item.data
    // The modifiers apply in order, so the test tag covers the full width and the padding comes
    // before the background. The rounded card background is therefore drawn inset by the large
    // horizontal spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("my_dashboard_filtered_tabs_list_offer_item")
            .padding(horizontal = KdsTheme.spacing.large)
            .background(
                color = KdsTheme.colors.surface.card.primary.color,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(item.backgroundRadiusTop),
                    topEnd = dimensionResource(item.backgroundRadiusTop),
                    bottomStart = dimensionResource(item.backgroundRadiusBottom),
                    bottomEnd = dimensionResource(item.backgroundRadiusBottom),
                ),
            ),
    ) {
        val labelModel = offer.label
        val labelText = textResource(labelModel.labelModelV2.textResId).resolve()
        val labelIconResId = labelModel.labelModelV2.iconResId
        // Android treats resource id 0 as no resource, so the label icon is hidden in that case
        // even though the id is still passed to the card.
        val hasLabelIcon = labelModel.labelModelV2.iconResId != 0
        // The click lambda is remembered against all four values it captures. A new lambda is
        // built only when one of them changes, and each click reports the current offer, model and
        // index.
        RewardCard(
            offer.title,
            offer.imageUrl,
            labelText,
            labelIconResId,
            safeClick(
                onClick = remember(onEvent, offer, model, index) {
                    { onEvent(DashboardFilteredTabsListEvent.OfferClicked(offer, model, index)) }
                },
            ),
            showLabel = true,
            showLabelIcon = hasLabelIcon,
            testTag = "my_dashboard_filtered_tabs_list_offer_title",
        ) {
            RewardPillsRow(
                offer = offer,
                pillUiModel = item.rewardPillUiModel,
            )
        }
        // The divider flag is set per row on the model, so each row can draw its own divider below
        // the card or leave it out.
        if (item.dividerVisible) {
            HorizontalDivider(
                modifier = Modifier.padding(KdsTheme.spacing.medium),
                color = KdsTheme.colors.content.divider.primary,
            )
        }
    }
}

@Composable
fun RewardPillsRow(
    offer: OfferCardModel,
    pillUiModel: RewardPillUiModel?,
    modifier: Modifier = Modifier,
) {
    // An empty pill list gives null here, which leads to the see-more fallback below.
    val firstRewardPill = offer.rewardPills.firstOrNull()

    // Without a pill to show, only the see-more button is drawn.
    if (firstRewardPill == null || pillUiModel == null) {
        SeeMoreButton()
        return
    }

    // The first pill is shown in full and the rest only as a count. For example, 3 pills give +2,
    // while a single pill gives 0 and no count pill.
    val reminderCount = offer.rewardPills.size - 1

    // An empty info string gives null, so the pill is drawn without trailing text rather than with
    // an empty Text.
    val trailingContent: (@Composable () -> Unit)? = if (firstRewardPill.info.isNotEmpty()) {
        { Text(text = firstRewardPill.info) }
    } else {
        null
    }

    // A minimum intrinsic height lets the count pill's fillMaxHeight stretch it to the reward
    // pill's height instead of the full available height.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
    ) {
        // Weight 1 gives the reward pill all width left over after the spacer and count pill.
        RewardPill(
            uiModel = pillUiModel,
            size = SmallRewardPillSize.INSTANCE,
            theme = PillColors.Default,
            modifier = Modifier.weight(1f),
            content = trailingContent,
        )

        if (reminderCount > 0) {
            Spacer(modifier = Modifier.width(KdsTheme.spacing.small))
            CountPill(
                count = reminderCount,
                modifier = Modifier.fillMaxHeight(),
            )
        }
    }
}

@Composable
fun SeeMoreButton() {
    // The background and border use the same rounded shape so their outlines line up. The padding
    // after them insets the text and chevron within the outlined button.
    Row(
        modifier = Modifier
            .background(
                KdsTheme.colors.surface.button.secondary.color,
                RoundedCornerShape(KdsTheme.dimensions.cornerRadius),
            )
            .border(
                KdsTheme.dimensions.borderWidth,
                KdsTheme.colors.border.button.tertiary,
                RoundedCornerShape(KdsTheme.dimensions.cornerRadius),
            )
            .padding(horizontal = KdsTheme.spacing.medium, vertical = KdsTheme.spacing.small),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.dashboard___see_more),
            color = KdsTheme.colors.text.action.primary,
            style = KdsTheme.typography.body.small,
        )
        // The chevron has no content description because the text beside it already states the
        // action.
        Icon(
            painter = drawablePainter(R.drawable.ic_prisma_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(KdsTheme.iconSizes.small),
            tint = KdsTheme.colors.content.icon.secondary,
        )
    }
}
