package com.selrinix.network.utils

import com.selrinix.utils.Result2
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkResponseExtensionsTest {

    private val seen = mutableListOf<String>()

    // the chain the repositories build: onSuccess, then onError, then mapSuspend
    private suspend fun handle(outcome: Outcome<Int, String>): Result2<String> = outcome
        .onSuccess { seen += "success $it" }
        .onError { tag, data -> seen += "error ${(tag as ApiError).code} $data" }
        .mapSuspend { "value $it" }

    @Test
    fun aSuccessRunsOnlyTheSuccessCallbackAndIsMapped() = runTest {
        assertEquals(Result2.Success("value 5"), handle(SuccessResult(5)))
        assertEquals(listOf("success 5"), seen)
    }

    @Test
    fun anErrorRunsOnlyTheErrorCallbackAndBecomesAFailureWithTheTagText() = runTest {
        val tag = ApiError(401, "Unauthorized")

        val result = handle(ErrorResult(tag, "body"))

        assertEquals(tag.toString(), (result as Result2.Failure).exception.message)
        assertEquals(listOf("error 401 body"), seen)
    }
}
