package com.selrinix.sportsbook.danae.network.codec

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selrinix.sportsbook.network.model.DanaeBaseballResultDto
import com.selrinix.sportsbook.network.model.DanaeBasketBallResultDto
import com.selrinix.sportsbook.network.model.DanaeDartsResultDto
import com.selrinix.sportsbook.network.model.DanaeFootballResultDto
import com.selrinix.sportsbook.network.model.DanaeFutsalResultDto
import com.selrinix.sportsbook.network.model.DanaeHandBallResultDto
import com.selrinix.sportsbook.network.model.DanaeHockeyFootballResultDto
import com.selrinix.sportsbook.network.model.DanaeLiveDataDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import com.selrinix.sportsbook.network.model.DanaeSnookerResultDto
import com.selrinix.sportsbook.network.model.DanaeTennisResultDto
import com.selrinix.sportsbook.network.model.DanaeVolleyTableTennisResultDto
import com.selrinix.sportsbook.network.model.DanaeWaterPoloResultDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DanaeResultSerializerTest {

    // Registered the way the app's serializer initializer registers it.
    private val gson: Gson = DanaeResultSerializer().let { GsonBuilder().registerTypeAdapter(it.getType(), it).create() }

    private fun results(body: String) =
        gson.fromJson("""{"periodDescription":"1st half","results":$body}""", DanaeLiveDataDto::class.java).results

    @Test
    fun theResultsAreReadAsTheirSportsTypeWithTheirValues() {
        val football = results("""{"sportId":1,"injuryTime":3,"red":{"home":"1","away":"0"}}""") as DanaeFootballResultDto

        assertEquals(3, football.injuryTime)
        assertEquals(DanaeScoreDto(away = "0", home = "1"), football.red)
    }

    @Test
    fun eachSportWithLiveResultsHasItsOwnOrSharedResultsType() {
        val expected = mapOf(
            1 to DanaeFootballResultDto::class, 2 to DanaeBasketBallResultDto::class,
            3 to DanaeTennisResultDto::class, 4 to DanaeVolleyTableTennisResultDto::class,
            5 to DanaeHockeyFootballResultDto::class, 6 to DanaeBaseballResultDto::class,
            7 to DanaeHockeyFootballResultDto::class, 13 to DanaeHandBallResultDto::class,
            16 to DanaeWaterPoloResultDto::class, 21 to DanaeVolleyTableTennisResultDto::class,
            24 to DanaeFutsalResultDto::class, 25 to DanaeVolleyTableTennisResultDto::class,
            34 to DanaeSnookerResultDto::class, 35 to DanaeVolleyTableTennisResultDto::class,
            48 to DanaeDartsResultDto::class,
        )

        expected.forEach { (sportId, type) ->
            assertEquals("sport $sportId", type, results("""{"sportId":$sportId}""")!!::class)
        }
    }

    @Test
    fun noResultsWithoutASportIdOrForASportOrIdWithoutLiveResults() {
        assertNull(results("""{"injuryTime":3}"""))
        assertNull(results("""{"sportId":8}"""))
        assertNull(results("""{"sportId":999}"""))
    }
}
