package casino.mappers

import com.google.gson.Gson
import com.selrinix.casino.network.model.CasinoTournamentDto
import org.junit.Assert.assertEquals
import org.junit.Test

class CasinoTournamentMapperTest {

    private fun tournament(json: String) = Gson().fromJson(json, CasinoTournamentDto::class.java).toTournament()

    @Test
    fun nameIsTheDescriptionAndOnlyAFeaturedTournamentIsATopPick() {
        val plain = tournament("""{"i":"t1","d":"Weekly race","dsc":"long text","fea":false,"a":true,"fd":1000,"td":2000}""")
        assertEquals("Weekly race", plain.getDescription())
        assertEquals(false, plain.isTopPick)
        assertEquals(1000L to 2000L, plain.startTimeMillis to plain.endTimeMillis)

        assertEquals(true, tournament("""{"i":"t2","d":"Drops","fea":true}""").isTopPick)
    }

    @Test
    fun aTournamentWithoutAlgorithmHasNoTypeNoMinimumBetAndNoRefresh() {
        val bare = tournament("""{"i":"t3","d":"Drops"}""")
        assertEquals(0, bare.tournamentType)
        assertEquals("", bare.tournamentTypeName)
        assertEquals(-1f, bare.minBet)
        assertEquals("", bare.currencySymbol)
        assertEquals(-1L, bare.refreshInterval)

        val scored = tournament("""{"i":"t4","ri":30000,"alg":{"at":2,"atn":"Multiplier","ms":0.5,"cs":"€"}}""")
        assertEquals(listOf<Any>(2, "Multiplier", 0.5f, "€", 30000L),
            listOf(scored.tournamentType, scored.tournamentTypeName, scored.minBet, scored.currencySymbol, scored.refreshInterval))
    }
}
