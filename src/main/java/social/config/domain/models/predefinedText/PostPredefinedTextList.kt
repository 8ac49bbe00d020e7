/*
 * Bundles the predefined post and comment texts with two report reason lists, one for user content
 * and one for profiles.
 */
package social.config.domain.models.predefinedText

data class PostPredefinedTextList(
  val postPredefinedTexts: PostPredefinedText,
  val commentPredefinedTexts: CommentPredefinedText,
  val userContentReportReasons: List<ReportReason>,
  val profileReportReasons: List<ReportReason>
)
