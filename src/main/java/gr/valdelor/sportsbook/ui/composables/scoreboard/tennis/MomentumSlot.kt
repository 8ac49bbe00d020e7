/*
 * Subcompose keys: More button, games row to measure, scrolling games cluster.
 */
package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis

internal enum class MomentumSlot {
    More,
    GamesMeasure,
    GamesScroll
}
