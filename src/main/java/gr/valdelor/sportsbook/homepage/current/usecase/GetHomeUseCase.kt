package gr.valdelor.sportsbook.homepage.current.usecase

import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.homepage.current.data.HomeRepository
import gr.valdelor.sportsbook.homepage.current.domain.entity.Home

private const val TAG = "a"

class GetHomeUseCase(
    private val repo: HomeRepository
) {
    /**
     * Never throws: any exception is logged as a warning and turned into null.
     */
    suspend operator fun invoke(key: String, isTerminal: Boolean): Home? =
        try {
            // Exceptions from getHome, including the null data case, end up in the catch below.
            repo.dataSource.getHome(key, isTerminal)
        } catch (e: Exception) {
            Logger3.logWarn(4, TAG, e.message)
            null
        }
}
