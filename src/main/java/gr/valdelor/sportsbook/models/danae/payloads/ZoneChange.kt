/*
 * Updates the name and display order of a zone already in the live overview state when a
 * zone-change message arrives. Zones missing from the map are left untouched, and the version
 * check is overridden to return false.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Zone

data class ZoneChange(
    val id: Long,
    val name: String,
    val displayOrder: Int
) : PayLoad() {

    override fun checkVersion() = false

    override fun handleMessage(
        message: DanaeMessage,
        liveOverviewState: LiveOverviewState
    ) {
        super.handleMessage(message, liveOverviewState)

        // Values are read from the message's payload, not from this instance.
        val payload = message.payload as ZoneChange
        liveOverviewState.zones[payload.id]?.let { zone: Zone ->
            zone.name = payload.name
            zone.displayOrder = payload.displayOrder
        }
    }
}
