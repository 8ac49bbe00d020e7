package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import common.helpers.RewardsHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Wraps the prize content in an elevated surface; highlighted, locked and enabled pass through
 * unchanged, with enabled defaulting to true.
 */
@Composable
fun RewardPrizeCard(
    modifier: Modifier = Modifier,
    elevation: Dp = 6.dp,
    shape: RoundedCornerShape = RoundedCornerShape(16.dp),
    title: String,
    titleColor: Color = KdsTheme.colorScheme.text.primary,
    prize: RewardModel,
    rewardsHelper: RewardsHelper,
    highlighted: Boolean,
    locked: Boolean,
    enabled: Boolean = true,
    switchTopPrizesDialogState: () -> Unit,
    showToolTipInfo: () -> Unit
) {
    // The surface always takes the theme's primary container color, so only shape, elevation and
    // modifier vary per caller.
    Surface(
        modifier = modifier,
        shape = shape,
        color = KdsTheme.colorScheme.surface.container.primary.color,
        shadowElevation = elevation
    ) {
        // The two callbacks are forwarded untouched, so tapping the info or top-prizes controls
        // never changes state here.
        BigPrizesItemContent(
            title = title,
            showToolTipInfo = showToolTipInfo,
            switchTopPrizesDialogState = switchTopPrizesDialogState,
            rewardModel = prize,
            titleColor = titleColor,
            highlighted = highlighted,
            rewardsHelper = rewardsHelper,
            isLocked = locked,
            enabled = enabled
        )
    }
}
