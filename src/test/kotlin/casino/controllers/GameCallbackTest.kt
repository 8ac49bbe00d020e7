package casino.controllers

import com.selrinix.casino.network.model.GameDto
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test

class GameCallbackTest {

    @Test
    fun aNullResponseResumesTheRequestWithAnError() = runBlocking {
        val result = withTimeout(1_000) {
            suspendCancellableCoroutine<ResultState<GameDto>> { continuation -> GameCallback(continuation).onResult(null) }
        }

        assertTrue(result.toString(), result is ResultState.ErrorState)
    }
}
