/*
 * Turns casino session and reality-check DTOs into display models, with every amount formatted
 * through the injected currency formatter.
 */
package common.mappers

import com.selrinix.utils.format.time.TimeFormatHelper
import common.helpers.CurrencyFormatter
import common.models.RealityCheckPopupContentDto
import common.models.casinosessioninfo.network.CasinoSessionInfoDto
import common.models.casinosessioninfo.ui.CasinoSessionInfo
import common.realitycheck.parsePnl
import common.realitycheck.RealityCheckNetResult
import kotlin.math.abs

class GamblingInfoMapper(
    val configurableCurrencyFormatter: CurrencyFormatter,
    val timeFormateHelper: TimeFormatHelper
) {
    /**
     * A null DTO yields no duration and formatted zeros for both loss and net result.
     */
    fun toCasinoSessionInfo(dto: CasinoSessionInfoDto?): CasinoSessionInfo {
        if (dto == null) {
            return CasinoSessionInfo(
                null,
                configurableCurrencyFormatter.formatNumber(0.0),
                configurableCurrencyFormatter.formatNumber(0.0)
            )
        } else {
            // Net result uses magnitudes, so the signs in the DTO don't matter: profit -50 and
            // loss 30 give abs(-50) - abs(30) = 20.
            val netResult = abs(dto.profit) - abs(dto.loss)
            return CasinoSessionInfo(dto.sessionDurationInSeconds, configurableCurrencyFormatter.formatNumber(dto.loss), configurableCurrencyFormatter.formatNumber(netResult))
        }
    }

    fun toRealityCheckInfo(dto: RealityCheckPopupContentDto): RealityCheckNetResult? {
        // An empty pnl string returns null instead of a result.
        if (dto.pnl.isEmpty()) return null
        val netResult = dto.pnl.parsePnl()
        // Falls back to formatting the raw text when the value can't be parsed or formatted as a number
        val formattedPnl = netResult?.toFloat()?.let { configurableCurrencyFormatter.formatFloatDefaults(it) } ?: configurableCurrencyFormatter.formatAmountDefault(dto.pnl)
        // Title and body pass through unchanged; only the amount is formatted.
        return RealityCheckNetResult(dto.pnlTitle, dto.pnlBody, formattedPnl)
    }
}
