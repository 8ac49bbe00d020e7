package arena.data.repository

import arena.domain.model.ArenaUnauthorizedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.test.runTest
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SafeCatchTest {

    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun anUnauthorizedAnswerBecomesTheArenaLoginFailure() = runTest {
        val unauthorized = httpError(401)

        val failure = safeCatch<Int> { throw unauthorized }.exceptionOrNull()

        assertTrue(failure is ArenaUnauthorizedException)
        assertSame(unauthorized, failure!!.cause)
        assertEquals(Result.success(3), safeCatch { Result.success(3) })
    }

    @Test
    fun otherFailuresStayAsTheyAreAndCancellationIsRethrown() = runTest {
        val forbidden = httpError(403)
        val broken = IllegalStateException("broken")

        assertSame(forbidden, safeCatch<Int> { throw forbidden }.exceptionOrNull())
        assertSame(broken, safeCatch<Int> { throw broken }.exceptionOrNull())

        val cancel = CancellationException("left")
        val thrown = runCatching { safeCatch<Int> { throw cancel } }.exceptionOrNull()
        assertSame(cancel, thrown)
    }
}
