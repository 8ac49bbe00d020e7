package loyalty.data.mapper

import com.google.gson.Gson
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType
import loyalty.data.response.LoyaltyPopupInfoDto
import loyalty.domain.model.LoyaltyPopupInfo
import loyalty.domain.model.LoyaltyPopupType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoyaltyPopupMapperTest {

    private fun dto(json: String) = Gson().fromJson(json, LoyaltyPopupInfoDto::class.java)

    @Test
    fun aPhaseWonPopupCarriesItsTextsPointsAndFirstReward() {
        val popup = LoyaltyPopupMapper.map(
            dto(
                """{"type":1,"titleText":"Phase won","subtitleText":"Well played","points":120,
                "nudgeText":"Keep going","backgroundImageUrl":"bg.png","myPointsIconUrl":"pts.png",
                "rewards":[{"type":2,"text":"Cash","amount":5.5,"count":1,"classification":3},
                           {"type":3,"text":"Gift","amount":1.0,"count":2,"classification":1}]}"""
            )
        )

        assertEquals(
            LoyaltyPopupInfo(
                type = LoyaltyPopupType.PHASE_WON,
                title = "Phase won",
                subtitle = "Well played",
                background = "bg.png",
                myPointsIcon = "pts.png",
                nudgeText = "Keep going",
                points = 120,
                reward = Reward(5.5f, "Cash", 1, RewardType.CASH, RewardClassification.UP_TO),
            ),
            popup
        )
    }

    @Test
    fun aPhaseWonPopupWithoutRewardsHasNone() {
        assertNull(LoyaltyPopupMapper.map(dto("""{"type":1,"rewards":[]}"""))!!.reward)
    }

    @Test
    fun unknownOrMissingTypesGiveNoPopup() {
        assertNull(LoyaltyPopupMapper.map(dto("""{"type":7,"titleText":"x"}""")))
        assertNull(LoyaltyPopupMapper.map(dto("""{"titleText":"x"}""")))
    }
}
