package stories.data.mappers

import com.google.gson.Gson
import com.selrinix.ui.rewards.models.RewardType
import common.models.rewards.data.reward.CommonRewardPillDto
import org.junit.Assert.assertEquals
import org.junit.Test
import stories.data.response.StoryRewardDto

class RewardPillMapperTest {

    private fun pill(type: Int, text: String?): CommonRewardPillDto =
        Gson().fromJson("""{"type":$type${text?.let { ",\"text\":\"$it\"" } ?: ""}}""", CommonRewardPillDto::class.java)

    @Test
    fun blankPillsAreDroppedExceptMegaOddsAndTheStoryRewardsStandInOnlyWhenNoPillIsLeft() {
        val kept = RewardPillMapper.toRewardPills(
            listOf(pill(8, " "), pill(8, "5 EUR"), pill(20, null)),
            listOf(StoryRewardDto("ignored", 8, "")),
        )
        assertEquals(listOf("5 EUR" to RewardType.FREE_BET, "" to RewardType.MEGA_ODDS), kept.map { it.reward.text to it.reward.type })

        val fallback = RewardPillMapper.toRewardPills(
            listOf(pill(8, "")),
            // Gson leaves a null entry for a null element of the array.
            @Suppress("UNCHECKED_CAST")
            (listOf(StoryRewardDto("10 EUR", 8, "bonus"), null, StoryRewardDto("x", 99, "")) as List<StoryRewardDto>),
        )
        assertEquals(
            listOf(Triple("10 EUR", RewardType.FREE_BET, "bonus"), Triple("x", RewardType.UNKNOWN, "")),
            fallback.map { Triple(it.reward.text, it.reward.type, it.reward.modelV2.typeName) },
        )

        assertEquals(emptyList<Any>(), RewardPillMapper.toRewardPills(null, null))
    }

    @Test
    fun theFlatFieldsGiveOnePillOnlyWhenNoValidPillAndTheValueIsNotBlank() {
        val fromFields = RewardPillMapper.rewardPillsOrFallback(8, listOf(pill(1, "")), "3 EUR", "free")
        assertEquals(listOf(Triple("3 EUR", RewardType.FREE_BET, "free")), fromFields.map { Triple(it.reward.text, it.reward.type, it.reward.modelV2.typeName) })

        assertEquals(emptyList<Any>(), RewardPillMapper.rewardPillsOrFallback(8, null, " ", "free"))
        assertEquals(listOf("pill"), RewardPillMapper.rewardPillsOrFallback(8, listOf(pill(8, "pill")), "3 EUR", "free").map { it.reward.text })
    }
}
