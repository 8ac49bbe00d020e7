/*
 * Turns an article response into the domain article model, keeping only the title and body.
 */
package social.onboarding.data.mappers

import com.selrinix.network.base.Converter2
import social.onboarding.data.models.articles.SocialArticleResponseDto
import social.onboarding.domain.models.SocialArticleModel

class ArticleMapper : Converter2<SocialArticleResponseDto, SocialArticleModel> {
    override fun convert(input: SocialArticleResponseDto) = mapArticle(input)

    /**
     * convert delegates here, so both entry points give the same result; a missing data block or
     * field becomes an empty string.
     */
    fun mapArticle(data: SocialArticleResponseDto): SocialArticleModel {
        return SocialArticleModel(
            title = data.data?.title ?: "",
            body = data.data?.body ?: ""
        )
    }
}
