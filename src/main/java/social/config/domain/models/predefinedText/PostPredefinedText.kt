/*
 * Holds the predefined post texts as one list per post kind, for six kinds rather than the nine
 * used for comments.
 */
package social.config.domain.models.predefinedText

data class PostPredefinedText(
  val casinoWinTexts: List<PredefinedText>,
  val casinoGameTexts: List<PredefinedText>,
  val openBetTexts: List<PredefinedText>,
  val settledBetTexts: List<PredefinedText>,
  val aiCardTexts: List<PredefinedText>,
  val genericTexts: List<PredefinedText>
)
