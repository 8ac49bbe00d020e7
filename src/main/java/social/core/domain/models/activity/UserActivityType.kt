/*
 * Maps numeric activity codes to activity types, with UNKNOWN holding -1.
 */
package social.core.domain.models.activity

enum class UserActivityType(val type: Int) {
    UNKNOWN(-1),
    OPEN_BET(Type.OPEN_BET),
    SETTLED_BET(Type.SETTLED_BET),
    CASINO_WIN(Type.CASINO_WIN),
    CASINO_GAME(Type.CASINO_GAME),
    /**
     * The codes skip 5 to 7, so BET_ANALYSIS uses 8.
     */
    BET_ANALYSIS(Type.BET_ANALYSIS);

    private object Type {
        const val OPEN_BET = 1
        const val SETTLED_BET = 2
        const val CASINO_WIN = 3
        const val CASINO_GAME = 4
        const val BET_ANALYSIS = 8
    }

    companion object {
        /**
         * Built lazily on first use; a code with no entry, such as 5, returns null rather than
         * UNKNOWN, so callers must fall back themselves.
         */
        val map: Map<Int, UserActivityType> by lazy {
            UserActivityType.entries.associateBy {
                it.type
            }
        }
    }
}
