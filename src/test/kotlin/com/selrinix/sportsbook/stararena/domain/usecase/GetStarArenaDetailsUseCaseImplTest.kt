package com.selrinix.sportsbook.stararena.domain.usecase

import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.stararena.data.mapper.StarArenaMapper
import com.selrinix.sportsbook.stararena.data.repository.StarArenaRepositoryImpl
import com.selrinix.sportsbook.stararena.domain.input.GetStarArenaDetailsUseCaseInput
import com.selrinix.sportsbook.stararena.model.StarArenaDetailsModel
import com.selrinix.sportsbook.stararena.network.datasource.StarArenaDetailsDataSourceImpl
import com.selrinix.sportsbook.stararena.network.model.response.StarArenaDetailsResponse
import com.selrinix.sportsbook.stararena.network.service.StarArenaApiService
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

// The pre-event page's star arena entry point, through the repository, the data source and the service.
class GetStarArenaDetailsUseCaseImplTest {

    private val requests = mutableListOf<String>()
    private var answer: () -> StarArenaDetailsResponse = { StarArenaDetailsResponse() }

    private val useCase = GetStarArenaDetailsUseCaseImpl(
        StarArenaRepositoryImpl(
            StarArenaDetailsDataSourceImpl(object : StarArenaApiService {
                override suspend fun getStarArenaDetails(path: String, eventId: String): StarArenaDetailsResponse {
                    requests += "$path $eventId"
                    return answer()
                }
            }),
            StarArenaMapper(),
        ),
        DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
    )

    private fun states() = runBlocking { useCase(GetStarArenaDetailsUseCaseInput("https://host/api/sports/stararena", "E-7")).toList() }

    @Test
    fun theEntryIsAskedForAtTheLastPathSegmentAndAMissingAnswerGivesADisabledEntryWithEmptyTexts() {
        answer = { StarArenaDetailsResponse(enabled = true, title = "Star arena", subtitle = "Duels", actionLink = "app://arena/7") }
        assertEquals(listOf(UseCaseState.Loading, UseCaseState.Success(StarArenaDetailsModel(true, "Star arena", "Duels", "app://arena/7"))), states())

        answer = { StarArenaDetailsResponse() }
        assertEquals(listOf(UseCaseState.Loading, UseCaseState.Success(StarArenaDetailsModel(false, "", "", ""))), states())

        assertEquals(List(2) { "stararena/enabled E-7" }, requests)
    }

    @Test
    fun aFailedCallEndsInAnErrorWithItsMessage() {
        answer = { throw IOException("offline") }

        val states = states()

        assertEquals(UseCaseState.Loading, states.first())
        assertEquals("offline", (states.last() as UseCaseState.Error).error.message)
        assertEquals(2, states.size)
    }
}
