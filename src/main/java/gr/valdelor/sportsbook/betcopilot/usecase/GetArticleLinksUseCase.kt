/*
 * Fetches article links from the repository's data source and turns any thrown exception into a
 * logged null result.
 */
package gr.valdelor.sportsbook.betcopilot.usecase

import com.selrinix.logging.Logger3
import gr.valdelor.sportsbook.betcopilot.data.repository.BetCopilotDataSourceRepository
import gr.valdelor.sportsbook.betcopilot.domain.model.ArticleLinks

class GetArticleLinksUseCase(private val repository: BetCopilotDataSourceRepository) {
    suspend operator fun invoke(): ArticleLinks? {
        return try {
            repository.betCopilotDataSource.getArticleLinks()
        } catch (e: Exception) {
            // Failure is logged under the class's simple name instead of being rethrown, so
            // callers only need to check for null.
            Logger3.log(4, TAG, e)
            null
        }
    }

    companion object {
        private val TAG = GetArticleLinksUseCase::class.java.simpleName
    }
}
