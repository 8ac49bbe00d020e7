package gr.valdelor.sportsbook.enums

import com.selrinix.android_utils.chronos.RelativeDateFormatter

/**
 * Each constant carries its formatter; callers invoke format rather than switching on the type.
 */
enum class StartDateType(
    val format: (RelativeDateFormatter, Long) -> String?
) {
    NONE(::formatNone),
    TIME(::formatTime),
    DATETIME(::formatDateTime);

    companion object {
        private fun formatTime(dateFormatHelper: RelativeDateFormatter, time: Long) =
            dateFormatHelper.formatShortTime(time)

        private fun formatDateTime(dateFormatHelper: RelativeDateFormatter, time: Long) =
            dateFormatHelper.formatShortDateNoYearShortTime(time)

        /**
         * NONE always yields null, so callers must handle a missing start date label.
         */
        private fun formatNone(dateFormatHelper: RelativeDateFormatter, time: Long): String? = null
    }
}
