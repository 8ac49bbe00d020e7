package common.models.gamertp

/**
 * UI model: top-level content for the RTP screen.
 */
data class GameRtpScreenUiModel(
    val pageHeader: String = "",
    val pageDescription: String = "",
    val translations: GameRtpTranslationsUiModel = GameRtpTranslationsUiModel(),
    val table: GameRtpTableUiModel = GameRtpTableUiModel(),
)
