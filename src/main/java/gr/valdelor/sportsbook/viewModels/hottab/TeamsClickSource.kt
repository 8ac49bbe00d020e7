/*
 * Tells apart the two tabs, hot tab or teams tab, that a click is attributed to.
 */
package gr.valdelor.sportsbook.viewModels.hottab

enum class TeamsClickSource {
    HOT_TAB, TEAMS_TAB
}
