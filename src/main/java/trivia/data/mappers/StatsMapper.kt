/*
 * Converts a trivia article DTO into a HowToPlayArticle, with convert delegating to mapToDomain;
 * any missing id becomes 0 and any missing text field becomes an empty string.
 */
package trivia.data.mappers

import com.selrinix.network.base.Converter2
import trivia.data.models.TriviaArticleDto
import trivia.domain.models.HowToPlayArticle

/**
 * Holds no state, so the single object instance can be shared by every caller.
 */
object StatsMapper : Converter2<TriviaArticleDto, HowToPlayArticle> {

    override fun convert(data: TriviaArticleDto): HowToPlayArticle {
        return mapToDomain(data)
    }

    fun mapToDomain(data: TriviaArticleDto): HowToPlayArticle {
        return HowToPlayArticle(
            id = data.id ?: 0,
            abilityId = data.abilityId ?: 0,
            articleId = data.articleId ?: 0,
            title = data.title.orEmpty(),
            redirectLink = data.redirectLink.orEmpty(),
            body = data.body.orEmpty(),
        )
    }
}
