/*
 * Holds the predefined comment texts as one list per post kind, covering the same nine kinds as
 * PostTypesConfig.
 */
package social.config.domain.models.predefinedText

data class CommentPredefinedText(
  val casinoWinTexts: List<PredefinedText>,
  val casinoGameTexts: List<PredefinedText>,
  val openBetTexts: List<PredefinedText>,
  val settledBetTexts: List<PredefinedText>,
  val aiCardTexts: List<PredefinedText>,
  val genericTexts: List<PredefinedText>,
  val highlightsTexts: List<PredefinedText>,
  val betAnalysisTexts: List<PredefinedText>,
  val livestreamTexts: List<PredefinedText>
)
