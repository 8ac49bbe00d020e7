/*
 * Puts a non-null article into the posts state as its privacy policy content.
 */
package social.feed.presentation

import social.onboarding.domain.models.SocialArticleModel

internal fun FeedViewModel.applyPrivacyArticle(article: SocialArticleModel?) {
    val model = article ?: return
    // In any state other than FeedPosts, the article is dropped.
    val state = getState() as? FeedState.FeedPosts ?: return
    updateState { state.copy(privacyPolicyContent = model) }
}
