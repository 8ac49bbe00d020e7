package arena.data.repository

import arena.domain.model.statistics.ArenaPlayerStatistics
import arena.domain.repository.ArenaStatisticsRepository
import arena.network.datasource.ArenaRemoteDataSource
import arena.network.model.statistics.ArenaPlayerStatisticsDataDto
import arena.network.model.statistics.ArenaPlayerStatisticsDto
import arena.network.model.statistics.ArenaPlayerStatisticsResponseDto
import arena.network.model.statistics.ArenaStatisticsErrorDto
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ArenaStatisticsRepositoryImplTest {

    private val requested = mutableListOf<Any?>()

    private fun fetch(response: ArenaPlayerStatisticsResponseDto?): Result<Any> {
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ArenaRemoteDataSource::class.java)) { _, method, args ->
            check(method.name == "getPlayerStatistics") { "only the statistics are read" }
            requested += args[0]
            response
        } as ArenaRemoteDataSource
        val repository: ArenaStatisticsRepository = ArenaStatisticsRepositoryImpl(source)
        var result: Result<Any>? = null
        runTest { result = repository.fetchStatistics(42L) }
        return result!!
    }

    private fun answer(statistics: ArenaPlayerStatisticsDto?, errors: List<ArenaStatisticsErrorDto>? = null) =
        ArenaPlayerStatisticsResponseDto(ArenaPlayerStatisticsDataDto(statistics), errors)

    @Test
    fun thePlayersAveragesAreReadForItsIdAndAMissingAverageCountsAsZero() {
        val statistics = fetch(
            answer(ArenaPlayerStatisticsDto(pointsPerMatch = 18.5, assistsPerMatch = 4.0, reboundsPerMatch = null, blocksPerMatch = 1.2, threePointersMadePerMatch = 2.6)),
        ).getOrThrow()

        assertEquals(listOf<Any?>(42L), requested)
        assertEquals(ArenaPlayerStatistics(18.5, 4.0, 0.0, 1.2, 2.6), statistics)
    }

    @Test
    fun errorsWinOverDataAndNoStatisticsIsAFailure() {
        val withErrors = fetch(answer(ArenaPlayerStatisticsDto(pointsPerMatch = 3.0), listOf(ArenaStatisticsErrorDto(code = "E1"))))
        assertEquals("Arena statistics errors: [E1]", withErrors.exceptionOrNull()?.message)

        // An error list of nulls only (as Gson may give) counts as no errors.
        @Suppress("UNCHECKED_CAST")
        val onlyNulls = listOf<ArenaStatisticsErrorDto?>(null) as List<ArenaStatisticsErrorDto>
        val nullErrors = fetch(answer(ArenaPlayerStatisticsDto(pointsPerMatch = 3.0), onlyNulls))
        assertEquals(3.0, (nullErrors.getOrThrow() as ArenaPlayerStatistics).pointsPerMatch, 0.0)

        assertEquals("Missing statistics of player 42", fetch(answer(null)).exceptionOrNull()?.message)
        assertTrue(fetch(null).isFailure)
    }
}
