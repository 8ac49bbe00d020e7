/*
 * Turns an event's start time in milliseconds into a text indicator item. It formats through the
 * injected RelativeDateFormatter and prefixes the short date, without year, to the short time only
 * when asked to.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator

import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem.Text as TextItem

class DateTimeIndicatorMapper(
    private val dateFormatHelper: RelativeDateFormatter
) {
    /**
     * Create time indicator, prefixed with the date when [useDate] is set.
     */
    fun createDateTimeIndicator(
        startTimeMs: Long,
        useDate: Boolean
    ): TextItem {
        return dateFormatHelper.run {
            val date = formatShortDateNoYear(startTimeMs, false)
            val time = formatShortTime(startTimeMs)
            // With useDate, the date and time are joined by two spaces; without it, only the time
            // is shown even though the date was already formatted.
            TextItem(
                UiText.DynamicText(
                    if (useDate) "$date  $time" else time
                )
            )
        }
    }
}
