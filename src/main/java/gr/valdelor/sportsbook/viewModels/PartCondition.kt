/*
 * Enumerates two part conditions, each carrying a fixed integer value.
 */
package gr.valdelor.sportsbook.viewModels

enum class PartCondition(val value: Int) {
    CYPRUS_CONDITION(1),
    GHOST_SELECTION(2),
}
