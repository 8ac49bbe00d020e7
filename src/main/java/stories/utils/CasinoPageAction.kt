/*
 * Maps integer codes for casino page categories to enum values; fromInt returns NONE for any code
 * missing from the lookup map.
 */
package stories.utils

enum class CasinoPageAction(val type: Int) {
    NONE(-1),
    CASINO_CATEGORY(9),
    LIVE_CASINO_CATEGORY(10),
    VEGAS_CATEGORY(11),
    LIVE_VEGAS_CATEGORY(12),
    SLOT_CATEGORY(13);

    companion object {
        @JvmField
        val map = entries.associateBy(CasinoPageAction::type)
        @JvmStatic
        fun fromInt(type: Int) = map[type] ?: NONE
    }
}
