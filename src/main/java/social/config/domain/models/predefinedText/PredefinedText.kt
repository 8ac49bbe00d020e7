/*
 * Pairs a numeric id with the text of one predefined entry.
 */
package social.config.domain.models.predefinedText

data class PredefinedText(
  val id: Int,
  val text: String
)
