/*
 * Groups a call-to-action url with its text as one value.
 */
package social.core.domain.models.posts

data class PostCta(val url: String, val text: String)
