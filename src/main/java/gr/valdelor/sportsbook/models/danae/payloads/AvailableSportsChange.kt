/*
 * Applies a sports-list update to the shared LiveOverviewState. League lists from the payload are
 * always merged in. When the payload also carries a non-empty id list, that list replaces the
 * stored one, new sport entries are merged, and ids that dropped out are purged from both maps.
 */
package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Sport

/**
 * Payload data class to hold available sports information
 */
data class AvailableSportsChange(
    val allIds: List<String>? = emptyList(),
    val byId: Map<String, Sport>? = emptyMap(),
    val byIdLeagueIdList: Map<String, MutableList<Long>>,
) : PayLoad() {

    override fun handleMessage(message: DanaeMessage, liveOverviewState: LiveOverviewState) {
        super.handleMessage(message, liveOverviewState)
        val availableSportsChange = message.payload as AvailableSportsChange
        liveOverviewState.sports.byIdLeagueIdList.putAll(availableSportsChange.byIdLeagueIdList)

        val oldSportIdList = mutableListOf<String>()
        if (!availableSportsChange.allIds.isNullOrEmpty()) {
            liveOverviewState.sports.allIds.forEach {
                if (availableSportsChange.allIds?.contains(it) != true) {
                    oldSportIdList.add(it)
                }
            }

            liveOverviewState.sports.allIds =
                availableSportsChange.allIds.toMutableList()
            liveOverviewState.sports.byId.putAll(availableSportsChange.byId ?: emptyMap())

            oldSportIdList.forEach {
                liveOverviewState.sports.byId.remove(it)
                liveOverviewState.sports.byIdLeagueIdList.remove(it)
            }
        }
    }

    override fun checkVersion(): Boolean {
        return false
    }
}
