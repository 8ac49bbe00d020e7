package common.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebViewDeepLinkActionDtoTest {

    @Test
    fun aCallToActionReadsItsTypeAndTargets() {
        val action = WebViewDeepLinkActionDto.deserialize(
            """{"at":2,"mt":{"cg":{"id":"g7"},"o":{"id":"o3","sid":4},"se":{"eid":"e9"},"rUrl":"/promo"}}"""
        )!!

        assertEquals(
            listOf(2, "g7", "o3", 4, "e9", "/promo"),
            with(action) { listOf(actionType, casinoGame?.id, offer?.offerId, offer?.sectionId, sportsbookEvent?.eventId, redirectUrl) },
        )
    }

    @Test
    fun noTextOrUnreadableTextIsNoAction() {
        assertNull(WebViewDeepLinkActionDto.deserialize(null))
        assertNull(WebViewDeepLinkActionDto.deserialize(""))
        assertNull(WebViewDeepLinkActionDto.deserialize("""{"at":"""))
    }
}
