package com.selrinix.network.utils

import com.selrinix.utils.ExecutionResult
import com.selrinix.utils.exceptions.NetworkOperationException
import com.selrinix.utils.exceptions.NetworkStatusError
import com.selrinix.utils.exceptions.UnknownException
import java.io.IOException
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ExecutionResultExtensionsTest {

    private fun failureOf(outcome: Outcome<String, Unit>): Exception =
        (outcome.toExecutionResult() as ExecutionResult.Failure).error

    @Test
    fun aSuccessHandsOnItsDataTransformedWhenAsked() = runTest {
        assertEquals(ExecutionResult.Success("games"), SuccessResult("games").toExecutionResult())
        assertEquals(ExecutionResult.Success(5), SuccessResult("games").toExecutionResult { it.length })
    }

    @Test
    fun eachErrorTagBecomesItsOwnException() {
        val status = failureOf(ErrorResult(ApiError(422, "stake too low")))
        assertTrue(status is NetworkStatusError)
        assertEquals(422, (status as NetworkStatusError).getCode())
        assertEquals("stake too low", status.message)

        val unknown = failureOf(ErrorResult(UnknownFailure("no body")))
        assertTrue(unknown is UnknownException)
        assertEquals("no body", unknown.message)

        val cause = IOException("timeout")
        val network = failureOf(ErrorResult(ExceptionFailure(cause)))
        assertTrue(network is NetworkOperationException)
        assertSame(cause, network.cause)

        val otherTag = object : NetworkTag {
            override fun toString() = "offline tag"
        }
        val other = failureOf(ErrorResult(otherTag))
        assertTrue(other is UnknownException)
        assertEquals("offline tag", other.message)
    }

    @Test
    fun anErrorIsNotTransformed() = runTest {
        var transformed = false
        val result = ErrorResult<Unit>(ApiError(503, "down")).toExecutionResult { _: String -> transformed = true }

        assertEquals(false, transformed)
        assertEquals(503, ((result as ExecutionResult.Failure).error as NetworkStatusError).getCode())
    }
}
