package com.selrinix.rewards.common.ui.rewardPill

import androidx.compose.runtime.currentComposer
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Text
import com.raltefen.kds.KdsTheme

/**
 * Composable that renders a rewards pill make of two parts:
 * - Mandatory: reward icon + reward type (e.g. "Bonus", "Spins")
 * - Optional: reward amount (only rendered if [amount] > 0) e.g. "50+"
 *
 * Behavior summary:
 * - Uses [SmallRewardPillSize] sizes.
 * - When [amount] > 0 renders a secondary container showing "<amount>+".
 * - Colors are resolved from [theme] mapping to [RewardColors].
 *
 * @param rewardIcon Icon resource id displayed on the left.
 * @param rewardText Localized reward type text (e.g. "Bonus").
 * @param rewardType Localized count text (curency symbol).
 * @param theme Theme variant.
 * @param amount Optional quantity of reward, if > 0 the amount container is rendered. Rendered as "<amount>+".
 * @param modifier Modifier from the caller.
 * @param enabled If false, the pill is faded using alpha.
 * @param contentDescription Semantic description for accessibility.
 */
@Composable
fun RewardPill(
    @DrawableRes rewardIcon: Int,
    rewardText: String,
    rewardType: String,
    theme: PillColors,
    amount: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = null,
) {
    // Available sizes for the small pill
    val rewardSizes = SmallRewardPillSize.INSTANCE.build(currentComposer)
    // Resolved colors for the theme
    val rewardColors = theme.buildColors(currentComposer)

    /**
     * Alpha applied to the whole pill for the enabled/disabled state
     */
    val enabledAlpha by rememberUpdatedState(if (enabled) 1f else rewardColors.disabledOpacity)

    // The outer alpha fades both capsules together, even though the amount capsule itself is
    // always drawn with enabled colors.
    Row(
        modifier =
            modifier
                // Vertical stretch: lets children fill the pill height.
                .height(IntrinsicSize.Min)
                // Apply global fade if disabled
                .alpha(enabledAlpha),
    ) {
        // This calls the overload taking the pill's model. The weight lets the main capsule take the
        // width that the amount capsule leaves free; the description goes on that capsule.
        RewardPill(
            RewardPillUiModel.Standard(
                rewardType = rewardType,
                rewardText = rewardText,
                rewardIcon = rewardIcon,
                enabled = enabled,
            ),
            SmallRewardPillSize.INSTANCE,
            theme,
            Modifier.weight(1f).semantics { contentDescription?.let { this.contentDescription = it } },
        )

        // Optional Section: Amount
        if (amount > 0) {
            // Visual separation between capsules
            Spacer(Modifier.width(KdsTheme.getSpacing().extraSmall))

            // This is always drawn as enabled, so when the pill is disabled only the outer alpha
            // dims it. The fillMaxHeight together with IntrinsicSize.Min above keeps it level with
            // the main capsule.
            RewardContainer(
                rewardSizes = rewardSizes,
                rewardColors = rewardColors,
                enabled = true,
                modifier = Modifier.fillMaxHeight(),
            ) {
                // For example, an amount of 50 renders as "50+". Zero or a negative amount skips
                // the whole section, including the spacer.
                Text(
                    text = "${amount}+",
                    style =
                        rewardSizes.textStyle.copy(
                            // Secondary part always uses the enabled content color.
                            color = rewardColors.contentColorState(true, currentComposer).value as Color,
                        ),
                )
            }
        }
    }
}
