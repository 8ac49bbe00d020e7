/*
 * Declares article lookup by numeric id, returning an untyped result that may be null.
 */
package social.onboarding.domain.repositories

interface SocialArticlesRepository {

    suspend fun fetchArticle(articleId: Long): Any?
}
