/*
 * Holds a base URL store and the welcome pop-up flag use case, and defines the two
 * article-navigation outcomes: an article's URL and id, or no article.
 */
package common.services.responsible_gaming.top_notification.use_case

import com.selrinix.territories.baseurl.BaseUrlStore

class ArticleNavigationUseCase(
    private val baseUrlResolver: BaseUrlStore,
    internal val rgWelcomePopUpFeatureFlagUseCase: WelcomePopUpFeatureFlagUseCase,
) {

    sealed class ArticleNavigationResult {
        data class OpenArticle(
            val urlString: String,
            val articleId: String
        ) : ArticleNavigationResult()
        object NoArticle : ArticleNavigationResult()
    }
}
