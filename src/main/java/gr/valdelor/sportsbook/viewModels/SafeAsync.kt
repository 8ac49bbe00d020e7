package gr.valdelor.sportsbook.viewModels

import com.selrinix.logging.Logger3
import java.util.concurrent.CancellationException

// Runs the block, logging any failure (except cancellation) and yielding null instead.
internal suspend fun <T> safeAsync(failureMessage: String, function: suspend () -> T): T? {
    return try {
        function()
    } catch (e: Throwable) {
        // Rethrown so that cancelling the coroutine still stops it instead of becoming a null
        // result.
        if (e is CancellationException) throw e
        Logger3.logInfo(
            4,
            "LeagueFragmentViewModel",
            "$failureMessage: ${e.message}"
        )
        null
    }
}
