/*
 * Shows a reward card's details at full width inside a box clipped to evdeNexShape and filled with
 * the primary surface color, handing every callback unchanged to RewardCardDetails.
 */
package common.composables.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import casino.composables.common.evdeNex.evdeNexShape
import com.raltefen.kds.KdsTheme
import common.uimodel.rewards.ActiveRewardCardDetailsUiModel

@Composable
fun RewardsLayoutContent(
    uiModel: ActiveRewardCardDetailsUiModel,
    onSelect: (ActiveRewardCardDetailsUiModel) -> Unit,
    onDismiss: (ActiveRewardCardDetailsUiModel) -> Unit,
    onRetry: (ActiveRewardCardDetailsUiModel) -> Unit,
    content: (Modifier, ActiveRewardCardDetailsUiModel) -> Unit,
    onClose: () -> Unit
) {
    // The clip comes before the background, so the fill is drawn only inside the shape's outline.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(evdeNexShape())
            .background(KdsTheme.colorScheme.foreground.surface.primary.base),
    ) {
        // The last parameter is passed positionally as null, after the named arguments.
        RewardCardDetails(
            uiModel = uiModel,
            onSelect = onSelect,
            onDismiss = onDismiss,
            onRetry = onRetry,
            content = content,
            onClose = onClose,
            null
        )
    }
}
