/*
 * Converts integer event codes to COPY_BET or PLAY_GAME; from returns UNKNOWN for any other code.
 */
package social.core.domain.models.events

enum class EventType(val type: Int) {
    COPY_BET(1),
    PLAY_GAME(2),
    UNKNOWN(-1);

    companion object {
        private val map by lazy { entries.associateBy { it.type } }

        fun from(type: Int): EventType {
            return map[type] ?: UNKNOWN
        }
    }
}
