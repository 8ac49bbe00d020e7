/*
 * Renders a reward pill with Jetpack Compose. RewardPill builds its colors and sizes from the
 * current composer, fades the whole pill when the model is disabled, and wraps RewardPillLayout in
 * a RewardContainer. Both layout functions choose what to draw by the RewardPillUiModel subtype.
 * The row layout sends Standard models to RewardAmountText, and the column layout sends them to
 * RewardCardContent. Model content gets weight 1f with fill=false, so it shrinks when space is
 * short while the badge and trailing content keep their natural width.
 */
@file:JvmName("RewardPillKt3")

package com.selrinix.rewards.common.ui.rewardPill

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadge
import com.selrinix.utils.primitives.hasText

/**
 * Expects colors and sizes already built, as RewardPill does. Weight with fill=false lets the
 * model content give up width first without stretching, so the badge and trailing slot sit right
 * after it rather than at the far end.
 */
@Composable
public fun RewardPillLayout(
    modifier: Modifier = Modifier,
    colors: RewardColors,
    model: RewardPillUiModel,
    size: RewardSizes,
    content: (@Composable () -> Unit)? = null,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(size.spacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // For Standard models, hasInnerType comes from size.additionalInfoVisible, so the chosen
        // size decides whether the classification and type texts appear at all.
        when (model) {
            is RewardPillUiModel.Standard -> {
                RewardAmountText(
                    standard = model,
                    colors = colors,
                    size = size,
                    hasInnerType = size.additionalInfoVisible,
                    modifier = Modifier.weight(
                        weight = 1f,
                        fill = false,
                    ),
                )
            }

            is RewardPillUiModel.WithInnerType -> {
                RewardPillRow(
                    rewardColors = colors,
                    uiModel = model,
                    rewardSizes = size,
                    modifier = Modifier.weight(
                        weight = 1f,
                        fill = false,
                    ),
                )
            }

            is RewardPillUiModel.WithMegaOdds -> {
                StandardRewardPill(
                    rewardColors = colors,
                    uiModel = model,
                    rewardSizes = size,
                    modifier = Modifier.weight(
                        weight = 1f,
                        fill = false,
                    ),
                )
            }
        }
        // The flag is read on the base model type, so the badge can follow any of the three
        // subtypes. It comes after the weighted content and keeps its full size.
        if (model.hasBetBuilderBadge) {
            BetBuilderBadge(
                badgeStyle = size.betBuilderBadgeStyle,
            )
        }

        // A null slot adds nothing. When present, it is always the last child of the row.
        content?.invoke()
    }
}

/**
 * One-line row of optional classification, amount and optional type. The primary color is resolved
 * once from the enabled flag and shared by the amount and type texts.
 */
