package common.mappers.rewards.data

import com.betano.sportsbook.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.models.label.model.LabelModelV2
import common.models.rewards.data.offer.OfferParticipateActionDto
import common.models.rewards.data.reward.CommonRewardPillDto
import common.models.rewards.data.similarOffers.SimilarOfferDto
import common.models.rewards.domain.offer.OfferActionModel
import org.junit.Assert.assertEquals
import org.junit.Test
import prireNia.domain.models.UnifiedOfferCardInfo
import ralmeTec.domain.mapper.OfferActionMapper
import ralmeTec.domain.model.OfferActionType

class SimilarOfferMapperTest {

    private val mapper = SimilarOfferMapper(OfferActionMapper(), LabelModelMapper)

    @Test
    fun anOfferBecomesACardWithItsLabelAndItsActionsKind() {
        val card = mapper.toOfferCardModel(
            SimilarOfferDto(
                id = 5,
                title = "Weekly missions",
                image = "https://img/5.png",
                product = "casino",
                iconType = "casino_mission",
                onClickAction = OfferParticipateActionDto("Join", 1, "/participate"),
            ),
        )

        assertEquals(listOf<Any>(5, "Weekly missions", "https://img/5.png"), listOf(card.offerId, card.title, card.imageUrl))
        assertEquals(
            LabelModelV2(
                textResId = R.string.dashboard___label_type_casino_mission,
                iconResId = R.drawable.ic_label_mission,
                isEnabled = true,
                analyticsValue = "casinomission",
            ),
            card.label.labelModelV2,
        )
        assertEquals(UnifiedOfferCardInfo("casino", OfferActionType.PARTICIPATE), card.info)
        assertEquals(OfferActionModel.Participate("Join", OfferActionType.PARTICIPATE, "/participate"), card.actionModel)
    }

    @Test
    fun missingRewardsAreSkippedAndTheOthersKeepTheirOrder() {
        val rewards: List<CommonRewardPillDto> = Gson().fromJson(
            """[{"id": 7, "text": "5 free spins"}, null, {"id": 3, "text": "10 EUR"}]""",
            object : TypeToken<List<CommonRewardPillDto>>() {}.type,
        )

        val card = mapper.toOfferCardModel(SimilarOfferDto(id = 1, rewards = rewards))

        assertEquals(listOf(7L, 3L), card.rewardPills.map { it.id })
        assertEquals(listOf("5 free spins", "10 EUR"), card.rewardPills.map { it.reward.text })
    }

    @Test
    fun noOfferGivesAPlaceholderCardWithAnUnknownLabelAndNoAction() {
        val card = mapper.toOfferCardModel(null)

        assertEquals(listOf<Any>(-1, "", "", emptyList<Any>()), listOf(card.offerId, card.title, card.imageUrl, card.rewardPills))
        assertEquals(
            LabelModelV2(textResId = R.string.generic___empty, iconResId = 0, isEnabled = true, analyticsValue = "unknown"),
            card.label.labelModelV2,
        )
        assertEquals(UnifiedOfferCardInfo("", null), card.info)
        assertEquals(OfferActionModel.NoAction, card.actionModel)
    }
}
