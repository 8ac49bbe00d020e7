/*
 * Holds player-protection figures (net loss, last login, and daily, weekly and monthly deposit
 * limits with remaining amounts) as nullable strings defaulting to null.
 */
package common.models

data class PlayerProtectionActivityResultDto (
    val NetLoss: String? = null,
    val LastLogin: String? = null,
    val DailyDepositLimit: String? = null,
    val RemainingDailyDepositAmount: String? = null,
    val WeeklyDepositLimit: String? = null,
    val RemainingWeeklyDepositAmount: String? = null,
    val MonthlyDepositLimit: String? = null,
    val RemainingMonthlyDepositAmount: String? = null
)
