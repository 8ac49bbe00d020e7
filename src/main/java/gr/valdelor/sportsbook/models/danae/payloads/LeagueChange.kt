/*
 * Updates the name and display order of a league in the live overview when a league-change payload
 * arrives.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.League
import gr.valdelor.sportsbook.models.danae.LiveOverviewState

data class LeagueChange(
    val id: Long,
    val name: String,
    val displayOrder: Int
) : PayLoad() {
    override fun checkVersion() = false

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)

        (message.payload as LeagueChange).let {
            // Only a league already in the map under the payload id is changed. An unknown id is
            // ignored, so this never adds a league.
            liveOverviewState.leagues[it.id]?.apply {
                name = it.name
                displayOrder = it.displayOrder
            }
        }
    }
}
