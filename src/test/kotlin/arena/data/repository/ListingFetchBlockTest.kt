package arena.data.repository

import arena.domain.model.listing.ArenaListing
import arena.domain.model.listing.ArenaListingCursor
import arena.domain.model.listing.ArenaListingLeague
import arena.network.datasource.ArenaRemoteDataSource
import arena.network.model.listing.ListingDuel
import arena.network.model.listing.ListingEvent
import arena.network.model.listing.ListingLeague
import arena.network.model.listing.ListingParticipant
import arena.network.model.listing.ListingPlayer
import arena.network.model.listing.ListingResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ListingFetchBlockTest {

    private val requests = mutableListOf<List<Any?>>()

    private fun fetch(response: ListingResponse?): Result<ArenaListing> {
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ArenaRemoteDataSource::class.java)) { _, method, args ->
            check(method.name == "getListing") { "only the listing is read" }
            requests += args.dropLast(1)
            response
        } as ArenaRemoteDataSource
        var result: Result<ArenaListing>? = null
        runTest { result = ListingFetchBlock(source, 4, "7,8", null, "d0", 50L, 9)() }
        return result!!
    }

    private fun side(order: Int?, vararg playerIds: Long?) =
        ListingParticipant(order = order, players = playerIds.map { ListingPlayer(id = it, shortName = "p$it") })

    private fun duel(id: String?, vararg participants: ListingParticipant) = ListingDuel(id = id, participants = participants.toList())

    @Test
    fun eventsAndDuelsThatCantBeShownAreDroppedAndSidesFollowTheirOrder() {
        val listing = fetch(
            ListingResponse(
                events = listOf(
                    ListingEvent(
                        id = 1, startTime = 100, league = ListingLeague(5, "League"),
                        duels = listOf(
                            duel("d1", side(2, 20), side(1, 10, null)),
                            duel(" ", side(1, 11), side(2, 21)),
                            duel("d3", side(1, 12)),
                            duel("d5", side(null, 23), side(1, null)),
                        ),
                    ),
                    ListingEvent(id = 2, startTime = 0, duels = listOf(duel("d2", side(1, 13), side(2, 22)))),
                    ListingEvent(id = 3, startTime = 200, league = ListingLeague(6), duels = listOf(duel("d4", side(1, 14)))),
                ),
            ),
        ).getOrThrow()

        assertEquals(listOf(listOf<Any?>(4, "7,8", null, "d0", 50L, 9)), requests)
        val event = listing.events.single()
        assertEquals(1L to ArenaListingLeague(5, "League"), event.id to event.league)
        val duel = event.duels.single()
        assertEquals("d1", duel.id)
        assertEquals(listOf(10L) to listOf(20L), duel.homePlayers.map { it.id } to duel.awayPlayers.map { it.id })
        assertEquals(false, listing.hasMore)
        // The cursor is the last event with a start time and a named duel, even one the listing dropped.
        assertEquals(ArenaListingCursor(lastDuelId = "d4", lastStartTime = 200, lastLeagueId = 6), listing.nextCursor)
    }

    @Test
    fun noAnswerIsAFailureAndAnAnswerWithoutEventsAnEmptyListing() {
        assertTrue(fetch(null).isFailure)

        val empty = fetch(ListingResponse(hasMore = true)).getOrThrow()
        assertEquals(ArenaListing(events = emptyList(), hasMore = true, nextCursor = null), empty)
    }
}
