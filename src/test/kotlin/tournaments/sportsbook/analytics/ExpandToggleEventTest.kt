package tournaments.sportsbook.analytics

import com.selrinix.utils.enums.Product
import com.selrinix.utils.tracking.ProductTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import tournaments.sportsbook.presentation.models.SbTournamentExampleUiModel

class ExpandToggleEventTest {

    private val tracker = TournamentTracker(ProductTracker().apply { setProduct(Product.SPORTSBOOK) })

    private fun event(expanded: Boolean, exampleId: String) = TournamentTracker.configure(
        tracker,
        ExpandToggleEvent(
            expanded = expanded,
            sortState = tracker.detailsEvents,
            sortOption = SbTournamentExampleUiModel(exampleId, "Example", "", "", arrayListOf(), arrayListOf()),
            userOptedIn = true,
            offerName = "Weekend Cup",
        ),
    )

    @Test
    fun anOpenedScoringExampleIsReportedAsATournamentEventWithItsRuleName() {
        val event = event(expanded = true, exampleId = "2")

        assertEquals("SBTournament", event.eventName)
        assertEquals(
            mapOf(
                "event_category" to "SB Tournament",
                "domainType" to "sportsbook",
                "event_action" to "Expand",
                "event_label" to "Highest BB odds",
                "userOptinStatus" to "true",
                "offerName" to "Weekend Cup",
            ),
            event.properties.values,
        )
    }

    @Test
    fun aClosedExampleIsACollapseAndEachRuleIdHasItsOwnLabelWithNoneForAnUnknownId() {
        val labels = listOf("1", "2", "3", "4", "5", "9").associateWith {
            val values = event(expanded = false, exampleId = it).properties.values
            assertEquals("Collapse", values["event_action"])
            values["event_label"]
        }

        assertEquals(
            mapOf(
                "1" to "Highest odd",
                "2" to "Highest BB odds",
                "3" to "Stake odds",
                "4" to "Activity Streak",
                "5" to "Highest Stake odds",
                "9" to "",
            ),
            labels,
        )
    }
}
