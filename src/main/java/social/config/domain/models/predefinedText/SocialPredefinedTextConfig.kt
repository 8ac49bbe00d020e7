/*
 * Wraps the whole predefined text bundle in a single field named data.
 */
package social.config.domain.models.predefinedText

data class SocialPredefinedTextConfig(
  val data: PostPredefinedTextList
)
