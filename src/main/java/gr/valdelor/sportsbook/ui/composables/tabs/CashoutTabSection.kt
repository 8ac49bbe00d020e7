/*
 * Holds the title and badge count that one cashout tab pill displays.
 */
package gr.valdelor.sportsbook.ui.composables.tabs

internal data class CashoutTabSection(
    val title: String,
    val badgeCount: Int
)
