package common.helpers

import org.junit.Assert.assertEquals
import org.junit.Test

class StatsWebViewJavascriptInterfaceTest {

    private val received = mutableListOf<Map<String, Any?>>()
    private val bridge = StatsWebViewJavascriptInterface { received.add(it) }

    @Test
    fun anArrayGivesOneParamsCallPerElementAndAnObjectOne() {
        bridge.logVisualizationsAnalytics("""[{"event_action":"open","tab":"stats"},{"event_action":"close"}]""")
        assertEquals(listOf(mapOf("event_action" to "open", "tab" to "stats"), mapOf("event_action" to "close")), received)

        received.clear()
        bridge.logVisualizationsAnalytics("""{"event_label":"lineups"}""")
        assertEquals(listOf(mapOf("event_label" to "lineups")), received)
    }

    @Test
    fun blankInputOrAJsonValueThatIsNeitherArrayNorObjectSendsNothing() {
        bridge.logVisualizationsAnalytics(null)
        bridge.logVisualizationsAnalytics("  ")
        bridge.logVisualizationsAnalytics("42")
        assertEquals(emptyList<Map<String, Any?>>(), received)
    }
}
