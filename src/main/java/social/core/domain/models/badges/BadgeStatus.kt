/*
 * Numeric badge status, with 0 for not achieved and 1 for achieved.
 */
package social.core.domain.models.badges

enum class BadgeStatus(val value: Int) {

    NOT_ACHIEVED(0),
    ACHIEVED(1);

    companion object {
        /**
         * A null value or any unmatched value, such as 2, falls back to NOT_ACHIEVED.
         */
        fun fromValue(value: Int?): BadgeStatus {
            return BadgeStatus.entries.firstOrNull { it.value == value } ?: NOT_ACHIEVED
        }
    }
}
