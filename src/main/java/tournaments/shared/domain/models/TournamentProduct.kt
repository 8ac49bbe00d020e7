package tournaments.shared.domain.models

/**
 * The product a tournament belongs to; [id] is the key the screens pass around.
 */
enum class TournamentProduct(val id: String) {
    CASINO("casino"),
    SPORTSBOOK("sportsbook");

    companion object {
        /** Products by [id]. */
        val map: Map<String, TournamentProduct> = entries.associateBy { it.id }

        /** The product used where none is given. */
        @JvmStatic
        fun getDefault(): TournamentProduct = CASINO
    }
}
