package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.SportDto
import java.util.Objects

data class SportSelectionState(
    var sport: SportDto,
    var isActive: Boolean,
    var filterState: MarketHeadersModel,
    var sortState: MarketSortViewModel
) {
    /**
     * Overrides the equals method to compare all properties for equality.
     * Two `SportSelectionState` instances are considered equal if they have the same
     * `sport`, `isActive`, `filterState`, and `sortState`.
     */
    override fun equals(other: Any?): Boolean {
        // Exact class match, so a subclass instance never equals this one even with the same
        // fields.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as SportSelectionState
        // The vars are all compared, so changing any of them after use as a map key or set entry
        // breaks lookup.
        return isActive == that.isActive && sport == that.sport &&
                filterState == that.filterState &&
                sortState == that.sortState
    }

    /**
     * Overrides the hashCode method to generate a hash code based on all relevant properties
     * to maintain the contract that equal objects must have the same hash code.
     */
    override fun hashCode() = Objects.hash(sport, isActive, filterState, sortState)
}
