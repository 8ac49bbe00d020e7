package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Sport
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live overview's sports list from an available sports message. */
class AvailableSportsChangeTest {

    private fun sport(id: String) = Sport(0, id, id, 1, mutableListOf())

    /** Football and tennis are live, with their league lists. */
    private fun state() = LiveOverviewState(
        mutableMapOf(), mutableMapOf(), mutableMapOf(), mutableMapOf(),
        Sports(
            allIds = mutableListOf("FOOT", "TENN"),
            byId = mutableMapOf("FOOT" to sport("FOOT"), "TENN" to sport("TENN")),
            byIdLeagueIdList = mutableMapOf("FOOT" to mutableListOf(1L), "TENN" to mutableListOf(2L))
        ),
        0L, mutableMapOf()
    )

    private fun LiveOverviewState.receive(payload: AvailableSportsChange) =
        payload.handleMessage(DanaeMessage(payload = payload), this)

    @Test
    fun theNewListReplacesTheSportsAndDropsTheOnesLeftOut() {
        val state = state()

        state.receive(
            AvailableSportsChange(
                allIds = listOf("BASK", "FOOT"),
                byId = mapOf("BASK" to sport("BASK")),
                byIdLeagueIdList = mapOf("BASK" to mutableListOf(3L), "FOOT" to mutableListOf(1L, 4L))
            )
        )

        assertEquals(listOf("BASK", "FOOT"), state.sports.allIds)
        assertEquals(setOf("BASK", "FOOT"), state.sports.byId.keys)
        assertEquals(mapOf("FOOT" to listOf(1L, 4L), "BASK" to listOf(3L)), state.sports.byIdLeagueIdList)
    }

    @Test
    fun withoutASportsListOnlyTheLeagueListsChange() {
        val state = state()

        state.receive(AvailableSportsChange(allIds = emptyList(), byIdLeagueIdList = mapOf("TENN" to mutableListOf(2L, 5L))))

        assertEquals(listOf("FOOT", "TENN"), state.sports.allIds)
        assertEquals(setOf("FOOT", "TENN"), state.sports.byId.keys)
        assertEquals(listOf(2L, 5L), state.sports.byIdLeagueIdList["TENN"])
    }
}
