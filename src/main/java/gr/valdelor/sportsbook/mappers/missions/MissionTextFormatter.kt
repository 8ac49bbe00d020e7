/*
 * Formats mission progress and target numbers for display; JvmName gives Java callers the
 * MissionTextFormatter class name for these top-level functions.
 */
@file:JvmName("MissionTextFormatter")

package gr.valdelor.sportsbook.mappers.missions

import common.enums.Currency
import common.helpers.CurrencyFormatter

fun formatProgress(missionProgress: Float?): String {
    return missionProgress?.let { CurrencyFormatter.formatFloatDecimalDefaults(it, 4) } ?: ""
}

/**
 * JvmOverloads adds Java overloads that omit the trailing defaulted parameters.
 */
@JvmOverloads
fun formatTarget(
    missionTarget: Float?,
    isBetCountMission: Boolean = false,
    shouldHaveSlash: Boolean = true,
    currencySymbol: Currency = Currency.DEFAULT,
): String {
    // A null target yields an empty string with no slash.
    return if (missionTarget != null) {
        // Bet-count targets are plain numbers with up to four fraction digits, while other targets
        // are rounded and carry the given currency, e.g. target 5 gives "/5".
        val targetValue = if (isBetCountMission) {
            CurrencyFormatter.formatFloatDecimalDefaults(dblVal = missionTarget, maxFractionDigits = 4)
        } else {
            CurrencyFormatter.formatNumber(
                dblVal = missionTarget.toDouble(),
                isNeedRoundTarget = true, currencySymbol
            )
        }
        "${if (shouldHaveSlash) "/" else ""}$targetValue"
    } else ""
}
