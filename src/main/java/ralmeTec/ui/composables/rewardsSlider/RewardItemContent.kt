/*
 * Draws one carousel card, or nothing when the item has no active-reward model. Its
 * RewardClickAction is rebuilt only when the callback, item, section or index changes, and taps
 * pass through rememberSafeClick.
 */
package ralmeTec.ui.composables.rewardsSlider

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme as KDS
import com.selrinix.modifier.rememberSafeClick
import com.selrinix.ui.rewards.ActiveRewardCard
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.MyDashboardRewardsSliderItemModel
import ralmeTec.ui.DashboardEvent

@Composable
internal fun RewardItemContent(
    model: DashboardSection.RewardsSlider,
    index: Int,
    item: MyDashboardRewardsSliderItemModel,
    onEvent: (DashboardEvent) -> Unit,
) {
    val rewardModel = item.activeRewardModel ?: return

    val onClick = remember(onEvent, item, model, index) {
        RewardClickAction(onEvent, model, item, index)
    }

    ActiveRewardCard(
        modifier = Modifier
            .wrapContentWidth()
            .padding(end = if (index == model.items.lastIndex) KDS.spacing.spacing0 else KDS.spacing.m),
        activeRewardModel = rewardModel,
        onClick = rememberSafeClick(onClick = onClick)
    )

}
