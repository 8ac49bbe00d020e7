package com.selrinix.ui.rewards.models

import org.junit.Assert.assertEquals
import org.junit.Test

class ActiveRewardModelFormatterTest {

    @Test
    fun theSubtitleJoinsTheAmountWithTheSubtitleOrTheTypeName() {
        assertEquals("5 EUR x2", ActiveRewardModel(rewardAmount = "5 EUR", rewardSubtitle = "x2", rewardTypeName = "Free bet").formatSubtitle())
        assertEquals("5 EUR Free bet", ActiveRewardModel(rewardAmount = "5 EUR", rewardTypeName = "Free bet").formatSubtitle())
        assertEquals("Free bet", ActiveRewardModel(rewardSubtitle = "x2", rewardTypeName = "Free bet").formatSubtitle())
    }
}
