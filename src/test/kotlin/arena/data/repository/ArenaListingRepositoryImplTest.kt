package arena.data.repository

import arena.domain.model.ArenaUnauthorizedException
import arena.domain.model.listing.ArenaListing
import arena.network.datasource.ArenaRemoteDataSource
import arena.network.model.listing.ListingDuel
import arena.network.model.listing.ListingEvent
import arena.network.model.listing.ListingParticipant
import arena.network.model.listing.ListingPlayer
import arena.network.model.listing.ListingResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ArenaListingRepositoryImplTest {

    private val requests = mutableListOf<List<Any?>>()

    private fun listing(answer: () -> ListingResponse?): Result<ArenaListing> {
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ArenaRemoteDataSource::class.java)) { _, method, args ->
            requests += listOf<Any?>(method.name) + args.dropLast(1)
            answer()
        } as ArenaRemoteDataSource
        var result: Result<ArenaListing>? = null
        runTest { result = ArenaListingRepositoryImpl(source).getListing(4, null, 2, "d0", 50L, 9) }
        return result!!
    }

    private fun side(order: Int, playerId: Long) = ListingParticipant(order = order, players = listOf(ListingPlayer(id = playerId)))

    @Test
    fun theArgumentsReachTheDataSourceInTheirOrderAndTheAnswerIsMapped() {
        val page = listing {
            ListingResponse(events = listOf(ListingEvent(id = 1, startTime = 100, duels = listOf(ListingDuel(id = "d1", participants = listOf(side(1, 10), side(2, 20)))))), hasMore = true)
        }.getOrThrow()

        // A null league filter is passed on as null.
        assertEquals(listOf(listOf<Any?>("getListing", 4, null, 2, "d0", 50L, 9)), requests)
        assertEquals(listOf("d1"), page.events.flatMap { event -> event.duels.map { it.id } })
        assertEquals(true, page.hasMore)
    }

    @Test
    fun aSignedOutAnswerIsUnauthorizedAndOtherFailuresAndNoAnswerAreFailures() {
        val unauthorized = listing { throw HttpException(Response.error<Any>(401, "".toResponseBody())) }
        assertTrue(unauthorized.exceptionOrNull() is ArenaUnauthorizedException)

        val serverError = listing { throw HttpException(Response.error<Any>(500, "".toResponseBody())) }
        assertEquals(500, (serverError.exceptionOrNull() as HttpException).code())
        assertTrue(listing { null }.isFailure)
    }
}
