/*
 * Fetches an article by id through BonusApi.getSeriesData and maps it to a TermsArticle holding
 * its title and body. A success with null data, or any non-success result, gives a default
 * TermsArticle instead of an error.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.controllers.bonus.BonusApi
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.seri.domain.TermsArticle

class GetArticleByIdUseCase(
    private val networkServiceController: BonusApi
) {
    suspend fun getArticleById(articleId: String): TermsArticle {
        return when (val articleDetailsResult = networkServiceController.getSeriesData(articleId)) {
            is ResultState.SuccessState -> {
                articleDetailsResult.data?.run {
                    TermsArticle(title, body)
                } ?: TermsArticle()
            }

            else -> TermsArticle()
        }
    }
}
