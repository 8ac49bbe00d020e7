/*
 * Immutable tab-bar state holding the open bets count and selected tab.
 */
package gr.valdelor.sportsbook.models

data class CashoutTabsUiModel(
    val openBetsCount: Int,
    val selectedTab: Int
)
