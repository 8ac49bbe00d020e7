/*
 * Completion states of a timeline item keyed by id, with an optional icon and tint attribute.
 */
package calendar.v3.domain.models

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class CalendarTimelineItemCompletionStatus(
    val id: Int,
    @DrawableRes val iconRes: Int = 0,
    @AttrRes val tintColorRes: Int = 0
) {
    NONE(id = 0),
    /**
     * Only WON sets an icon and tint; the others keep 0, which Android treats as no resource.
     */
    WON(id = 1, iconRes = R.drawable.ic_checkmark_green, tintColorRes = R.attr.fgGreenBold),
    LOST(id = 2),
    PENDING(id = 3);

    companion object {
        val map: Map<Int, CalendarTimelineItemCompletionStatus> = entries.associateBy(CalendarTimelineItemCompletionStatus::id)
    }
}
