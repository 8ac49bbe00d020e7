package evdeNex.ui.mappers

import casino.composables.common.evdeNex.uiModel.AdditionalInfoItem
import casino.composables.common.evdeNex.uiModel.AdditionalInfoItemType
import casino.composables.common.evdeNex.uiModel.BonusReward
import casino.composables.common.evdeNex.uiModel.BonusRewardProgress
import casino.composables.common.evdeNex.uiModel.LockedState
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoListItemModel
import com.selrinix.ui.rewards.models.ActiveRewardLockedState
import com.selrinix.ui.rewards.models.ActiveRewardProgress
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import com.selrinix.ui.rewards.models.RewardProgress
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BonusRewardMapperTest {

    private val progress = RewardProgress.SingleRewardProgress(current = 20f, target = 50f, progressText = "20 / 50")

    private fun reward(isActive: Boolean, lockedState: LockedState?, info: List<AdditionalInfoItem> = emptyList()) = BonusReward(
        rewardType = RewardType.UNKNOWN,
        rewardSubtitle = "Casino bonus",
        rewardCount = "10",
        rewardText = "10 free spins",
        expirationDate = "31/12",
        infoType = emptyList(),
        additionalInfo = info,
        isNew = true,
        isActive = isActive,
        isExpanded = false,
        lockedState = lockedState,
        bonusRewardProgress = BonusRewardProgress(progress, ActiveRewardProgressState.InProgress),
        journeyId = "j1",
        campaignId = "c1",
    )

    @Test
    fun anActiveRewardShowsItsProgressLockAndInfoRows() {
        val tooltip = UiText.ResourceText(7)
        val expires = UiText.DynamicText("31/12")
        val wagering = UiText.DynamicText("40 EUR")
        val item = BonusRewardMapper().toUiItem(
            reward(
                isActive = true,
                lockedState = LockedState.Locked,
                info = listOf(
                    AdditionalInfoItem(11, expires, tooltip, AdditionalInfoItemType.Expires),
                    AdditionalInfoItem(12, wagering, null, AdditionalInfoItemType.TotalWagering),
                ),
            ),
            displayPosition = 3,
        )

        assertEquals(ActiveRewardProgress(progress, ActiveRewardProgressState.InProgress), item.header.activeRewardProgress)
        assertEquals(ActiveRewardLockedState.Locked, item.header.activeRewardLockedState)
        assertEquals(listOf("10", "Casino bonus", "31/12"), item.header.run { listOf(rewardAmount, labelText, expirationDate) })
        assertEquals(3, item.displayPosition)
        assertEquals(
            listOf(
                GenericInfoListItemModel(UiText.ResourceText(11), expires, tooltip, AdditionalInfoItemType.Expires),
                GenericInfoListItemModel(UiText.ResourceText(12), wagering, UiText.EMPTY, AdditionalInfoItemType.TotalWagering),
            ),
            item.infoRows,
        )
    }

    @Test
    fun anInactiveRewardHidesItsProgress() {
        val mapper = BonusRewardMapper()

        val unlocked = mapper.toUiItem(reward(isActive = false, lockedState = LockedState.Unlocked), displayPosition = 0).header
        val noLock = mapper.toUiItem(reward(isActive = false, lockedState = null), displayPosition = 0).header

        assertNull(unlocked.activeRewardProgress)
        assertEquals(ActiveRewardLockedState.Unlocked, unlocked.activeRewardLockedState)
        assertNull(noLock.activeRewardLockedState)
    }
}
