/*
 * Loads one article by id and wraps the outcome in an ExecutionResult. The service call and the
 * mapping both run on the injected IO dispatcher. A successful payload is mapped to a
 * SocialArticleModel, and whatever handleOutcome passes to its redirect branch is converted to a
 * NetworkModel.
 */
package social.onboarding.data.repositories

import com.selrinix.network.base.Converter2
import com.selrinix.network.base.NetworkModel
import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.withContext
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.helpers.ExecutionResult
import social.core.helpers.handleOutcome
import social.onboarding.data.mappers.ArticleMapper
import social.onboarding.data.services.SocialArticlesService
import social.onboarding.domain.models.SocialArticleModel
import social.onboarding.domain.repositories.SocialArticlesRepository

class SocialArticlesRepositoryImpl(
    private val service: SocialArticlesService,
    private val redirectionMapper: Converter2<SocialErrorResponseDto, NetworkModel>,
    private val mapper: ArticleMapper,
    private val dispatcherProvider: DispatcherProvider
) : SocialArticlesRepository {

    override suspend fun fetchArticle(id: Long): ExecutionResult<SocialArticleModel> =
        withContext(dispatcherProvider.ioDispatcher) {
            val response = service.getArticle(id)
            // A null redirect payload stays null and is not converted, so the redirection
            // converter is only called with a non-null error DTO.
            response.handleOutcome(
                onSuccess = { mapper.mapArticle(it) },
                onRedirect = { it?.let { redirectionMapper.convert(it) } }
            )
        }
}
