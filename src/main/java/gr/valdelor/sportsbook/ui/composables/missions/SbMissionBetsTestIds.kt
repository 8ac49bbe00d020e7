/*
 * Holds the test tag strings that UI tests use to find the bets card.
 */
package gr.valdelor.sportsbook.ui.composables.missions

internal enum class SbMissionBetsTestIds(val value: String) {
    EXPANDABLE_CARD("sb_mission_bets_expandable_card")
}
