/*
 * Groups market components under one event, together with display names for the event, league,
 * sport and region. Equality and hashing are written out by hand over the same six properties. The
 * item list is a mutable ArrayList, so changing it after the group is used as a key changes its
 * hash.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

/**
 * The type parameter of EventGroup is fixed to MarketComponent here, so items holds only market
 * entries.
 */
class EventMarketGroup(
    override val eventId: Long,
    val eventName: String,
    val leagueName: String,
    val sportType: String,
    val regionName: String,
    val items: ArrayList<MarketComponent>
) : EventGroup<MarketComponent> {
    /**
     * Requires matching ids, names and an item list with equal elements in the same order. A group
     * is never equal to an EventBetBuilderGroup with the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMarketGroup) return false

        return true &&
                eventId == other.eventId &&
                this.eventName == other.eventName &&
                this.leagueName == other.leagueName &&
                this.sportType == other.sportType &&
                this.regionName == other.regionName &&
                items == other.items
    }

    /**
     * Uses the same fields as equals, each step multiplying by 31, so equal groups always hash
     * alike.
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
     * Prints all six fields, with items shown through MarketComponent's own toString.
     */
    override fun toString(): String =
        "EventMarketGroup(" +
                "eventId=$eventId, " +
                "eventName=$eventName, " +
                "leagueName=$leagueName, " +
                "sportType=$sportType, " +
                "regionName=$regionName, " +
                "items=$items" +
                ")"
}
