/*
 * Converts integer page codes to enum constants; from yields UNKNOWN for any code except 1.
 */
package social.core.domain.models.events

enum class EventPage(val type: Int) {
    PROFILE(1),
    UNKNOWN(-1);

    companion object {
        private val map by lazy { entries.associateBy { it.type } }

        fun from(type: Int): EventPage {
            return map[type] ?: UNKNOWN
        }
    }
}
