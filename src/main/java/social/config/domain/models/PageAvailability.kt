/*
 * Maps stored integer codes to page availability states; fromValue gives ENABLED for null or
 * unknown codes, such as 7.
 */
package social.config.domain.models

enum class PageAvailability(val value: Int) {
    ENABLED(0),
    DISABLED(1),
    REMOVED(2);

    companion object {
        private val map by lazy { entries.associateBy { it.value } }

        fun fromValue(value: Int?): PageAvailability =
            map[value] ?: ENABLED
    }
}
