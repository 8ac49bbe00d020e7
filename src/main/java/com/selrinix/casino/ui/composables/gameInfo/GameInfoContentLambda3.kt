/*
 * Supplies composable lambdas that other code places into slots. One renders the game info header
 * as a lazy list item, and the other fills a reward pill's row with an icon and a label. Each
 * function captures its arguments and returns a lambda that draws only when it is composed in its
 * scope. The header lambda wraps the (Unit) -> Unit toggle callback in a no-argument lambda,
 * remembered and keyed on that callback, for GameInfoHeader. The pill icon is drawn at the colors'
 * disabled alpha whenever the model is not enabled.
 */
package com.selrinix.casino.ui.composables.gameInfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.raltefen.kds.utils.painterFor
import com.selrinix.casino.ui.uimodels.GameInfo
import com.selrinix.rewards.common.ui.rewardPill.RewardColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPillCompactLabel
import com.selrinix.rewards.common.ui.rewardPill.RewardPillRegularLabel
import com.selrinix.rewards.common.ui.rewardPill.RewardPillTestIds
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.rewards.common.ui.rewardPill.RewardSizes

// Lazy list item showing the game info header
internal fun gameInfoHeaderItem(
    gameInfo: GameInfo,
    onToggle: (Unit) -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val onToggleClick: () -> Unit = remember(onToggle) { { onToggle(Unit) } }
    GameInfoHeader(
        gameInfo.title,
        gameInfo.isFavorite,
        onToggleClick,
        onPrimaryClick,
        onSecondaryClick,
        Modifier.padding(horizontal = 16.dp)
    )
}

// Content of a reward pill: the icon, faded while disabled, followed by the label
internal fun rewardPillContent(
    uiModel: RewardPillUiModel,
    colors: RewardColors,
    sizes: RewardSizes,
    content: @Composable () -> Unit
): @Composable RowScope.() -> Unit = {
    val painter = painterFor(uiModel.icon)
    val alpha by rememberUpdatedState(if (uiModel.isEnabled) 1.0f else colors.disabledIconAlpha)
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .alpha(alpha)
            .size(sizes.iconSize)
            .testTag(RewardPillTestIds.ICON.value),
        tint = Color.Unspecified
    )
    if (sizes.isCompact) {
        // sizes.isCompact alone chooses the label variant. Both variants receive the same model,
        // colors, sizes and content slot, so only the label layout differs.
        RewardPillCompactLabel(uiModel = uiModel, colors = colors, sizes = sizes, content = content)
    } else {
        // The regular label is used whenever isCompact is false, after the same icon.
        RewardPillRegularLabel(uiModel = uiModel, colors = colors, sizes = sizes, content = content)
    }
}
