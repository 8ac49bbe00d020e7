/*
 * Same id-and-text shape as PredefinedText, kept as a separate type for report reasons.
 */
package social.config.domain.models.predefinedText

data class ReportReason(
  val id: Int,
  val text: String
)
