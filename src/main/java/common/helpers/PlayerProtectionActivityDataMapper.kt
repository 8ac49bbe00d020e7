package common.helpers

import common.models.PlayerProtectionActivityData
import common.models.PlayerProtectionActivityResultDto

internal fun SbCasinoUserHelper.toPlayerProtectionActivityData(
    dto: PlayerProtectionActivityResultDto
): PlayerProtectionActivityData {
    // Every null field becomes an empty string, so the returned data never holds nulls.
    val mapper = playerProtectionActivityMapperLazy.get()
    return PlayerProtectionActivityData(
        netLoss = dto.netLoss.orEmpty(),
        // A last login date that cannot be formatted is shown as empty
        lastLogin = dto.lastLogin?.let { runCatching { mapper.dateFormatHelper.format(it) }.getOrNull() }.orEmpty(),
        dailyDepositLimit = dto.dailyDepositLimit.orEmpty(),
        remainingDailyDepositAmount = dto.remainingDailyDepositAmount.orEmpty(),
        weeklyDepositLimit = dto.weeklyDepositLimit.orEmpty(),
        remainingWeeklyDepositAmount = dto.remainingWeeklyDepositAmount.orEmpty(),
        monthlyDepositLimit = dto.monthlyDepositLimit.orEmpty(),
        remainingMonthlyDepositAmount = dto.remainingMonthlyDepositAmount.orEmpty()
    )
}
