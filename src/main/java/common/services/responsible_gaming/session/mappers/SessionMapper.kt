/*
 * Turns session response DTOs into display models for the session-end summary and for limit
 * warnings. Seconds are rendered through TimeFormatHelper.formatDuration and money through the
 * injected currency formatter, after converting each amount to Double. A missing number becomes a
 * fixed placeholder string instead of failing. Building a warning is stricter: without a valid id,
 * type and threshold it yields null.
 */
package common.services.responsible_gaming.session.mappers

import common.helpers.CurrencyFormatter
import common.models.SessionLimitWarningResponseDto
import common.models.SessionOverResponseDto
import common.services.responsible_gaming.session.model.SessionLimitWarningInfo
import common.services.responsible_gaming.session.model.SessionLimitWarningType
import common.services.responsible_gaming.session.model.SessionOverInfo
import com.selrinix.utils.format.time.TimeFormatHelper
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * One currency formatter instance serves both mappings, so they share its number format.
 */
class SessionMapper(
    val configurableCurrencyFormatter: CurrencyFormatter,
    val timeFormatterHelper: TimeFormatHelper,
) {

    /**
     * Each nullable field is formatted or defaulted on its own. The raw duration and net balance
     * keep their null, so callers can compute with the real values.
     */
    fun toSessionOverInfo(sessionInfoDto: SessionOverResponseDto): SessionOverInfo {
        return SessionOverInfo(
            sessionDurationInMinutes = sessionInfoDto.sessionDurationInSeconds
                ?.let { TimeFormatHelper.formatDuration(it) } ?: "00:00:00",
            totalStakes = sessionInfoDto.totalStakes
                ?.let {
                    configurableCurrencyFormatter.formatNumber(
                        it.toDouble(),
                    )
                } ?: "0.00",
            totalWins = sessionInfoDto.totalWins
                ?.let {
                    configurableCurrencyFormatter.formatNumber(
                        it.toDouble(),
                    )
                } ?: "0.00",
            netBalance = sessionInfoDto.netBalance
                ?.let {
                    configurableCurrencyFormatter.formatNumber(
                        it.toDouble(),
                    )
                } ?: "0.00",
            rawSessionDuration = sessionInfoDto.sessionDurationInSeconds?.toDuration(DurationUnit.SECONDS),
            rawNetBalance = sessionInfoDto.netBalance
        )
    }

    /**
     * Each `return null` inside an argument leaves the function before any object is built. A
     * missing notificationId, a type string that matches no entry, or a threshold of 0 or 150
     * therefore gives null.
     */
    fun toSessionLimitWarningInfo(sessionLimitWarningDto: SessionLimitWarningResponseDto): SessionLimitWarningInfo? {
        return SessionLimitWarningInfo(
            notificationId = sessionLimitWarningDto.notificationId ?: return null,
            type = SessionLimitWarningType.fromValue(sessionLimitWarningDto.type)
                ?: return null,
            thresholdPercentage = sessionLimitWarningDto.thresholdPercentage
                ?.takeIf { it in thresholdPercentageRange }
                ?: return null,
            sessionDuration = sessionLimitWarningDto.sessionDurationInSeconds
                ?.let { TimeFormatHelper.formatDuration(it) } ?: "00:00:00",
            totalStakes = sessionLimitWarningDto.totalStakes
                ?.let {
                    configurableCurrencyFormatter.formatNumber(
                        it.toDouble(),
                    )
                } ?: "0.00",
            netBalance = sessionLimitWarningDto.netBalance
                ?.let {
                    configurableCurrencyFormatter.formatNumber(
                        it.toDouble(),
                    )
                } ?: "0.00"
        )
    }

    companion object {
        /**
         * The range is inclusive, so 100 passes and 0 is rejected.
         */
        private val thresholdPercentageRange = 1..100
    }
}
