package casino.mappers

import casino.models.RfsEligibilityDetailsDto
import casino.viewModels.reliablefreespins.RfsEligibilityStatus
import casino.viewModels.reliablefreespins.RfsWinningsType
import com.google.gson.Gson
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RfsEligibilityMapperTest {

    private fun dto(json: String) = Gson().fromJson(json, RfsEligibilityDetailsDto::class.java)

    @Test
    fun anEligibilityKeepsItsStatusRewardWinningsAndGamesWithTheirAvailability() {
        val eligibility = RfsEligibilityMapper.toEligibility(dto(
            """{"eligibilityId":"e1","campaignId":"c1","status":2,"rewardId":7,"interimScreenDelay":3,
               "selectedGameId":"g2","winningsType":2,
               "reward":{"type":7,"text":"20 free spins","count":20,"classification":3},
               "games":[{"isActive":true,"gameInfo":{"id":"g1","title":"Reels","providerId":4,"providerName":"Spins","isLive":false}},
                        {"isActive":false,"gameInfo":{"id":"g2","title":"Fruits","providerId":5}}]}"""
        ))!!

        assertEquals(RfsEligibilityStatus.FREEZE, eligibility.status)
        assertEquals(RfsWinningsType.BONUS_MONEY, eligibility.winningsType)
        assertEquals(Triple("e1", "c1", "g2"), Triple(eligibility.eligibilityId, eligibility.campaignId, eligibility.selectedGameId))
        assertEquals(Triple("20 free spins", 20, RewardClassification.UP_TO), Triple(eligibility.reward.text, eligibility.reward.count, eligibility.reward.classification))
        assertEquals(RewardType.findByIdOrDefault(7), eligibility.reward.type)
        assertEquals(listOf("g1" to true, "g2" to false), eligibility.eligibleGames.map { it.id to it.available })
        assertEquals(listOf("Reels", "Fruits"), eligibility.eligibleGames.map { it.game.title })
        assertEquals(listOf(4, 5), eligibility.eligibleGames.map { it.game.gameProvider.id })
    }

    @Test
    fun unknownStatusWinningsAndClassificationFallBackAndNoDetailsGiveNoEligibility() {
        val eligibility = RfsEligibilityMapper.toEligibility(dto(
            """{"eligibilityId":"e2","status":9,"winningsType":5,"reward":{"type":7,"classification":42}}"""
        ))!!

        assertEquals(RfsEligibilityStatus.ACTIVE, eligibility.status)
        assertEquals(RfsWinningsType.NONE, eligibility.winningsType)
        assertEquals(RewardClassification.UNDEFINED, eligibility.reward.classification)
        assertEquals(emptyList<Any>(), eligibility.eligibleGames)

        assertNull(RfsEligibilityMapper.toEligibility(null))
    }
}
