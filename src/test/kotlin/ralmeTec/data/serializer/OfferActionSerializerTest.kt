package ralmeTec.data.serializer

import com.google.gson.Gson
import common.models.rewards.data.offer.OfferActionDto
import common.models.rewards.data.offer.OfferLoginActionDto
import common.models.rewards.data.offer.OfferNavigateActionDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OfferActionSerializerTest {

    private val gson = Gson()

    private fun parse(json: String): OfferActionDto? = gson.fromJson(json, OfferActionDto::class.java)

    @Test
    fun picksTheActionClassFromItsType() {
        val navigate = parse("""{"type":0,"label":"Go","navigationUrl":"app://offers/7"}""")
        assertEquals(OfferNavigateActionDto(label = "Go", type = 0, navigationUrl = "app://offers/7"), navigate)
        assertEquals(OfferLoginActionDto(label = "Log in", type = 2), parse("""{"type":2,"label":"Log in"}"""))
    }

    @Test
    fun givesNoActionForUnknownOrMissingTypes() {
        assertNull(parse("""{"type":9,"label":"?"}"""))
        assertNull(parse("""{"type":"navigate"}"""))
        assertNull(parse("""{"label":"no type"}"""))
    }
}
