/*
 * Carries the per-league display data plus its list item, with value equality over all eight
 * fields and a hash that adds a fixed constant.
 */
package gr.valdelor.sportsbook.live.adapter.league

import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem

class LiveLeagueData(
    val regionName: String?,
    val regionId: String,
    val leagueDescription: String?,
    val leagueId: String,
    val sportId: String,
    val isVirtual: Boolean,
    val isExpanded: Boolean,
    val item: LiveListItem
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveLeagueData) return false

        return regionName == other.regionName &&
                regionId == other.regionId &&
                leagueDescription == other.leagueDescription &&
                leagueId == other.leagueId &&
                sportId == other.sportId &&
                isVirtual == other.isVirtual &&
                isExpanded == other.isExpanded &&
                item == other.item
    }

    /**
     * Folds fields in the same order as equals with multiplier 31, hashing null strings as 0.
     */
    override fun hashCode(): Int {
        var result = regionName?.hashCode() ?: 0
        result = 31 * result + regionId.hashCode()
        result = 31 * result + (leagueDescription?.hashCode() ?: 0)
        result = 31 * result + leagueId.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + isVirtual.hashCode()
        result = 31 * result + isExpanded.hashCode()
        // Fixed sorting value of 4
        result = 31 * result + 4
        result = 31 * result + item.hashCode()
        return result
    }

    /**
     * Prints sorting=4 although no such property exists, matching the constant term folded into
     * hashCode.
     */
    override fun toString(): String {
        return "LiveLeagueData(regionName=" + regionName + ", regionId=" + regionId + ", leagueDescription=" + leagueDescription + ", leagueId=" + leagueId + ", sportId=" + sportId + ", isVirtual=" + isVirtual + ", isExpanded=" + isExpanded + ", sorting=4, item=" + item + ")"
    }
}
