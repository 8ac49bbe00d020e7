/*
 * Models which legal article is shown: terms and conditions, privacy policy, or none, each
 * exposing its article through content.
 */
package social.onboarding.presentation.createAlias

import social.onboarding.domain.models.SocialArticleModel

sealed class ArticleState(open val content: SocialArticleModel) {
    data class TermsAndConditions(val articleContent: SocialArticleModel) : ArticleState(articleContent) {
        override val content: SocialArticleModel
            get() = articleContent
    }

    data class PrivacyPolicy(val articleContent: SocialArticleModel) : ArticleState(articleContent) {
        override val content: SocialArticleModel
            get() = articleContent
    }

    /**
     * Empty carries a default-constructed article, so content is never null.
     */
    data object Empty : ArticleState(SocialArticleModel())

}
