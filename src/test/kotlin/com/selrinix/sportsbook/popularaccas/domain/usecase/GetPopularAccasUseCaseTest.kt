package com.selrinix.sportsbook.popularaccas.domain.usecase

import com.selrinix.sportsbook.popularaccas.domain.repository.PopularAccasRepository
import com.selrinix.sportsbook.popularaccas.model.PopularAccas
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import java.util.concurrent.CancellationException

class GetPopularAccasUseCaseTest {

    private class Repository(private val answer: () -> PopularAccas) : PopularAccasRepository {
        val asked = mutableListOf<String?>()
        override suspend fun getPopularAccas(sportId: String?): PopularAccas {
            asked += sportId
            return answer()
        }
    }

    @Test
    fun theAccasAreLoadedForTheSport() = runBlocking<Unit> {
        val accas = PopularAccas(arrayListOf())
        val repository = Repository { accas }

        assertSame(accas, GetPopularAccasUseCase(repository)("FOOT"))
        assertEquals(listOf<String?>("FOOT"), repository.asked)
    }

    @Test
    fun aFailedLoadGivesNoAccasButACancellationIsPassedOn() = runBlocking<Unit> {
        assertNull(GetPopularAccasUseCase(Repository { throw IllegalStateException("Popular accas request failed") })(null))

        try {
            GetPopularAccasUseCase(Repository { throw CancellationException("left the screen") })(null)
            fail("the cancellation was swallowed")
        } catch (e: CancellationException) {
            assertEquals("left the screen", e.message)
        }
    }
}
