package common.models

import android.os.Bundle
import android.os.Parcel
import common.models.casinosessioninfo.network.CasinoSessionInfoDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealityCheckPopupContentDtoTest {

    // The reality check screen reads its popup content from its arguments under this key.
    private val key = "content"

    private fun throughArguments(content: RealityCheckPopupContentDto): RealityCheckPopupContentDto? {
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable(key, content) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val read = Bundle.CREATOR.createFromParcel(parcel)
            read.classLoader = RealityCheckPopupContentDto::class.java.classLoader
            @Suppress("DEPRECATION")
            return read.getParcelable(key)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun everyTextBothButtonListsTheSessionInfoAndTheFlagComeBackInTheirPlaces() {
        val content = RealityCheckPopupContentDto(
            "title", "intro", "main", "image", "pnl", "pnl title", "pnl body", "01:20", "time body",
            "sb title", "sb main", "sb image", "sb time body", "00:45",
            listOf(RCButtonDto(1, "Continue", true), RCButtonDto(2, "Log out", false)),
            listOf(RCButtonDto(3, "History", null)),
            CasinoSessionInfoDto(sessionDurationInSeconds = 4800, _loss = 12.5, _profit = null),
            false,
            "/account/history",
        )

        val read = throughArguments(content)!!

        assertEquals(content, read)
        assertEquals("sb time body", read.sportsbookPlayingTimeBody)
        assertEquals("00:45", read.sportsbookPlayingTime)
        assertEquals(listOf("Continue", "Log out"), read.buttons.map { it.text })
        assertEquals(listOf("History"), read.sportsbookButtons.map { it.text })
    }

    @Test
    fun contentWithoutButtonsSessionInfoOrFlagShowsTheDefaultTimeAndKeepsItsRedirect() {
        val content = RealityCheckPopupContentDto(_title = "title", _redirectPath = "/account/limits")

        val read = throughArguments(content)!!

        assertEquals(content, read)
        assertEquals(emptyList<RCButtonDto>(), read.buttons)
        assertEquals(emptyList<RCButtonDto>(), read.sportsbookButtons)
        assertNull(read.casinoSessionInfo)
        assertTrue(read.displayDefaultTime)
        assertEquals("/account/limits", read.redirectPath)
    }
}
