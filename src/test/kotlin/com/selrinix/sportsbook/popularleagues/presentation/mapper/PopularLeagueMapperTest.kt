package com.selrinix.sportsbook.popularleagues.presentation.mapper

import androidx.compose.ui.graphics.Color
import com.selrinix.sportsbook.popularleagues.model.PopularEntryPointImage
import com.selrinix.sportsbook.popularleagues.model.PopularEntryPointThemeStyle
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkImageUi
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkThemeStyleUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the colours are read by the platform's colour parser.
@RunWith(RobolectricTestRunner::class)
class PopularLeagueMapperTest {

    @Test
    fun anEntryPointStyleKeepsItsImagesAndReadableColoursAndDropsUnreadableOnes() {
        val style = PopularEntryPointThemeStyle(
            backgroundImage = PopularEntryPointImage("bg1", null, "bg3"),
            borderColor = "#FF0000",
            textColor = "not-a-colour",
            icon = PopularEntryPointImage(null, "icon2", null),
        )

        assertEquals(
            PopularLinkThemeStyleUi(
                backgroundImage = PopularLinkImageUi("bg1", null, "bg3"),
                borderColor = Color(0xFFFF0000),
                textColor = null,
                icon = PopularLinkImageUi(null, "icon2", null),
            ),
            PopularLeagueMapper.toPresentation(style),
        )
    }

    @Test
    fun aStyleWithNothingReadableIsNoStyle() {
        assertNull(PopularLeagueMapper.toPresentation(null))
        assertNull(PopularLeagueMapper.toPresentation(PopularEntryPointThemeStyle(null, null, null, null)))
        assertNull(PopularLeagueMapper.toPresentation(PopularEntryPointThemeStyle(null, "#12", "blue-ish", null)))
    }

    @Test
    fun anImageIsTakenForTheScreenDensityOrTheNearestOther() {
        val onlyX1AndX3 = PopularLinkImageUi("x1", null, "x3")
        assertEquals(listOf("x1", "x3", "x3"), listOf(1f, 1.5f, 3f).map { onlyX1AndX3.selectForScale(it) })

        val onlyX1AndX2 = PopularLinkImageUi("x1", "x2", null)
        assertEquals(listOf("x1", "x2", "x2"), listOf(0.75f, 2f, 3f).map { onlyX1AndX2.selectForScale(it) })
    }
}
