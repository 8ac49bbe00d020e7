@file:JvmName("RewardContainerKt")

package com.selrinix.rewards.common.ui.rewardPill

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme

/**
 * Shared container for both parts (left, reward icon + reward type and right, reward amount) of the pill
 *
 * Responsibilities:
 * - Border + background based on the enabled state.
 * - Height and horizontal padding from [RewardSizes].
 * - Horizontal arrangement with spacing defined in [RewardSizes].
 *
 * @param rewardSizes Sizing configuration (height, padding, spacing).
 * @param rewardColors Color scheme (enabled and disabled variants).
 * @param enabled If true uses the enabled colors; otherwise the disabled ones.
 * @param modifier External modifier (forwarded).
 * @param content Row content composed with weights / text items.
 */
@Composable
fun RewardContainer(
    rewardSizes: RewardSizes,
    rewardColors: RewardColors,
    enabled: Boolean,
    modifier: Modifier?,
    content: @Composable RowScope.() -> Unit,
) {
    // Common rounded shape for both container parts
    val shape = RoundedCornerShape(KdsTheme.radius.borderRadiusFull)

    // Select border + background colors based on disabled/enabled state
    val borderColor by rememberUpdatedState(if (enabled) rewardColors.borderColor else rewardColors.disabledBorderColor)
    // rememberUpdatedState keeps the delegated value current on each recomposition, so toggling
    // enabled switches colors without a new state key.
    val backgroundColor by rememberUpdatedState(if (enabled) rewardColors.containerColor else rewardColors.disabledContainerColor)

    // Modifier order matters here. The border is applied before the background, and padding comes
    // last, so the padding insets only the content and never the stroke or fill. A null modifier
    // falls back to the empty Modifier. Because the height is fixed, the content is centered
    // vertically inside it.
    Row(
        modifier =
            (modifier ?: Modifier)
                .height(rewardSizes.height) // Fixed pill height
                // Stroke border
                .border(
                    width = 1.dp,
                    color = Color(borderColor.toULong()),
                    shape = shape,
                )
                // Filled background
                .background(
                    color = Color(backgroundColor.toULong()),
                    shape = shape,
                )
                // Horizontal padding
                .padding(
                    start = rewardSizes.paddingStart,
                    end = rewardSizes.paddingEnd,
                ),
        // Spacing between children (e.g. icon and text)
        horizontalArrangement = Arrangement.spacedBy(rewardSizes.spacing),
        // Vertical centering for single-line content
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
