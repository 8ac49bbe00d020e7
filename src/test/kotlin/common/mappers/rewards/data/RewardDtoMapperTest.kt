package common.mappers.rewards.data

import com.google.gson.Gson
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.sportsbook.network.model.SbMissionRewardDto
import com.selrinix.ui.rewards.models.RewardMegaOdds
import com.selrinix.ui.rewards.models.RewardType
import common.models.rewards.data.reward.CommonRewardCardDto
import common.models.rewards.data.reward.CommonRewardPillDto
import common.models.rewards.domain.reward.BonusInfo
import common.models.rewards.domain.reward.BonusInfoBonusCapType
import common.models.rewards.domain.reward.RewardBadgeType
import common.models.rewards.domain.reward.RewardCardExpirationDateTime
import common.models.rewards.domain.reward.RewardLabelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RewardDtoMapperTest {

    private val gson = Gson()

    @Test
    fun aRewardCardKeepsThePillsOwnRewardApartFromThePayloadsRiskFreeReward() {
        val dto = gson.fromJson(
            """{"id":42,"type":8,"text":"5 EUR","classification":3,"typeName":"free bet","info":"terms",
               "badges":[{"type":1,"value":"Bet builder","minifiedValue":"BB"},{"type":99,"value":"new kind"}],
               "labels":[{"type":2,"value":"2 days"},{"type":7}],
               "expirationDateTime":{"label":"Ends","value":1700000000},
               "payload":{"reward":{"text":"10 EUR","amount":10.0,"type":2,"classification":1,"typeName":"cash"},
                          "bonusInfo":{"journeyId":5,"bonusAmount":20.0,"bonusCap":{"type":2,"amount":50.0}},
                          "eventName":"Derby","selectionText":"Home","originalOdds":1.8,"boostedOdds":2.4}}""",
            CommonRewardCardDto::class.java,
        )

        val card = RewardDtoMapper.fromCommonRewardCard(dto)
        val pill = card.rewardPill

        assertEquals(42L, pill.id)
        assertEquals(Triple("5 EUR", RewardType.FREE_BET, RewardClassification.UP_TO), Triple(pill.reward.text, pill.reward.type, pill.reward.classification))
        assertTrue(pill.reward.isInfoVisible)
        assertEquals("free bet", pill.reward.modelV2.typeName)
        assertEquals(RewardMegaOdds("Derby", "Home", 1.8, 2.4), pill.reward.megaOdds)
        assertEquals(
            Triple("10 EUR", RewardType.CASH, RewardClassification.TO_SHARE),
            Triple(pill.riskFreeReward.text, pill.riskFreeReward.type, pill.riskFreeReward.classification),
        )
        assertEquals("cash", pill.riskFreeReward.modelV2.typeName)
        assertEquals(5L, pill.bonusInfo.journeyId)
        assertEquals(20f, pill.bonusInfo.bonusAmount)
        assertEquals(BonusInfoBonusCapType.ABSOLUTE to 50f, pill.bonusInfo.bonusCap.type to pill.bonusInfo.bonusCap.amount)
        assertEquals(
            listOf(Triple(RewardBadgeType.BET_BUILDER, "Bet builder", "BB"), Triple(RewardBadgeType.NONE, "new kind", "")),
            pill.badges.map { Triple(it.type, it.value, it.minifiedValue) },
        )
        assertEquals(listOf(RewardLabelType.EXPIRING to "2 days", RewardLabelType.NONE to ""), card.labels.map { it.labelType to it.value })
        assertEquals(RewardCardExpirationDateTime("Ends", 1700000000), card.expirationDateTime)
    }

    @Test
    fun aBarePillHasNoRiskFreeRewardNoBonusAndDefaultOddsAndNoInfo() {
        val dto = gson.fromJson("""{"type":8,"text":"3 EUR","info":""}""", CommonRewardCardDto::class.java)

        val card = RewardDtoMapper.fromCommonRewardCard(dto)
        val pill = card.rewardPill

        assertEquals("3 EUR" to RewardType.FREE_BET, pill.reward.text to pill.reward.type)
        assertFalse(pill.reward.isInfoVisible)
        assertEquals(RewardMegaOdds(), pill.reward.megaOdds)
        assertEquals(RewardType.UNKNOWN to RewardClassification.NONE, pill.riskFreeReward.type to pill.riskFreeReward.classification)
        assertEquals("", pill.riskFreeReward.text)
        assertEquals(BonusInfo(), pill.bonusInfo)
        assertEquals(emptyList<Any>(), pill.badges)
        assertEquals(emptyList<Any>(), card.labels)
        assertEquals(RewardCardExpirationDateTime(), card.expirationDateTime)
    }

    @Test
    fun aMissionRewardShowsInfoOnlyWithATooltipAndANullOneIsEmpty() {
        val reward = RewardDtoMapper.fromSbMissionReward(
            SbMissionRewardDto(prize = "Free spins", type = 8, classification = 2, tooltipMessage = "", eventName = "Final", boostedOdds = 3.0),
        )
        assertEquals(Triple("Free spins", RewardType.FREE_BET, RewardClassification.PRIZE_POOL), Triple(reward.text, reward.type, reward.classification))
        assertTrue(reward.isInfoVisible)
        assertEquals(RewardMegaOdds(eventName = "Final", boostedOdds = 3.0), reward.megaOdds)

        val empty = RewardDtoMapper.fromSbMissionReward(null)
        assertEquals(Triple("", RewardType.UNKNOWN, RewardClassification.NONE), Triple(empty.text, empty.type, empty.classification))
        assertFalse(empty.isInfoVisible)
    }
}
