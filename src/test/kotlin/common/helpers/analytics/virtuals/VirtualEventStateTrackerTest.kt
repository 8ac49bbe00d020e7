package common.helpers.analytics.virtuals

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class VirtualEventStateTrackerTest {

    private val tracker = VirtualEventStateTracker()

    @Test
    fun anEventPickIsReportedOnlyAfterThePickerWasShownAndUntilItIsDismissedOrCleared() {
        assertFalse(tracker.shouldShowEvent("Event picker"))

        val picker = tracker.getEventState("Event picker")!!
        assertFalse(tracker.shouldShowEvent("Event picker"))
        picker.pickerVisible = true
        assertTrue(tracker.shouldShowEvent("Event picker"))
        picker.pickerDismissed = true
        assertFalse(tracker.shouldShowEvent("Event picker"))

        tracker.getEventState("Event picker")!!.apply { pickerDismissed = false }
        tracker.clearEvent("Event picker")
        assertFalse(tracker.shouldShowEvent("Event picker"))
        assertFalse(tracker.getEventState("Event picker")!!.pickerVisible)
    }

    @Test
    fun aLeagueSelectionIsReportedOnceItsStateExistsUnlessDismissedAndOtherEventsNever() {
        assertFalse(tracker.shouldShowEvent("League selection"))
        val league = tracker.getEventState("League selection")!!
        assertTrue(tracker.shouldShowEvent("League selection"))
        league.leagueDismissed = true
        assertFalse(tracker.shouldShowEvent("League selection"))

        assertNull(tracker.getEventState("Sport selection"))
        tracker.eventStates["Sport selection"] = VirtualEventStateTracker.EventStateFlags().apply { pickerVisible = true }
        assertFalse(tracker.shouldShowEvent("Sport selection"))
    }
}
