/*
 * Maps action type constants to numeric codes, with NAVIGATE_TO_PRE_EVENT as 1.
 */
package gr.valdelor.sportsbook.models.starPlayers

enum class StarPlayerActionType(val type: Int) {
    NAVIGATE_TO_PRE_EVENT(1)
}
