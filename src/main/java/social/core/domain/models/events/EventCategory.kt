/*
 * Converts integer category codes to enum constants; from returns UNKNOWN for any unmatched code.
 */
package social.core.domain.models.events

enum class EventCategory(val type: Int) {
    PROFILE_ACTIVITY_CTA_CLICK(1),
    UNKNOWN(-1);

    companion object {
        /**
         * Built on first use of from, keyed by each constant's code.
         */
        private val map by lazy { entries.associateBy { it.type } }

        fun from(type: Int): EventCategory {
            return map[type] ?: UNKNOWN
        }
    }
}
