/*
 * Groups per-market selection lists under one event, together with display names for the event,
 * league, sport and region. Like the other event groups, it hand-writes equality, hashing and text
 * over every property. Items is a mutable ArrayList that feeds both equals and hashCode.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

/**
 * Here EventGroup carries SelectionGroup, so each item is one market's list of selections.
 */
class EventSelectionGroups(
    override val eventId: Long,
    val eventName: String,
    val leagueName: String,
    val sportType: String,
    val regionName: String,
    val items: ArrayList<SelectionGroup>
) : EventGroup<SelectionGroup> {
    /**
     * Matches the fields one by one, and the item lists must hold equal SelectionGroups in the
     * same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventSelectionGroups) return false

        return true &&
                eventId == other.eventId &&
                eventName == other.eventName &&
                leagueName == other.leagueName &&
                sportType == other.sportType &&
                regionName == other.regionName &&
                items == other.items
    }

    /**
     * Combines the same six fields with the multiplier 31, in the order equals checks them.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + eventName.hashCode()
        result = 31 * result + leagueName.hashCode()
        result = 31 * result + sportType.hashCode()
        result = 31 * result + regionName.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    /**
     * Prints every field, and each nested SelectionGroup prints its own market name and
     * selections.
     */
    override fun toString(): String =
        "EventSelectionGroups(" +
                "eventId=$eventId, " +
                "eventName=$eventName, " +
                "leagueName=$leagueName, " +
                "sportType=$sportType, " +
                "regionName=$regionName, " +
                "items=$items" +
                ")"
}
