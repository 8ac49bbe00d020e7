/*
 * Holds the per-side shootout entries as nullable string lists; equality compares the lists
 * element by element in order, and a null list hashes as 0 and equals only another null.
 */
package com.selrinix.sportsbook.danae.model

class DanaePenaltyShootoutScore(
    val home: List<String>?,
    val away: List<String>?
) {
    override fun toString(): String =
        "DanaePenaltyShootoutScore(home=$home, away=$away)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DanaePenaltyShootoutScore) return false

        if (home != other.home) return false
        if (away != other.away) return false

        return true
    }

    override fun hashCode(): Int {
        var result = home?.hashCode() ?: 0
        result = 31 * result + (away?.hashCode() ?: 0)
        return result
    }
}
