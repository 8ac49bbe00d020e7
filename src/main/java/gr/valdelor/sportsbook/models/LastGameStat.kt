/*
 * Pairs a last-game statistic value with its state, both of them nullable.
 */
package gr.valdelor.sportsbook.models

data class LastGameStat(
    val value: String?,
    val state: String?
)
