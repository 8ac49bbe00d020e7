package gr.valdelor.sportsbook.homepage.current.usecase

import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.homepage.current.data.HomeRepository
import gr.valdelor.sportsbook.homepage.current.domain.entity.Home
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

private const val TAG = "a"

class GetHomeUseCase(
    private val repo: HomeRepository
) {
    /**
     * Throws only when the caller is cancelled: any other exception, a request timeout included, is
     * logged as a warning and turned into null.
     */
    suspend operator fun invoke(key: String, isTerminal: Boolean): Home? =
        try {
            // Exceptions from getHome, including the null data case, end up in the catch below.
            repo.dataSource.getHome(key, isTerminal)
        } catch (e: Exception) {
            // A cancelled caller rethrows here; a request timeout (TimeoutCancellationException
            // returned by callNetworkApi) leaves the caller active and stays a failed load.
            currentCoroutineContext().ensureActive()
            Logger3.logWarn(4, TAG, e.message)
            null
        }
}
