/*
 * Pairs each cap kind with an Int code: 1 for Percentage, 2 for Absolute.
 */
package casino.composables.common.evdeNex.uiModel

enum class BonusCapType(val type: Int) {
    Percentage(1),
    Absolute(2),
}
