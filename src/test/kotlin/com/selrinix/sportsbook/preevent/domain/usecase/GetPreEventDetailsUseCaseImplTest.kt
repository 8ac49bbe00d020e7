package com.selrinix.sportsbook.preevent.domain.usecase

import com.selrinix.sportsbook.domain.UseCaseState
import com.selrinix.sportsbook.model.StatusValue
import com.selrinix.sportsbook.preevent.domain.input.GetPreEventDetailsUseCaseInput
import com.selrinix.sportsbook.preevent.domain.repository.PreEventRepository
import com.selrinix.sportsbook.preevent.model.PreEventDetails
import com.selrinix.sportsbook.preevent.model.PreEventHttpException
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GetPreEventDetailsUseCaseImplTest {

    private val input = GetPreEventDetailsUseCaseInput("42", 0, "", false, false, false, false, "")
    private val details = PreEventDetails("42", null, arrayListOf<Any>(), arrayListOf<Any>(), arrayListOf<Any>(), null, null)
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun useCase(load: () -> PreEventDetails) = GetPreEventDetailsUseCaseImpl(
        object : PreEventRepository {
            override suspend fun getPreEventDetails(input: GetPreEventDetailsUseCaseInput) = load()
        },
        dispatchers,
    )

    @Test
    fun `loading then the repository's details`() = runTest {
        assertEquals(listOf(UseCaseState.Loading, UseCaseState.Success(details)), useCase { details }(input).toList())
    }

    @Test
    fun `an http failure ends in an error with its status code`() = runTest {
        val states = useCase { throw PreEventHttpException(RuntimeException("gone"), 410) }(input).toList()
        assertEquals(UseCaseState.Loading, states[0])
        val status = (states[1] as UseCaseState.Error).error as StatusValue.CodedStatus
        assertEquals(410, status.code)
        assertEquals("gone", status.message)
    }

    @Test
    fun `any other failure ends in a plain error`() = runTest {
        val states = useCase { throw IllegalStateException("boom") }(input).toList()
        assertTrue((states[1] as UseCaseState.Error).error is StatusValue.PlainStatus)
        assertEquals(2, states.size)
    }
}
