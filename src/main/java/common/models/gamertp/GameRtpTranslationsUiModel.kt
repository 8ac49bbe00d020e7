/*
 * Non-null display text for an RTP info tooltip, each field defaulting to "" so callers may set
 * only some.
 */
package common.models.gamertp

data class GameRtpTranslationsUiModel(
    val infoTooltipHeader: String = "",
    val infoTooltipTheoreticalRtpHeader: String = "",
    val infoTooltipTheoreticalRtpDescription: String = "",
    val infoTooltipActualRtpHeader: String = "",
    val infoTooltipActualRtpDescription: String = "",
    val actualRtpNotAvailableMessage: String = ""
)
