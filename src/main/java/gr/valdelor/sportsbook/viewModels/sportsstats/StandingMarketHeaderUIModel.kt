/*
 * Holds a market column header. Its value equality is written out by hand over every field, plus
 * the availability flag derived from id.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

class StandingMarketHeaderUIModel(
    val id: Int,
    val name: String,
    val closesAt: String,
    val isBetBuilderMarketType: Boolean
) {
    /**
     * An id of -1 marks the market unavailable. Any other id, such as 0 or 7, gives true.
     */
    val isAvailable: Boolean = id != -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StandingMarketHeaderUIModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (closesAt != other.closesAt) return false
        if (isAvailable != other.isAvailable) return false
        return isBetBuilderMarketType == other.isBetBuilderMarketType
    }

    /**
     * Folds the same five values that equals compares, using multiplier 31, so equal headers
     * always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + closesAt.hashCode()
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + isBetBuilderMarketType.hashCode()
        return result
    }

    override fun toString(): String {
        return "StandingMarketHeaderUIModel(id=$id, name=$name, closesAt=$closesAt, isAvailable=$isAvailable, isBetBuilderMarketType=$isBetBuilderMarketType)"
    }
}
