package gr.valdelor.sportsbook.viewModels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FlagIconsBuilderModelTest {

    private fun create(flagId: String?, flagIconUrl: String?) = FlagIconsBuilderModel.factory.create(flagId, flagIconUrl)

    @Test
    fun theIconIsTheGivenFlagIdElseTheFlagUrlAndThePlaceholderOnlyWithNeither() {
        val fromId = create("league.png", "flag.png")
        assertEquals("league.png", fromId.flagIconUrl)
        assertFalse(fromId.shouldShowIconCircled!!)
        assertFalse(fromId.shouldShowFallbackImage!!)
        val idWithoutFlag = create("league.png", null)
        assertEquals("league.png", idWithoutFlag.flagIconUrl)
        assertFalse(idWithoutFlag.shouldShowFallbackImage!!)

        listOf(null, "").forEach { missing ->
            val fromUrl = create(missing, "flag.png")
            assertEquals("flag.png", fromUrl.flagIconUrl)
            assertTrue(fromUrl.shouldShowIconCircled!!)
            assertFalse(fromUrl.shouldShowFallbackImage!!)

            val neither = create(missing, "")
            assertTrue(neither.shouldShowIconCircled!!)
            assertTrue(neither.shouldShowFallbackImage!!)
        }
        assertTrue(create("", null).shouldShowFallbackImage!!)
    }
}
