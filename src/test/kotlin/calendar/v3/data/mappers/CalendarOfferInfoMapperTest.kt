package calendar.v3.data.mappers

import calendar.v3.data.models.info.CalendarTimelineOfferDto
import com.betano.sportsbook.R
import com.google.gson.Gson
import com.selrinix.ui.rewards.models.RewardType
import common.models.label.model.LabelModelV2
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarOfferInfoMapperTest {

    private fun offer(json: String) =
        CalendarOfferInfoMapper().convert(Gson().fromJson(json, CalendarTimelineOfferDto::class.java))

    @Test
    fun aDaysOfferTakesItsLabelFromItsIconTypeAndKeepsItsRewardsEnabled() {
        val offer = offer(
            """{"id":"o1","title":"Spin day","image":"img","termsAndConditionsText":"T&Cs","iconType":"casino_mission",
            "rewards":[{"text":"10","type":-7,"typeName":"Spins","classificationName":"Bonus"}]}"""
        )

        assertEquals(listOf("o1", "Spin day", "img", "T&Cs"), listOf(offer.id, offer.title, offer.imageUrl, offer.terms))
        assertEquals(
            LabelModelV2(R.string.dashboard___label_type_casino_mission, R.drawable.ic_label_mission, true, "casinomission"),
            offer.label.labelModelV2,
        )
        val reward = offer.rewards.single()
        assertEquals("10", reward.text)
        assertEquals(RewardType.UNKNOWN, reward.type)
        assertEquals(listOf("Spins", "Bonus", true), listOf(reward.modelV2.typeName, reward.modelV2.classificationName, reward.modelV2.isEnabled))
    }

    @Test
    fun anUnknownMissingOrDifferentlyCasedIconTypeGivesTheEmptyUnknownLabel() {
        val unknown = LabelModelV2(R.string.generic___empty, 0, true, "unknown")

        assertEquals(unknown, offer("""{"iconType":"mystery_box"}""").label.labelModelV2)
        assertEquals(unknown, offer("""{}""").label.labelModelV2)
        assertEquals(unknown, offer("""{"iconType":"CASINO_MISSION"}""").label.labelModelV2)
    }
}
