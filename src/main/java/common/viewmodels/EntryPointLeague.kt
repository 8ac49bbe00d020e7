/*
 * Holds the type, league and sport identifiers and optional light and dark logo URLs for one
 * league entry point, with hand-written value semantics: equals and hashCode both cover all five
 * properties, so instances built from equal values act as the same key in hash-based collections.
 */
package common.viewmodels

import common.enums.EntryPointLeagueType

class EntryPointLeagueViewModel(
    val type: EntryPointLeagueType,
    val leagueId: String,
    val sportId: String,
    val logoUrlLight: String?,
    val logoUrlDark: String?
) {
    override fun toString(): String {
        return "EntryPointLeagueViewModel(type=$type, leagueId=$leagueId, sportId=$sportId, logoUrlLight=$logoUrlLight, logoUrlDark=$logoUrlDark)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryPointLeagueViewModel) return false

        if (type != other.type) return false
        if (leagueId != other.leagueId) return false
        if (sportId != other.sportId) return false
        if (logoUrlLight != other.logoUrlLight) return false
        if (logoUrlDark != other.logoUrlDark) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + leagueId.hashCode()
        result = 31 * result + sportId.hashCode()
        // A null logo URL adds 0 at this step, so it hashes like a string whose hash is 0, but
        // equals still tells the two apart.
        result = 31 * result + (logoUrlLight?.hashCode() ?: 0)
        result = 31 * result + (logoUrlDark?.hashCode() ?: 0)
        return result
    }
}
