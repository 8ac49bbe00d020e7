/*
 * Maps integer codes to info message kinds. Each kind has a theme attribute for its icon tint and
 * may have a drawable icon. NONE has no icon.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class InfoMessageType(
    val value: Int,
    @param:DrawableRes val iconResId: Int? = null,
    @param:AttrRes val iconTint: Int
) {
    PLACEMENT_TIME(22, R.drawable.ic_offer_clock, R.attr.fgAmberBold),
    EVENT_PLACED(21, R.drawable.ic_offer_calendar, R.attr.fgYellowBold),
    NONE(0, iconTint = R.attr.fgAbsoluteWhite);

    companion object {
        private val map = entries.associateBy { it.value }

        /**
         * Unknown codes fall back to NONE. For example, create(22) gives PLACEMENT_TIME, while
         * create(5) and create(null) both give NONE.
         */
        fun create(value: Int?): InfoMessageType = map[value] ?: NONE
    }
}
