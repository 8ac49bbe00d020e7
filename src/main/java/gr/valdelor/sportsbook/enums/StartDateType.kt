package gr.valdelor.sportsbook.enums

import com.selrinix.android_utils.chronos.RelativeDateFormatter

/**
 * Each constant carries its formatter; callers invoke format rather than switching on the type.
 */
enum class StartDateType(
    val format: (RelativeDateFormatter, Long) -> String?
) {
    // Lambdas, not references to the companion's functions: the companion is not yet set while the entries are built.
    NONE({ helper, time -> formatNone(helper, time) }),
    TIME({ helper, time -> formatTime(helper, time) }),
    DATETIME({ helper, time -> formatDateTime(helper, time) });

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
