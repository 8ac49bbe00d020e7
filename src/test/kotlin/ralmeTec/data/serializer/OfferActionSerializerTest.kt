package ralmeTec.data.serializer

import com.google.gson.Gson
import common.models.rewards.data.offer.OfferLoginActionDto
import common.models.rewards.data.offer.OfferNavigateActionDto
import common.models.rewards.data.offer.OfferParticipateActionDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import prireNia.data.model.UnifiedOfferDto

/**
 * An offer's click action is read by its "type" code into the action kind it names (through the
 * unified offer's own field, as the offers answer is parsed).
 */
class OfferActionSerializerTest {

    private val gson = Gson()

    private fun actionOf(actionJson: String) =
        gson.fromJson("""{"id": 7, "onClickAction": $actionJson}""", UnifiedOfferDto::class.java).onClickAction

    @Test
    fun `type 0 is a navigation with its url and label`() {
        val action = actionOf("""{"type": 0, "label": "Go", "navigationUrl": "/offers/7"}""")

        assertTrue(action is OfferNavigateActionDto)
        action as OfferNavigateActionDto
        assertEquals("/offers/7", action.navigationUrl)
        assertEquals("Go", action.label)
        assertEquals(0, action.type)
    }

    @Test
    fun `type 1 is a participation with its post url`() {
        val action = actionOf("""{"type": 1, "label": "Join", "postUrl": "/optin/7"}""")

        assertTrue(action is OfferParticipateActionDto)
        assertEquals("/optin/7", (action as OfferParticipateActionDto).postUrl)
    }

    @Test
    fun `type 2 is a login`() {
        val action = actionOf("""{"type": 2, "label": "Log in"}""")

        assertTrue(action is OfferLoginActionDto)
        assertEquals("Log in", (action as OfferLoginActionDto).label)
    }

    @Test
    fun `an unknown type, no type, a non-numeric type or no object give no action and keep the offer`() {
        for (json in listOf("""{"type": 3, "label": "x"}""", """{"label": "x"}""", """{"type": "x"}""", "[1, 2]")) {
            val offer = gson.fromJson("""{"id": 7, "onClickAction": $json}""", UnifiedOfferDto::class.java)
            assertNull(json, offer.onClickAction)
            assertEquals(7, offer.id)
        }
    }
}
