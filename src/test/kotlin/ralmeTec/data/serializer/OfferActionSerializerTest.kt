package ralmeTec.data.serializer

import com.google.gson.Gson
import common.models.rewards.data.offer.OfferActionDto
import common.models.rewards.data.offer.OfferLoginActionDto
import common.models.rewards.data.offer.OfferNavigateActionDto
import common.models.rewards.data.offer.OfferParticipateActionDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import prireNia.data.model.UnifiedOfferDto

class OfferActionSerializerTest {

    private val gson = Gson()

    private fun action(json: String): OfferActionDto? =
        gson.fromJson("""{"onClickAction":$json}""", UnifiedOfferDto::class.java).onClickAction

    @Test
    fun eachTypeCodeReadsAsItsOwnAction() {
        val navigate = action("""{"type":0,"label":"Go","navigationUrl":"https://offer"}""") as OfferNavigateActionDto
        assertEquals(listOf("Go", 0, "https://offer"), listOf(navigate.label, navigate.type, navigate.navigationUrl))
        val participate = action("""{"type":1,"label":"Join","postUrl":"/participate"}""") as OfferParticipateActionDto
        assertEquals(listOf("Join", 1, "/participate"), listOf(participate.label, participate.type, participate.postUrl))
        assertEquals(OfferLoginActionDto("Log in", 2), action("""{"type":2,"label":"Log in"}"""))
    }

    @Test
    fun anUnreadableActionIsNoneAndTheOfferStillReads() {
        assertNull(action("""{"type":7,"label":"Unknown"}"""))
        assertNull(action("""{"label":"No type"}"""))
        assertNull(action("""{"type":"navigate","label":"Text type"}"""))
        assertNull(action("\"not an object\""))
        assertNull(action("null"))
    }
}
