/*
 * Looks up card types by numeric id and exposes the set of known ids, 1 and 2.
 */
package gr.valdelor.sportsbook.models.starPlayers

enum class StarPlayerCardType(val type: Int) {
    STAR_PLAYER(1),
    STAR_PLAYER_SINGLE_SELECTION(2);

    companion object {

        private val idsToTypes by lazy { entries.associateBy { it.type } }

        val allowedTypes: Set<Int> = idsToTypes.keys

        /**
         * A null or unknown id gives null.
         */
        fun from(id: Int?): StarPlayerCardType? {
            return id?.let { idsToTypes[it] }
        }
    }
}
