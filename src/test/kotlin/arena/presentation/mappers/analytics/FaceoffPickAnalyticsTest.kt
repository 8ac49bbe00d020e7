package arena.presentation.mappers.analytics

import arena.presentation.models.ListingCardEntryUIModel
import arena.presentation.models.ListingCardUIModel
import arena.presentation.models.ListingListUIModel
import arena.presentation.screens.listing.ListingScreenIntent
import arena.presentation.screens.listing.ListingScreenState
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class FaceoffPickAnalyticsTest {

    private val tracker = EventTracker(AnalyticsEventListener { })

    private fun entry(name: String) = ListingCardEntryUIModel("1", name, "", "", null, name, null)

    private val state = ListingScreenState(
        ListingListUIModel(
            listOf(ListingCardUIModel("b1", "", "", arrayListOf(entry("A"), entry("B")), arrayListOf(entry("C")), false)),
            false, false, false,
        )
    )

    private fun sent(intent: ListingScreenIntent, state: ListingScreenState?) =
        FaceoffPickAnalytics().transform(intent, state, tracker.EventBuilder())?.properties?.values

    @Test
    fun aClickedBattleIsLabelledByItsEntriesAndOtherIntentsAreNotTracked() {
        val picked = sent(ListingScreenIntent.OnBattleClicked("b1"), state)!!
        assertEquals(listOf("Pick A Faceoff", "Star Player Arena", "A, B - C"),
            listOf(picked["event_action"], picked["event_category"], picked["event_label"]))

        assertFalse(sent(ListingScreenIntent.OnBattleClicked("other"), state)!!.containsKey("event_label"))
        assertNull(sent(ListingScreenIntent.OnRefreshClicked, state))
    }
}
