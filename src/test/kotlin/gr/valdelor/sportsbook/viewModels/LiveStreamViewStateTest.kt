package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.LiveStreamDto
import gr.valdelor.sportsbook.viewModels.StreamExclusivity.Position
import org.junit.Assert.assertEquals
import org.junit.Test

class LiveStreamViewStateTest {

    private fun exclusivity(supportsLogo: Boolean?, position: String?) =
        LiveStreamViewState(LiveStreamDto(logoFlag = supportsLogo, logoPosition = position), null).exclusivity

    @Test
    fun theLogoStandsInTheCornerTheStreamNamesAndTopRightForAnyOther() {
        assertEquals(StreamExclusivity(true, Position.TopLeft), exclusivity(true, "1"))
        assertEquals(StreamExclusivity(true, Position.TopRight), exclusivity(true, "2"))
        assertEquals(StreamExclusivity(true, Position.TopRight), exclusivity(true, "3"))
        assertEquals(StreamExclusivity(true, Position.TopRight), exclusivity(true, null))
        assertEquals(StreamExclusivity(false, Position.TopLeft), exclusivity(null, "1"))
    }

    @Test
    fun theGivenUrlGoesBeforeTheStreamsOwnAndNeitherGivesAnEmptyUrl() {
        val stream = LiveStreamDto(sourceUrl = "https://stream/own.m3u8")

        assertEquals("WEBVIEW:::https://player", LiveStreamViewState(stream, "WEBVIEW:::https://player").resolveSourceUrl())
        assertEquals("https://stream/own.m3u8", LiveStreamViewState(stream, null).resolveSourceUrl())
        assertEquals("", LiveStreamViewState(LiveStreamDto(), null).resolveSourceUrl())
    }
}
