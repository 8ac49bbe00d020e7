package common.mappers.rewards.presentation

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.rewards.common.models.reward.RewardModelV2
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.ui.rewards.models.RewardMegaOdds
import com.selrinix.ui.rewards.models.RewardType
import com.selrinix.utils.format.odds.OddsFormatter
import common.models.rewards.domain.reward.RewardBadge
import common.models.rewards.domain.reward.RewardBadgeType
import common.models.rewards.domain.reward.RewardPill
import org.junit.Assert.assertEquals
import org.junit.Test

class RewardPillMapperTest {

    private val mapper = RewardPillMapper(MegaOddsFormatter(OddsFormatter.instance))

    private fun reward(
        type: RewardType,
        text: String = "",
        typeName: String = "",
        classificationName: String = "",
        megaOdds: RewardMegaOdds = RewardMegaOdds(),
    ) = Reward(
        text = text,
        type = type,
        classification = RewardClassification.NONE,
        modelV2 = RewardModelV2(true, typeName, classificationName),
        megaOdds = megaOdds,
    )

    @Test
    fun aPlainRewardGivesTheStandardPillWithItsBetBuilderBadge() {
        val pill = RewardPill(
            badges = listOf(RewardBadge(RewardBadgeType.BET_BUILDER)),
            reward = reward(RewardType.FREE_BET, "5 EUR", "Free bet", "Football"),
        )

        assertEquals(
            RewardPillUiModel.Standard(RewardType.FREE_BET.icon, false, "5 EUR", "Free bet", "Football", true),
            mapper.createPillUiModel(pill, isEnabled = false),
        )
    }

    @Test
    fun aRiskFreePillShowsItsInnerRewardOnlyWhenTheInnerTypeIsKnown() {
        val outer = reward(RewardType.RISK_FREE, "Risk free", "Risk free bet", "Any sport")
        val inner = reward(RewardType.FREE_BET, "10 EUR", "Free bet", "Football")

        val withInner = mapper.createPillUiModel(RewardPill(reward = outer, riskFreeReward = inner), isEnabled = true)
        val withoutInner = mapper.createPillUiModel(RewardPill(reward = outer), isEnabled = true)

        withInner as RewardPillUiModel.WithInnerType
        assertEquals("10 EUR", withInner.standard.rewardText)
        assertEquals("Risk free bet", withInner.standard.rewardType)
        assertEquals("Free bet", withInner.innerRewardType)
        assertEquals("Football", withInner.innerRewardClassification)
        assertEquals(RewardPillUiModel.Standard(RewardType.RISK_FREE.icon, true, "Risk free", "Risk free bet", "Any sport"), withoutInner)
    }

    @Test
    fun aMegaOddsPillShowsTheEventAndBothOddsOrNoOddsWhenTheyCannotBeFormatted() {
        val boosted = RewardMegaOdds(eventName = "Team A - Team B", conditionText = "Team A to win", originalOdds = 1.8, boostedOdds = 2.5)
        val unformattable = boosted.copy(originalOdds = 1.0)

        val pill = mapper.createPillUiModel(RewardPill(reward = reward(RewardType.MEGA_ODDS, "Mega odds", "Mega odds", "Football", boosted)), true)
        val noOdds = mapper.createPillUiModel(RewardPill(reward = reward(RewardType.MEGA_ODDS, megaOdds = unformattable)), true)

        pill as RewardPillUiModel.WithMegaOdds
        assertEquals("Team A - Team B", pill.standard.rewardClassification)
        assertEquals("Team A to win", pill.conditionText)
        assertEquals("1.80", pill.originalOddsText)
        assertEquals("2.50", pill.boostedOddsText)
        noOdds as RewardPillUiModel.WithMegaOdds
        assertEquals("Team A to win", noOdds.conditionText)
        assertEquals("", noOdds.originalOddsText)
        assertEquals("", noOdds.boostedOddsText)
    }
}
