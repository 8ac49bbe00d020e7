/*
 * Formats a timestamp as the helper's short no-year date, requested with isUpperCase = true, then
 * a single space, then the helper's short time for the same timestamp.
 */
package com.selrinix.sportsbook.betofday.presentation.mappers

import com.selrinix.android_utils.chronos.RelativeDateFormatter

class DateTimeFormatter(val dateFormatHelper: RelativeDateFormatter) {
    fun formatDateTime(timeStamp: Long) =
        "${dateFormatHelper.formatShortDateNoYear(timeStamp, isUpperCase = true)} ${
            dateFormatHelper.formatShortTime(
                timeStamp
            )
        }"
}
