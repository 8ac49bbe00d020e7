/*
 * Groups one PostTypeConfigModel per post kind, across nine kinds, each in its own non-null field,
 * so every kind needs a value at construction.
 */
package social.config.domain.models.feedConfig

data class PostTypesConfig(
  val casinoWin: PostTypeConfigModel,
  val casinoGame: PostTypeConfigModel,
  val openBet: PostTypeConfigModel,
  val settledBet: PostTypeConfigModel,
  val aiCard: PostTypeConfigModel,
  val generic: PostTypeConfigModel,
  val highlights: PostTypeConfigModel,
  val betAnalysis: PostTypeConfigModel,
  val livestream: PostTypeConfigModel
)
