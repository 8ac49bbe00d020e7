/*
 * Bundles net loss, last login and daily, weekly and monthly deposit limits with their remaining
 * amounts, all held as strings.
 */
package common.models

data class PlayerProtectionActivityData(
    val netLoss: String,
    val lastLogin: String,
    val dailyDepositLimit: String,
    val remainingDailyDepositAmount: String,
    val weeklyDepositLimit: String,
    val remainingWeeklyDepositAmount: String,
    val monthlyDepositLimit: String,
    val remainingMonthlyDepositAmount: String
)
