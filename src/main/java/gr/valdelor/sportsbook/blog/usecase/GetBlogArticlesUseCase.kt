/*
 * Fetches one page of blog articles from the API and turns the network result into a view state
 * holding mapped articles. The request page size comes from the cached configuration and falls
 * back to 10. An error passes its exception through, while a success without an article list
 * becomes Success(null), which is distinct from an empty list.
 */
package gr.valdelor.sportsbook.blog.usecase

import arch.states.ViewState
import com.selrinix.network.states.ResultState
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class GetBlogArticlesUseCase(
    private val articleMapper: BlogArticlesMapper,
    private val networkServiceController: SportsbookApi,
    val localConfiguration: LocalConfiguration,
) {
    suspend fun getArticles(
        page: Int,
        blogPathUrl: String,
    ): ViewState<List<BlogArticleUIModel>?> {
        val articlesResponse = networkServiceController.getBlogArticles(
            blogPathUrl,
            page,
            localConfiguration.cachedConfiguration?.seoBlogConfiguration?.pageSize ?: 10
        )

        val articles = when (articlesResponse) {
            is ResultState.ErrorState -> return ViewState.Error(articlesResponse.exception)
            is ResultState.SuccessState -> articlesResponse.data?.articles ?: return ViewState.Success(
                null
            )
        }

        // The with block is needed because toBlogArticles is declared as an extension inside the
        // mapper, so it only resolves with the mapper as receiver.
        val result = with(articleMapper) {
            articles.toBlogArticles()
        }

        return ViewState.Success(result)
    }
}
