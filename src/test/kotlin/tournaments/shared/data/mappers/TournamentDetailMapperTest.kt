package tournaments.shared.data.mappers

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import tournaments.shared.data.models.TournamentsHomeDto
import tournaments.shared.domain.models.TournamentProduct
import tournaments.shared.domain.models.TournamentRules
import tournaments.shared.domain.models.TournamentType
import tournaments.shared.domain.models.TournamentUpcomingDate

class TournamentDetailMapperTest {

    private val mapper = TournamentDetailMapper(TournamentMapper(RankMapper()))

    private fun home(json: String, product: TournamentProduct) =
        mapper.convert(TournamentDetailMapper.Input(Gson().fromJson(json, TournamentsHomeDto::class.java), product))

    @Test
    fun upcomingTournamentsAreGroupedByDayAndThenByStartTimeInTheirOrder() {
        val data = home(
            """{"upcomingTournaments":[
                {"id":"t1","month":"MAR","date":"12","time":"18:00"},
                {"id":"t2","month":"MAR","date":"12","time":"20:00"},
                {"id":"t3","month":"MAR","date":"14","time":"18:00"},
                {"id":"t4","month":"MAR","date":"12","time":"18:00"}]}""",
            TournamentProduct.CASINO,
        )

        assertEquals(
            listOf(
                TournamentUpcomingDate("MAR", "12") to listOf("18:00" to listOf("t1", "t4"), "20:00" to listOf("t2")),
                TournamentUpcomingDate("MAR", "14") to listOf("18:00" to listOf("t3")),
            ),
            data.upcoming.groups.map { (day, slots) -> day to slots.map { slot -> slot.time to slot.tournaments.map { it.id } } },
        )
    }

    @Test
    fun theProductChoosesTheRulesOfEveryTournamentAndThePrizeIsThePoolsFirst() {
        val json = """{"availableTournaments":[{"id":"a1","playOn":["Football"],"algorithm":{"typeId":3},
            "compactRules":{"minStakeText":"2 EUR","maxStakeText":"50 EUR","minOdds":1.5},
            "prizePool":[{"amount":100.0,"text":"100 EUR"},{"amount":10.0,"text":"10 EUR"}]}],
            "upcomingTournaments":[{"id":"u1","month":"MAR","date":"12","time":"18:00","compactRules":{"minStakeText":"1 EUR"}}]}"""

        val sportsbook = home(json, TournamentProduct.SPORTSBOOK)
        assertEquals(TournamentRules.Sportsbook(listOf("Football"), "2 EUR", "50 EUR", 1.5), sportsbook.available.single().rules)
        assertEquals(TournamentRules.Sportsbook(emptyList(), "1 EUR", "", 0.0), sportsbook.upcoming.groups.values.single().single().tournaments.single().rules)
        assertEquals("100 EUR", sportsbook.available.single().prize.text)

        val casino = home(json, TournamentProduct.CASINO)
        assertEquals(TournamentRules.Casino(TournamentType.UNDEFINED, "2 EUR"), casino.available.single().rules)
        assertEquals(TournamentRules.Casino(TournamentType.UNDEFINED, "1 EUR"), casino.upcoming.groups.values.single().single().tournaments.single().rules)
    }
}
