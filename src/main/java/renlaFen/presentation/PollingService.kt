package renlaFen.presentation

import common.models.gamertp.GameRtpDto
import common.models.gamertp.GameRtpScreenUiModel
import common.models.gamertp.GameRtpTableUiModel
import common.models.gamertp.GameRtpTranslationsUiModel
import common.models.gamertp.RTPTableHeader
import common.models.gamertp.RTPTableRowData
import kotlinx.coroutines.CompletableDeferred

/**
 * Holder that R8 merged several small stateless helpers into; no file of the tree declares it, so it is
 * written from its callers: the game RTP mapper (GameRTPRepositoryImpl), the packed-size centre that the
 * sweep-gradient brushes and the glow draw use, and the deferred that the lazy layout waits on.
 */
class PollingService {

    /**
     * Maps the RTP response to the screen model. The table has the game name column, then the theoretical
     * RTP, then one column per month of rtpActualMonths; a month with no actual value shows the
     * translation's "not available" message.
     */
    fun mapToUiModel(dto: GameRtpDto): GameRtpScreenUiModel {
        val translations = dto.translations
        val months = dto.rtpActualMonths
        val rows = dto.records.map { record ->
            val actual = months.indices.map { index ->
                record.rtpActualPerMonth.getOrNull(index)?.let(::formatRtp)
                    ?: translations?.actualRtpNotAvailableMessage.orEmpty()
            }
            RTPTableRowData(
                gameName = record.gameName,
                stats = listOf(formatRtp(record.rtpTheoretical)) + actual
            )
        }
        return GameRtpScreenUiModel(
            pageHeader = translations?.pageHeader.orEmpty(),
            pageDescription = translations?.pageDescription.orEmpty(),
            translations = GameRtpTranslationsUiModel(
                infoTooltipHeader = translations?.infoPopupHeader.orEmpty(),
                infoTooltipTheoreticalRtpHeader = translations?.infoPopupTheoreticalRtpHeader.orEmpty(),
                infoTooltipTheoreticalRtpDescription = translations?.infoPopupTheoreticalRtpDescription.orEmpty(),
                infoTooltipActualRtpHeader = translations?.infoPopupActualRtpHeader.orEmpty(),
                infoTooltipActualRtpDescription = translations?.infoPopupActualRtpDescription.orEmpty(),
                actualRtpNotAvailableMessage = translations?.actualRtpNotAvailableMessage.orEmpty()
            ),
            table = GameRtpTableUiModel(
                header = RTPTableHeader(
                    nameColumnTitle = translations?.tableGameNameHeader.orEmpty(),
                    statsColumnTitles = listOf(translations?.tableTheoreticalRtpHeader.orEmpty()) + months
                ),
                rows = rows
            )
        )
    }

    /** A percentage with two decimals, the width the RTP table measures its cells with ("0000.00%"). */
    private fun formatRtp(value: Float): String = String.format("%.2f%%", value)

    companion object {
        /**
         * The centre of a packed Size (width in the high 32 bits, height in the low ones, as float bits),
         * packed as an Offset the same way.
         */
        @JvmStatic
        fun centerOf(size: Long): Long {
            val halfWidth = Float.fromBits((size shr 32).toInt()) / 2f
            val halfHeight = Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 2f
            return (halfWidth.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /** The sweep gradients' centre: the middle of the drawing size, as a packed Offset. */
        @JvmStatic
        fun unpackSize(size: Long): Long = centerOf(size)

        /** A new, not yet completed deferred that a layout callback completes. */
        @JvmStatic
        fun newDeferred(): CompletableDeferred<Unit> = CompletableDeferred()
    }
}
