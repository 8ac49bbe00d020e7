package arena.data.repository

import arena.domain.model.poll.ArenaPoll
import arena.domain.repository.ArenaPollRepository
import arena.network.datasource.ArenaRemoteDataSource
import arena.network.model.poll.ArenaPollDto
import arena.network.model.poll.ArenaPollErrorDto
import arena.network.model.poll.ArenaPollResponseDto
import arena.network.model.poll.ArenaPollVoteRequestDto
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ArenaPollRepositoryImplTest {

    private val requests = mutableListOf<List<Any?>>()

    private fun repository(answer: Any?): ArenaPollRepository {
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ArenaRemoteDataSource::class.java)) { _, method, args ->
            requests += listOf<Any?>(method.name) + args.dropLast(1)
            answer
        } as ArenaRemoteDataSource
        return ArenaPollRepositoryImpl(source)
    }

    private fun <T> run(block: suspend () -> T): T {
        var result: T? = null
        runTest { result = block() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    // Gson may leave null entries in the error list although its type says otherwise.
    @Suppress("UNCHECKED_CAST")
    private fun nullable(vararg errors: ArenaPollErrorDto?): List<ArenaPollErrorDto> = listOf(*errors) as List<ArenaPollErrorDto>

    @Test
    fun aBattleIdThatDoesNotParseOrAVoterOutsideTheBattleFailsWithoutARequest() {
        val repository = repository(ArenaPollResponseDto(data = ArenaPollDto()))

        assertEquals("Invalid battle ID: 42-7-9", run { repository.fetchPoll("42-7-9") }.exceptionOrNull()?.message)
        assertEquals("Player 8 is not in battle 42:7-9", run { repository.votePoll(8L, "42:7-9") }.exceptionOrNull()?.message)
        assertEquals(emptyList<Any>(), requests)
    }

    @Test
    fun thePollIsAskedForTheBattlesIdsWithNoVoteForANonPositiveIdAndCountsClampedAtZero() {
        val poll = run {
            repository(ArenaPollResponseDto(ArenaPollDto(selected = 0L, homePlayerCount = 5L, awayPlayerCount = -3L))).fetchPoll("42:7-9")
        }.getOrThrow()

        assertEquals(listOf(listOf<Any?>("getPoll", 42L, 7L, 9L)), requests)
        assertEquals(ArenaPoll(null, 5L, 0L), poll)
        assertEquals(ArenaPoll(9L, 0L, 1L), run { repository(ArenaPollResponseDto(ArenaPollDto(9L, null, 1L))).fetchPoll("42:7-9") }.getOrThrow())
    }

    @Test
    fun errorsComeBeforeDataAndNoDataOrNoAnswerFails() {
        val withErrors = run {
            repository(ArenaPollResponseDto(ArenaPollDto(1L, 1L, 1L), nullable(null, ArenaPollErrorDto(code = "E1")))).fetchPoll("42:7-9")
        }
        assertEquals("Arena poll errors: [E1]", withErrors.exceptionOrNull()?.message)
        assertTrue(run { repository(ArenaPollResponseDto(errors = nullable(null))).fetchPoll("42:7-9") }.isFailure)
        assertTrue(run { repository(null).fetchPoll("42:7-9") }.isFailure)
    }

    @Test
    fun aVoteSendsTheVoterForTheBattleAndAnswersUnitOnlyWithAPoll() {
        val voted = run { repository(ArenaPollResponseDto(ArenaPollDto(9L, 2L, 3L))).votePoll(9L, "42:7-9") }

        assertEquals(Result.success(Unit), voted)
        assertEquals(listOf(listOf<Any?>("votePoll", 42L, 7L, 9L, ArenaPollVoteRequestDto(9L))), requests)
        assertTrue(run { repository(ArenaPollResponseDto()).votePoll(7L, "42:7-9") }.isFailure)
    }
}
