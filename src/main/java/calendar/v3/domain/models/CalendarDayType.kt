/*
 * Kinds of calendar day keyed by a numeric id, with an optional icon and tint attribute.
 */
package calendar.v3.domain.models

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class CalendarDayType(
    val id: Int,
    @DrawableRes val iconRes: Int = 0,
    @AttrRes val tintColorRes: Int = 0
) {
    UNDEFINED(id = 0),
    PAST(id = 1),
    CURRENT(id = 2),
    NEXT(id = 3),
    FUTURE(id = 4, iconRes = R.drawable.ic_lock_white, tintColorRes = R.attr.fgGraySubtle);

    companion object {
        /**
         * Lookup by id; an unknown id yields null. Only FUTURE sets an icon.
         */
        val map: Map<Int, CalendarDayType> = entries.associateBy(CalendarDayType::id)
    }
}
