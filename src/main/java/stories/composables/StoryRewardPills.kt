/*
 * Renders a RewardPillList as a left-aligned vertical stack of small reward pills, one per item in
 * list order, spaced by the theme's item spacing. Each pill gets the same fixed colours and size,
 * and the item's info text becomes the pill's extra content.
 */
package stories.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.SmallRewardPillSize

@Composable
fun RewardPills(uiModel: RewardPillList, modifier: Modifier = Modifier) {
    // The caller's modifier applies to the whole column only; each pill below gets a fresh
    // Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        uiModel.pills.forEach { pillUiModel ->
            RewardPill(
                pillUiModel.uiModel,
                theme = PillColors.KdsPillColors.INSTANCE,
                size = SmallRewardPillSize.INSTANCE,
                modifier = Modifier,
                // Extra content is only shown for pills that carry info text
                content = if (pillUiModel.info.isNotEmpty()) {
                    { Text(text = pillUiModel.info) }
                } else {
                    // Empty info passes null rather than a lambda that would draw an empty Text.
                    null
                }
            )
        }
    }
}
