package tournaments.sportsbook.analytics

import com.selrinix.utils.enums.Product
import com.selrinix.utils.tracking.ProductTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import tournaments.shared.presentation.models.TournamentRelativeTime

class TournamentTrackerTest {

    private val product = ProductTracker().apply { setProduct(Product.SPORTSBOOK) }
    private val tracker = TournamentTracker(product)

    @Test
    fun aMainPageCardTapIsATournamentEventWithItsStatusByRelativeTimeAndItsPositionAsANumber() {
        val statuses = TournamentRelativeTime.entries.associateWith { relativeTime ->
            val event = TournamentTracker.configure(tracker, TournamentCardEventBuilder(false, relativeTime, 3))
            val values = event.properties.values
            assertEquals("SBTournament", event.eventName)
            assertEquals("SB Tournament", values["event_category"])
            assertEquals("sportsbook", values["domainType"])
            assertEquals("Tournament Card", values["event_action"])
            assertEquals("Main Page", values["event_label"])
            assertEquals("false", values["userOptinStatus"])
            assertEquals(3, values["offerPosition"])
            values["TournamentStatus"]
        }

        assertEquals(
            mapOf(
                TournamentRelativeTime.AVAILABLE to "Available",
                TournamentRelativeTime.UPCOMING to "Coming up",
                TournamentRelativeTime.PAST to "Past",
            ),
            statuses,
        )
    }

    @Test
    fun eachEventIsNewAndReadsTheProductWhenItIsMade() {
        val sportsbook = tracker.mainPageEvents.comingUp(offerPosition = 2, userOptedIn = true)
        product.setProduct(Product.CASINO)
        val casino = tracker.mainPageEvents.comingUp(offerPosition = 5, userOptedIn = true)

        assertEquals(
            mapOf(
                "event_category" to "SB Tournament",
                "domainType" to "sportsbook",
                "event_action" to "Coming Up",
                "userOptinStatus" to "true",
                "itemPosition" to 2,
            ),
            sportsbook.properties.values,
        )
        assertEquals("casino", casino.properties.values["domainType"])
        assertEquals(5, casino.properties.values["itemPosition"])
    }

    @Test
    fun aDetailsPageExitAndThePopUpExitShareTheActionAndDifferByLabel() {
        val page = tracker.detailsEvents.exit("Weekend Cup", userOptedIn = true).properties.values
        val popUp = tracker.detailsEvents.exitPopup("Weekend Cup", userOptedIn = false).properties.values

        assertEquals("Exit", page["event_action"])
        assertEquals("Details Page", page["event_label"])
        assertEquals("Weekend Cup", page["offerName"])
        assertEquals("true", page["userOptinStatus"])
        assertEquals("Exit", popUp["event_action"])
        assertEquals("PopUp", popUp["event_label"])
        assertEquals("Weekend Cup", popUp["offerName"])
        assertEquals("false", popUp["userOptinStatus"])
    }
}
