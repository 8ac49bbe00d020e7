package ralmeTec.domain.mapper

import common.models.rewards.data.offer.OfferLoginActionDto
import common.models.rewards.data.offer.OfferNavigateActionDto
import common.models.rewards.data.offer.OfferParticipateActionDto
import common.models.rewards.domain.offer.OfferActionModel
import org.junit.Assert.assertEquals
import org.junit.Test
import ralmeTec.data.model.all.MyDashboardNavigateActionMetadataDto

class OfferActionMapperTest {

    @Test
    fun eachActionDtoBecomesTheActionOfItsKind() {
        assertEquals(
            listOf("Go", "https://offer", "rewards", "42"),
            (OfferActionMapper.toActionModel(
                OfferNavigateActionDto("Go", 1, "https://offer", MyDashboardNavigateActionMetadataDto("rewards", "42")),
            ) as OfferActionModel.Navigate).run { listOf(label, navigationUrl, panel, entityId) },
        )
        assertEquals(
            listOf("Join", "/participate"),
            (OfferActionMapper.toActionModel(OfferParticipateActionDto("Join", 2, "/participate")) as OfferActionModel.Participate).run { listOf(label, postUrl) },
        )
        assertEquals("Log in", (OfferActionMapper.toActionModel(OfferLoginActionDto("Log in")) as OfferActionModel.Login).label)
        assertEquals(OfferActionModel.NoAction, OfferActionMapper.toActionModel(null))
    }

    @Test
    fun missingFieldsBecomeEmptyTextsEachOnItsOwn() {
        assertEquals(
            listOf("", "", "", "7"),
            (OfferActionMapper.toActionModel(
                OfferNavigateActionDto(metadata = MyDashboardNavigateActionMetadataDto(entityId = "7")),
            ) as OfferActionModel.Navigate).run { listOf(label, navigationUrl, panel, entityId) },
        )
        assertEquals(
            listOf("", ""),
            (OfferActionMapper.toActionModel(OfferNavigateActionDto()) as OfferActionModel.Navigate).run { listOf(panel, entityId) },
        )
        assertEquals(
            listOf("", ""),
            (OfferActionMapper.toActionModel(OfferParticipateActionDto()) as OfferActionModel.Participate).run { listOf(label, postUrl) },
        )
        assertEquals("", (OfferActionMapper.toActionModel(OfferLoginActionDto()) as OfferActionModel.Login).label)
    }
}
