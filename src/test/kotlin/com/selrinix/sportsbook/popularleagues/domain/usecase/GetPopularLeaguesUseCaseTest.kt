package com.selrinix.sportsbook.popularleagues.domain.usecase

import com.selrinix.sportsbook.popularleagues.domain.repository.PopularLeaguesRepository
import com.selrinix.sportsbook.popularleagues.model.PopularLeague
import com.selrinix.sportsbook.popularleagues.model.PopularLeagues
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class GetPopularLeaguesUseCaseTest {

    private val requested = mutableListOf<String>()

    private fun useCase(load: () -> PopularLeagues) = GetPopularLeaguesUseCase(object : PopularLeaguesRepository {
        override suspend fun fetchPopularLeagues(lang: String): PopularLeagues {
            requested += lang
            return load()
        }
    })

    @Test
    fun theLeaguesOfTheLanguageAreReturned() = runTest {
        val leagues = PopularLeagues(listOf(PopularLeague("1", "Football", "L1", "Premier", "", null, "", "R1")), emptyList(), emptyList())

        assertSame(leagues, useCase { leagues }("el"))
        assertEquals(listOf("el"), requested)
    }

    @Test
    fun aFailedFetchGivesEmptyListsButACancellationIsPassedOn() = runTest {
        assertEquals(PopularLeagues(emptyList(), emptyList(), emptyList()), useCase { throw IllegalStateException("timeout") }("en"))

        try {
            useCase { throw CancellationException("left the screen") }("en")
            fail("the cancellation was swallowed")
        } catch (e: CancellationException) {
            assertEquals("left the screen", e.message)
        }
    }
}
