/*
 * Pairs a stat type with a text value that counts only when it parses above zero.
 */
package gr.valdelor.sportsbook.viewModels

data class PlayerLineupStat(
    val type: PlayerStatType,
    val value: String?
) {
    fun hasPositiveValue(): Boolean = value?.toDoubleOrNull()?.takeIf { it > 0.0 } != null
}
