/*
 * Renames and reorders a sport in the live overview. Only the overview handler is overridden, and
 * checkVersion always returns false.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.model.sport.SportIdMaps
import com.selrinix.sportsbook.model.sport.SportType
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Sport

data class SportChange(
    val id: Long,
    val name: String,
    val displayOrder: Int
) : PayLoad() {
    override fun checkVersion(): Boolean = false

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)

        val sportChange = message.payload as SportChange
        // Unknown sport ids fall back to the default sport type
        val sportId = SportIdMaps.ariadneSportMap[sportChange.id.toInt()] ?: SportType.DEFAULT
        // Sports are keyed by the legacy id of the resolved type. A missing entry is skipped, and
        // otherwise the stored Sport is changed in place.
        liveOverviewState.sports.byId[sportId.legacySportId]?.apply {
            name = sportChange.name
            displayOrder = sportChange.displayOrder
        }
    }
}