@Composable
public fun RewardAmountText(
    standard: RewardPillUiModel.Standard,
    colors: RewardColors,
    size: RewardSizes,
    hasInnerType: Boolean,
    modifier: Modifier = Modifier,
) {
    val contentPrimaryColor = colors.contentColorState(standard.enabled, currentComposer).value as Color

    Row(
        horizontalArrangement = Arrangement.spacedBy(size.spacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // The classification needs both the inner-type flag and hasText to be true. Its weight
        // lets it ellipsize before the unweighted amount is squeezed.
        if (hasInnerType && standard.rewardClassification.hasText()) {
            Text(
                text = standard.rewardClassification,
                style = size.textStyleClassification.copy(
                    color = colors.contentSecondaryColorState(standard.enabled, currentComposer).value as Color,
                ),
                modifier = Modifier.weight(
                    weight = 1f,
                    fill = false,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // The amount has no weight, so the row measures it first at full width. The weighted
        // classification and type then share what is left. This text only ellipsizes when the
        // amount alone overflows the row.
        Text(
            text = standard.rewardText,
            style = size.textStyle.copy(
                color = contentPrimaryColor,
            ),
            modifier = Modifier.testTag(RewardPillTestIds.AMOUNT.value),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The type reuses the primary color and the same weight as the classification, so the two
        // split the leftover width.
        if (hasInnerType) {
            Text(
                text = standard.rewardType,
                style = size.textStyle.copy(
                    color = contentPrimaryColor,
                ),
                modifier = Modifier
                    .testTag(RewardPillTestIds.TYPE.value)
                    .weight(
                        weight = 1f,
                        fill = false,
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Vertical variant: classification, then amount, then a row with the type and badge.
 * Classification and type use the secondary color, and the amount uses the primary color.
 */
@Composable
public fun RewardCardContent(
    standard: RewardPillUiModel.Standard,
    size: RewardSizes,
    colors: RewardColors,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        val contentPrimaryColor = colors.contentColorState(standard.enabled, currentComposer).value as Color
        val contentSecondaryColor = colors.contentSecondaryColorState(standard.enabled, currentComposer).value as Color

        if (standard.rewardClassification.hasText()) {
            Text(
                text = standard.rewardClassification,
                style = size.textStyleClassification.copy(
                    color = contentSecondaryColor,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        Text(
            text = standard.rewardText,
            style = size.textStyle.copy(
                color = contentPrimaryColor,
            ),
            modifier = Modifier.testTag(RewardPillTestIds.AMOUNT.value),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Spacing here comes from KdsTheme, not size.spacing, so the row layout's spacing setting
        // does not affect this gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = standard.rewardType,
                style = size.textStyleRewardType.copy(
                    color = contentSecondaryColor,
                ),
                modifier = Modifier.testTag(RewardPillTestIds.TYPE.value),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The badge is drawn inside the card content. RewardPillColumnLayout adds no badge of
            // its own, so it only appears for Standard models.
            if (standard.hasBetBuilderBadge) {
                BetBuilderBadge(
                    badgeStyle = size.betBuilderBadgeStyle,
                )
            }
        }
    }
}

/**
 * Entry point. The uiModel enabled flag drives both the container's enabled state and the opacity.
 */
@Composable
public fun RewardPill(
    uiModel: RewardPillUiModel,
    size: PillStyle,
    theme: PillColors,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    // Both builders take currentComposer, so they can only run during composition.
    val colors = theme.buildColors(currentComposer)
    val sizes = size.build(currentComposer)

    val isEnabled = uiModel.enabled
    // Enabled gives alpha 1f. When disabled with a disabledOpacity of 0.4, the container, text,
    // badge and trailing content are all drawn at 40%.
    val targetAlpha = if (isEnabled) {
        1f
    } else {
        colors.disabledOpacity
    }
    // rememberUpdatedState holds the latest targetAlpha on every recomposition. The change is
    // immediate, not animated.
    val alpha by rememberUpdatedState(targetAlpha)

    // Alpha and the test tag are appended to the caller's modifier, so caller modifiers apply
    // before the fade.
    RewardContainer(
        rewardSizes = sizes,
        rewardColors = colors,
        enabled = isEnabled,
        modifier = modifier
            .alpha(alpha)
            .testTag(RewardPillTestIds.PILL.value),
    ) {
        RewardPillLayout(
            colors = colors,
            model = uiModel,
            size = sizes,
            content = content,
        )
    }
}

/**
 * Same dispatch as RewardPillLayout, but with Arrangement.Start and no spacing between children.
 * No badge is added at this level.
 */
@Composable
public fun RewardPillColumnLayout(
    modifier: Modifier = Modifier,
    colors: RewardColors,
    model: RewardPillUiModel,
    size: RewardSizes,
    content: (@Composable () -> Unit)? = null,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        when (model) {
            is RewardPillUiModel.Standard -> {
                RewardCardContent(
                    standard = model,
                    size = size,
                    colors = colors,
                    modifier = Modifier.weight(
                        weight = 1f,
                        fill = false,
                    ),
                )
            }

            is RewardPillUiModel.WithInnerType -> {
                RewardPillColumn(
                    rewardColors = colors,
                    uiModel = model,
                    rewardSizes = size,
                    modifier = Modifier.weight(
                        weight = 1f,
                        fill = false,
                    ),
                )
            }

            is RewardPillUiModel.WithMegaOdds -> {
                MegaOddsRewardPill(
                    rewardColors = colors,
                    uiModel = model,
                    rewardSizes = size,
                    modifier = Modifier.weight(
                        weight = 1f,
                        fill = false,
                    ),
                )
            }
        }
        // Trailing content follows the weighted model content. With no spacing it sits directly
        // against that content.
        content?.invoke()
    }
}
