/*
 * Value holder for a how-to-play article's ids, title, link and body.
 */
package trivia.domain.models

data class HowToPlayArticle(
    val id: Int,
    val abilityId: Int,
    val articleId: Int,
    val title: String,
    val redirectLink: String,
    val body: String,
)
