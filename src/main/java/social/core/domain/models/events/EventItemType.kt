/*
 * Converts integer item type codes to BET or GAME; from returns UNKNOWN for any other code.
 */
package social.core.domain.models.events

enum class EventItemType(val type: Int) {
    BET(1),
    GAME(2),
    UNKNOWN(-1);

    companion object {
        private val map by lazy { entries.associateBy { it.type } }

        fun from(type: Int): EventItemType {
            return map[type] ?: UNKNOWN
        }
    }
}
