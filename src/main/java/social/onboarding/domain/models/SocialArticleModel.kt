/*
 * Holds an article's title and body, both defaulting to empty strings.
 */
package social.onboarding.domain.models

data class SocialArticleModel(val title: String = "", val body: String = "")
