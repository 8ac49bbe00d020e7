/*
 * Turns a player protection activity DTO into the display model, replacing each missing field with
 * an empty string so the model holds no nulls. Only the last login value is transformed, through
 * the date formatter of a mapper fetched on each call.
 */
package common.helpers

import common.models.PlayerProtectionActivityData
import common.models.PlayerProtectionActivityResultDto

internal fun SbCasinoUserHelper.toPlayerProtectionActivityData(
    dto: PlayerProtectionActivityResultDto
): PlayerProtectionActivityData {
    // Fetched from the lazy holder per call; only its date formatter is used below.
    val mapper = playerProtectionActivityMapperLazy.get()
    return PlayerProtectionActivityData(
        netLoss = dto.NetLoss.orEmpty(),
        // A last login date that cannot be formatted is shown as empty
        lastLogin = dto.LastLogin?.let { runCatching { mapper.dateFormatHelper.format(it) }.getOrNull() }.orEmpty(),
        dailyDepositLimit = dto.DailyDepositLimit.orEmpty(),
        remainingDailyDepositAmount = dto.RemainingDailyDepositAmount.orEmpty(),
        weeklyDepositLimit = dto.WeeklyDepositLimit.orEmpty(),
        remainingWeeklyDepositAmount = dto.RemainingWeeklyDepositAmount.orEmpty(),
        monthlyDepositLimit = dto.MonthlyDepositLimit.orEmpty(),
        remainingMonthlyDepositAmount = dto.RemainingMonthlyDepositAmount.orEmpty()
    )
}
