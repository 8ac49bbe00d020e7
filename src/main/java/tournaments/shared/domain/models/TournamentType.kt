package tournaments.shared.domain.models

/**
 * The casino tournament's algorithm type, keyed by the algorithm's [typeId]. Only [UNDEFINED] is named by the code;
 * the other types are the server's.
 */
enum class TournamentType(val typeId: Int?) {
    UNDEFINED(null);

    companion object {
        /** Types by [typeId]. */
        @JvmStatic
        val map: Map<Int?, TournamentType> by lazy { entries.associateBy { it.typeId } }
    }
}
