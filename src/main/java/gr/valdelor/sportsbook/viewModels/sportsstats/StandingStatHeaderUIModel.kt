/*
 * Holds a stat column header whose value equality is written by hand over the name, the visibility
 * flag and the size flag.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

class StandingStatHeaderUIModel(
    val useLargeDimen: Boolean?,
    val name: String,
    val shouldShow: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StandingStatHeaderUIModel) return false
        if (name != other.name) return false
        if (shouldShow != other.shouldShow) return false
        return useLargeDimen == other.useLargeDimen
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + shouldShow.hashCode()
        // A null useLargeDimen hashes as 0, which matches equals, where two nulls compare equal. A
        // non-null value adds its own Boolean hash instead.
        result = 31 * result + (useLargeDimen?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StandingStatHeaderUIModel(name=$name, shouldShow=$shouldShow, useLargeDimen=$useLargeDimen)"
    }
}
