package gr.valdelor.sportsbook.analytics

import common.helpers.AnalyticsEventListener
import common.helpers.analytics.betslip.BettingActivityEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class BettingActivityTrackerTest {

    private val tracker = BettingActivityTracker(AnalyticsEventListener { })

    @Test
    fun thePendingOfferNameGoesOnTheNextEventOnly() {
        tracker.pendingOfferName = "Boost"

        val first = BettingActivityEvent()
        assertSame(first, tracker.withPendingOfferName(first))
        assertEquals("Boost", first.properties.values["offerName"])
        assertNull(tracker.pendingOfferName)

        val second = BettingActivityEvent()
        tracker.withPendingOfferName(second)
        assertFalse(second.properties.values.containsKey("offerName"))
    }

    @Test
    fun withoutAPendingOfferNameTheEventIsLeftAsItIs() {
        val event = BettingActivityEvent()
        assertSame(event, tracker.withPendingOfferName(event))
        assertFalse(event.properties.values.containsKey("offerName"))
    }
}
