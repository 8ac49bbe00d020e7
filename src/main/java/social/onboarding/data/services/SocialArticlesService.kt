/*
 * Declares a Retrofit endpoint that fetches one article, substituting id into the path, and
 * returns the article DTO or a nullable social error DTO.
 */
package social.onboarding.data.services

import com.selrinix.network.utils.Outcome
import retrofit2.http.GET
import retrofit2.http.Path
import social.core.data.models.socialError.SocialErrorResponseDto
import social.onboarding.data.models.articles.SocialArticleResponseDto

interface SocialArticlesService {
    @GET("/social/api/articles/{id}")
    suspend fun getArticle(
        @Path(value = "id") id: Long,
    ): Outcome<SocialArticleResponseDto, SocialErrorResponseDto?>
}
