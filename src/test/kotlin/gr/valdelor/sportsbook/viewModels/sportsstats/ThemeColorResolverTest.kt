package gr.valdelor.sportsbook.viewModels.sportsstats

import org.junit.Assert.assertEquals
import org.junit.Test

class ThemeColorResolverTest {

    @Test
    fun theThemesColourIsPickedAndBlackIsTheFallback() {
        val colours = mapOf("light" to "#FFFFFF", "dark" to "#121212")
        assertEquals("#121212", ThemeColorResolver.resolveColor(true, colours))
        assertEquals("#FFFFFF", ThemeColorResolver.resolveColor(null, colours))
        assertEquals("#000000", ThemeColorResolver.resolveColor(true, mapOf("light" to "#FFFFFF")))
        assertEquals("#000000", ThemeColorResolver.resolveColor(false, null))
    }
}
