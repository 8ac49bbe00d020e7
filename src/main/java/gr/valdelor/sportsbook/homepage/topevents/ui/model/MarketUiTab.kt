/*
 * UI model of a market tab with a nullable list of market types.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

data class MarketUiTab (val id: String, val name: String, val marketTypes: List<String>?)
