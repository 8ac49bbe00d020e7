/*
 * Converts integer codes 1 to 4 into parent item kinds; from returns UNKNOWN for every other code,
 * such as 5.
 */
package social.core.domain.models.events

enum class EventParentItemType(val type: Int) {
    OPEN_BET(1),
    SETTLED_BET(2),
    CASINO_WIN(3),
    RECENTLY_PLAYED_GAME(4),
    UNKNOWN(-1);

    companion object {
        private val map by lazy { entries.associateBy { it.type } }

        fun from(type: Int): EventParentItemType {
            return map[type] ?: UNKNOWN
        }
    }
}
