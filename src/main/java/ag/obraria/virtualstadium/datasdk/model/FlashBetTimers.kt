/*
 * Pairs two string-keyed Int maps, match and tournament, with equality and hashing by map content.
 */
package ag.obraria.virtualstadium.datasdk.model

class FlashBetTimers(val match: Map<String, Int>, val tournament: Map<String, Int>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlashBetTimers) return false

        if (match != other.match) return false
        if (tournament != other.tournament) return false

        return true
    }

    override fun hashCode(): Int {
        var result = match.hashCode()
        result = 31 * result + tournament.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlashBetTimers(match=$match, tournament=$tournament)"
    }

    companion object {
        /**
         * Shared instance with both maps empty; empty maps hash to 0, so its hashCode is 0, and
         * any instance built from two empty maps equals it.
         */
        val empty = FlashBetTimers(emptyMap(), emptyMap())
    }
}
