/*
 * Draws the two layouts of a mega-odds reward pill from one WithMegaOdds model. StandardRewardPill
 * puts everything in one row: the reward type, then the struck-through original odds and the
 * boosted odds. MegaOddsRewardPill stacks an optional classification and the type above a row that
 * holds the condition, the odds and an optional bet builder badge. Both layouts read the model's
 * enabled flag to get their content colours from RewardColors, and they take text styles and
 * spacing from RewardSizes. Nothing here decides which of the two layouts is used.
 */
@file:JvmName("RewardPillComposables")

package com.selrinix.rewards.common.ui.rewardPill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel.WithMegaOdds
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadge
import com.selrinix.utils.primitives.isNotNullOrEmpty

@Composable
internal fun StandardRewardPill(
    uiModel: WithMegaOdds,
    rewardColors: RewardColors,
    rewardSizes: RewardSizes,
    modifier: Modifier,
) {
    val isEnabled = uiModel.enabled
    val previousRewardText = uiModel.originalOddsText
    val boostedRewardText = uiModel.boostedOddsText
    // The colour state is read at composition time and cast to Color. The enabled flag picks the
    // colour, so a disabled pill redraws in its disabled colours.
    val contentColor = rewardColors.contentColorState(isEnabled, currentComposer).value as Color
    val secondaryContentColor = rewardColors.contentSecondaryColorState(uiModel.enabled, currentComposer).value as Color
    val rewardType = uiModel.standard.rewardType
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(rewardSizes.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1 with fill set to false lets the type text shrink and ellipsize when space
        // runs out, so the odds texts keep their full width. When the text is short, it does not
        // stretch.
        Text(
            text = rewardType,
            modifier = Modifier
                .weight(weight = 1f, fill = false)
                .testTag(RewardPillTestIds.TYPE.value),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = rewardSizes.textStyle.copy(color = contentColor),
        )
        // Both odds strings must be non-empty for either one to show. For example, with original
        // "2.0" and boosted "", only the type is drawn, so a lone struck-through value never
        // appears.
        if (previousRewardText.isNotNullOrEmpty() && boostedRewardText.isNotNullOrEmpty()) {
            Text(
                text = previousRewardText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = rewardSizes.textStyleClassification.copy(
                    color = secondaryContentColor,
                    textDecoration = TextDecoration.LineThrough
                ),
            )
            Text(
                text = boostedRewardText,
                modifier = Modifier.testTag(RewardPillTestIds.AMOUNT.value),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = rewardSizes.textStyleInnerRewardType.copy(color = contentColor)
            )
        }
    }
}

@Composable
internal fun MegaOddsRewardPill(
    uiModel: WithMegaOdds,
    rewardSizes: RewardSizes,
    rewardColors: RewardColors,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        val isEnabled = uiModel.enabled
        val contentColor = rewardColors.contentColorState(isEnabled, currentComposer).value as Color
        val secondaryContentColor = rewardColors.contentSecondaryColorState(isEnabled, currentComposer).value as Color
        val rewardClassification = uiModel.standard.rewardClassification
        val rewardType = uiModel.standard.rewardType

        // The takeIf check drops both null and empty classifications. The whole line is then left
        // out instead of leaving a blank row above the type.
        rewardClassification.takeIf { it.isNotNullOrEmpty() }?.let {
            Text(
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = rewardSizes.textStyleClassification.copy(color = secondaryContentColor),
            )
        }
        Text(
            text = rewardType,
            modifier = Modifier.testTag(RewardPillTestIds.TYPE.value),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = rewardSizes.textStyle.copy(color = contentColor),
        )
        // This row takes its gap from KdsTheme.spacing.small, while the standard layout uses
        // rewardSizes.spacing.
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the condition text is weighted in this row. It is the part that ellipsizes when
            // the row is too narrow, while the odds and badge keep their natural width.
            if (uiModel.conditionText.isNotNullOrEmpty()) {
                Text(
                    text = uiModel.conditionText,
                    modifier = Modifier.weight(1f, false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = rewardSizes.textStyleRewardType.copy(color = secondaryContentColor)
                )
            }
            // This uses the same rule as the standard layout: the odds only show when both strings
            // are non-empty.
            if (uiModel.originalOddsText.isNotNullOrEmpty() && uiModel.boostedOddsText.isNotNullOrEmpty()) {
                Text(
                    text = uiModel.originalOddsText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = rewardSizes.textStyleClassification.copy(
                        color = secondaryContentColor,
                        textDecoration = TextDecoration.LineThrough
                    ),
                )
                Text(
                    text = uiModel.boostedOddsText,
                    modifier = Modifier.testTag(RewardPillTestIds.AMOUNT.value),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = rewardSizes.textStyleInnerRewardType.copy(color = contentColor),
                )
            }
            // The badge comes last in the odds row. It depends only on hasBetBuilderBadge, which
            // the model copies from its standard field.
            if (uiModel.hasBetBuilderBadge) {
                BetBuilderBadge(badgeStyle = rewardSizes.betBuilderBadgeStyle)
            }
        }
    }
}
