package gr.valdelor.sportsbook.controllers

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import common.models.BaseResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class EventIdOffersCallbackTest {

    private suspend fun answer(response: BaseResponse<EventIdOffersDto>?) =
        suspendCancellableCoroutine { EventIdOffersCallback(it).onResult(response) }

    @Test
    fun theOffersOfTheAnswerAreTheResult() = runTest {
        val offers = EventIdOffersDto(articleId = "42")

        val result = answer(BaseResponse<EventIdOffersDto>().apply { setData(offers) })

        assertSame(offers, (result as ResultState.SuccessState).data)
    }

    @Test
    fun noAnswerOrNoDataIsAnError() = runTest {
        val noAnswer = answer(null) as ResultState.ErrorState
        val noData = answer(BaseResponse()) as ResultState.ErrorState

        assertEquals("Null data", noAnswer.exception.message)
        assertEquals("Null data", noData.exception.message)
    }
}
