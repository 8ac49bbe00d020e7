/*
 * Kinds of casino target, each keyed by an integer code.
 */
package common.models.rewards.domain.reward

enum class CasinoPlayableType(val type: Int) {
    NONE(type = 0),
    GAME(type = 1),
    PROVIDER(type = 2),
    CASINO_LOBBY(type = 3),
    ;

    companion object {

        val map by lazy {
            CasinoPlayableType.values().associateBy(CasinoPlayableType::type)
        }

        /**
         * Looks the code up in a lazily built map; a null or unmatched code, such as 7, yields
         * NONE.
         */
        fun fromInt(type: Int?): CasinoPlayableType = type?.let { map[type] } ?: NONE
    }
}
