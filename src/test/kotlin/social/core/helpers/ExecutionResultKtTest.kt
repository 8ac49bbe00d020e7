package social.core.helpers

import com.selrinix.network.base.NetworkModel
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ExecutionResultKtTest {

    private object LoginScreen : NetworkModel

    @Test
    fun eachResultReachesOnlyItsOwnHandler() = runTest {
        val seen = mutableListOf<Any?>()
        val results = listOf(
            ExecutionResult.Success(5),
            ExecutionResult.Error<Int>(503, 7, "Unavailable"),
            ExecutionResult.Redirection<Int>(LoginScreen),
        )

        results.forEach { result ->
            result.onSuccess { seen += "success $it" }
                .onError { code, subCode, message -> seen.add(listOf(code, subCode, message)) }
                .onRedirection { seen += it }
        }

        assertEquals(listOf("success 5", listOf(503, 7, "Unavailable"), LoginScreen), seen)
    }

    @Test
    fun aSocialErrorGivesItsCodesAndWithoutItemsIsReportedAsOneItem() = runTest {
        val codes = mutableListOf<Any?>()
        val reported = mutableListOf<Collection<SocialItem?>>()
        val single = ExecutionResult.ErrorResult<Int>(code = 400, subCode = 12, message = "Alias taken")
        val listed = listOf(SocialItem(400, 12, "Alias taken"), SocialItem(400, 13, "Too long"))

        single.onError { code, subCode, message -> codes.add(listOf(code, subCode, message)) }
        single.onErrors { reported += it }
        ExecutionResult.ErrorResult<Int>(code = 400, subCode = 12, items = listed).onErrors { reported += it }
        ExecutionResult.Error<Int>(500, null, "Network error").onErrors { reported += it }

        assertEquals(listOf(listOf(400, 12, "Alias taken")), codes)
        assertEquals(listOf(listOf(SocialItem(400, 12, "Alias taken")), listed), reported)
    }

    @Test
    fun bothSuccessRunsOnlyWhenNeitherResultFailed() = runTest {
        val joined = mutableListOf<String>()
        val failed = ExecutionResult.Error<Int>(null, null, "Unknown error")

        ExecutionResult.Success("post").onBothSuccess(ExecutionResult.Success(3)) { a, b -> joined += "$a $b" }
        ExecutionResult.Success("post").onBothSuccess(failed) { a, b -> joined += "$a $b" }
        failed.onBothSuccess(ExecutionResult.Success("profile")) { a, b -> joined += "$a $b" }

        assertEquals(listOf("post 3"), joined)
    }
}
