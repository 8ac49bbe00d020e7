/*
 * Groups bet builder components under one event, together with its name, league, sport and region.
 * Equality, hash and text are written by hand over all six properties. Because items is a mutable
 * ArrayList that takes part in equals and hashCode, adding or removing a component changes the
 * group's hash.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

/**
 * eventId overrides the EventGroup property, and the other fields describe the event for display.
 */
class EventBetBuilderGroup(
    override val eventId: Long,
    val eventName: String,
    val leagueName: String,
    val sportType: String,
    val regionName: String,
    val items: ArrayList<BetCopilotBetBuilderComponent>
) : EventGroup<BetCopilotBetBuilderComponent> {
    /**
     * Two groups are equal only when every field matches and their item lists hold equal
     * components in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventBetBuilderGroup) return false

        return true &&
                eventId == other.eventId &&
                eventName == other.eventName &&
                leagueName == other.leagueName &&
                sportType == other.sportType &&
                regionName == other.regionName &&
                items == other.items
    }

    /**
     * Folds the fields in with the multiplier 31 in the same order equals checks them. A group
     * stored in a hash-based set must not have its items changed while it is there.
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
     * Lists every field, and the items list prints through each component's own toString.
     */
    override fun toString(): String =
        "EventBetBuilderGroup(" +
                "eventId=$eventId, " +
                "eventName=$eventName, " +
                "leagueName=$leagueName, " +
                "sportType=$sportType, " +
                "regionName=$regionName, " +
                "items=$items" +
                ")"
}
