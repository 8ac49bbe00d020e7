package gr.valdelor.sportsbook.detailedinfo.mapper

import com.google.gson.Gson
import com.selrinix.sportsbook.network.model.TeamPlayerStatisticsDto
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsGroup
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsIcon
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValueType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TeamAssetsMapperTest {

    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private suspend fun map(json: String) = with(TeamAssetsMapper(dispatchers)) {
        Gson().fromJson(json, TeamPlayerStatisticsDto::class.java).toDetailedInfoStatistics(null, "FOOT")
    }

    @Test
    fun mapsPlayerStatisticsPayloadToScreenModel() = runTest {
        val statistics = map(
            """{"header":{"title":"Player","subTitle":"Forward","number":"9",
                "information":[{"title":"Age","value":"27"}]},
              "statisticsGroups":[{"title":"Season","items":[
                {"title":"Goals","information":"League only","values":[{"value":"12","icon":"Goals","type":1}]},
                {"title":"Form","values":[{"value":"W","icon":"nope","type":7}]}]}]}""",
        )

        val header = statistics.header!!
        assertEquals("Player", header.title)
        assertEquals("Forward", header.subtitle)
        assertEquals(listOf("Age" to "27"), header.information.map { it.label to it.value })

        val items = (statistics.statisticsGroups!!.single() as DetailedInfoStatisticsGroup).items!!
        val goals = items[0].values.single()
        assertEquals("12", goals.value)
        assertEquals(DetailedInfoStatisticsIcon.GOALS, goals.icon)
        assertEquals(StatisticsGroupItemValueType.MATCH_RESULT_DRAW, goals.type)
        assertEquals(DetailedInfoStatisticsIcon.STAT_INFO.icon, goals.infoIcon)

        // No information: no question mark; unknown icon and type ids map to null.
        val form = items[1].values.single()
        assertNull(form.infoIcon)
        assertNull(form.icon)
        assertNull(form.type)
    }

    @Test
    fun missingHeaderGivesEmptyHeaderInsteadOfFailing() = runTest {
        val statistics = map("""{"statisticsGroups":null}""")

        val header = statistics.header!!
        assertNull(header.title)
        assertTrue(header.information.isEmpty())
        assertTrue(statistics.statisticsGroups!!.isEmpty())
    }
}
