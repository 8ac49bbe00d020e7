/*
 * Pairs each casino tab with the string code that identifies it, and looks that code back up to
 * get the enum constant.
 */
package casino.enums

enum class CasinoTabCode(val value: String) {
    CASINO("casino"),
    LIVE_CASINO("casinolive"),
    VEGAS("vegas"),
    LIVE_VEGAS("vegaslive"),

    TABLE_GAMES("tablegames"),
    BINGO("bingo"),
    SLOTS("slots"),
    PLAY("play"),
    GAMING("gaming"),
    LOTTO("lotto"),
    CRASH_GAMES("crashgames"),
    SOCIAL("social"),
    COPILOT("copilot"),
    HUB("hub"),
    DICE("dice"),
    VIRTUALS("virtuals"),

    UNDEFINED("")
    ;

    companion object {
        private val map: Map<String, CasinoTabCode> = CasinoTabCode.values().associateBy { it.value }

        /**
         * The match is exact and case-sensitive, so any string that is not listed, such as
         * "Casino", returns UNDEFINED.
         */
        fun fromValue(type: String): CasinoTabCode = map[type] ?: UNDEFINED
    }
}
