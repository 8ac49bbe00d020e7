/*
 * Renders a reward pill from a WithInnerType model in one of two layouts: a single-line row or a
 * heading line above a detail row. Both read `enabled` once and pass it to RewardColors to pick
 * the primary and secondary content colours, which are applied by copying the matching RewardSizes
 * text style. The type and amount texts carry RewardPillTestIds tags. The optional classification
 * and inner-type texts are shown only when present.
 */
@file:JvmName("RewardPillKt2")

package com.selrinix.rewards.common.ui.rewardPill

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.kdsSpacing
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadge
import com.selrinix.utils.primitives.hasText
import androidx.compose.material3.Text

@Composable
public fun RewardPillRow(
  uiModel: RewardPillUiModel.WithInnerType,
  rewardColors: RewardColors,
  rewardSizes: RewardSizes,
  modifier: Modifier,
) {
  val enabled = uiModel.enabled
  val standard = uiModel.standard
  // One primary colour is resolved here and reused for the type, amount and suffix texts. The
  // state's value is cast to Color before use.
  val contentColor =
    rewardColors.contentColorState(enabled, currentComposer).value as Color
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(rewardSizes.spacing)
  ) {
    // Weighted children share only the width left after unweighted ones. For example, if 70dp
    // remain, type may take up to 30dp and prefix and suffix up to 20dp each. Because fill =
    // false, each takes less when its text is shorter.
    Text(
      modifier = Modifier.weight(weight = 1.5f, fill = false).testTag(RewardPillTestIds.TYPE.value),
      text = standard.rewardType,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = rewardSizes.textStyle.copy(color =
          contentColor)
    )
    // The prefix is only shown when it contains actual text
    val prefix = uiModel.innerRewardClassification
    if (prefix != null && prefix.hasText()) {
      Text(
        modifier = Modifier.weight(weight = 1.0f, fill = false),
        text = prefix,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = rewardSizes.textStyleClassification.copy(color =
            (rewardColors.contentSecondaryColorState(enabled, currentComposer).value as Color))
      )
    }
    // The amount has no weight, so the Row measures it first at full width, and only the type,
    // prefix and suffix get ellipsized.
    Text(
      modifier = Modifier.testTag(RewardPillTestIds.AMOUNT.value),
      text = standard.rewardText,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = rewardSizes.textStyle.copy(color =
          contentColor)
    )
    // Unlike the prefix, the suffix is rendered whenever it is non-null, even if it is blank.
    val suffix = uiModel.innerRewardType
    if (suffix != null) {
      Text(
        modifier = Modifier.weight(weight = 1.0f, fill = false),
        text = suffix,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = rewardSizes.textStyle.copy(color =
            contentColor)
      )
    }
  }
}

@Composable
public fun RewardPillColumn(
  uiModel: RewardPillUiModel.WithInnerType,
  rewardSizes: RewardSizes,
  rewardColors: RewardColors,
  modifier: Modifier,
) {
  Column(
    modifier = modifier
  ) {
    val localEnabled = uiModel.enabled
    val localStandard = uiModel.standard
    // The `by` delegates read the state values, so this composable recomposes when the colour for
    // the current enabled flag changes.
    val contentColor by rewardColors.contentColorState(localEnabled, currentComposer)
    val secondaryColor by rewardColors.contentSecondaryColorState(localEnabled, currentComposer)
    Text(
      modifier = Modifier.testTag(RewardPillTestIds.TYPE.value),
      text = localStandard.rewardType,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = rewardSizes.textStyle.copy(color =
          contentColor as Color)
    )
    // The detail line uses the design system's row gap instead of rewardSizes.spacing, and gives
    // no weights, so long texts here are not proportionally constrained.
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(space = kdsSpacing().rowGap)
    ) {
      val prefix = uiModel.innerRewardClassification
      // Only a null check here, so a blank classification still renders an empty Text that takes a
      // spacing gap.
      if (prefix != null) {
        Text(
          text = prefix,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = rewardSizes.textStyleClassification.copy(color =
              secondaryColor as Color)
        )
      }
      Text(
        modifier = Modifier.testTag(RewardPillTestIds.AMOUNT.value),
        text = localStandard.rewardText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = rewardSizes.textStyleInnerRewardType.copy(color =
            contentColor as Color)
      )
      val suffix = uiModel.innerRewardType
      if (suffix != null) {
        // This carries the same TYPE tag as the heading text, so a lookup by that tag finds two
        // nodes when a suffix is present.
        Text(
          modifier = Modifier.testTag(RewardPillTestIds.TYPE.value),
          text = suffix,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = rewardSizes.textStyleInnerRewardType.copy(color =
              contentColor as Color)
        )
      }
      // The bet builder badge appears only in this column layout, at the end of the detail row.
      if (uiModel.hasBetBuilderBadge) {
        BetBuilderBadge(rewardSizes.betBuilderBadgeStyle)
      }
    }
  }
}
