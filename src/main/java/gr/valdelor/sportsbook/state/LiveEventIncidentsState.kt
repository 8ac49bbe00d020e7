package gr.valdelor.sportsbook.state

import gr.valdelor.sportsbook.models.IncidentFilterItemUI
import gr.valdelor.sportsbook.models.IncidentItemUI

/**
 * Equality still comes from the generated equals over both lists; only hashCode and toString are
 * overridden.
 */
data class LiveEventIncidentsState(
    val incidents: List<IncidentItemUI> = listOf(),
    val incidentFilterList: MutableList<IncidentFilterItemUI> = mutableListOf()
) {
    // The loading flag is always false but still takes part in the hash.
    override fun hashCode(): Int {
        // A mutable filter list changes this hash in place, so this state should not be held as a
        // key while the list is edited.
        return (false.hashCode() * 31 + incidents.hashCode()) * 31 + incidentFilterList.hashCode()
    }

    override fun toString(): String {
        return "LiveEventIncidentsState(isLoading=false, incidents=$incidents, incidentFilterList=$incidentFilterList)"
    }
}
