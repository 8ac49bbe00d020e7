/*
 * Offer states keyed by a numeric id, each with a label string resource.
 */
package calendar.v3.domain.models

import androidx.annotation.StringRes
import com.betano.sportsbook.R

enum class CalendarOfferStatus(
    val id: Int,
    @StringRes val textRes: Int = 0
) {
    /**
     * NONE uses id -1 and keeps textRes 0, so it has no label; no entry uses id 0.
     */
    NONE(id = -1),
    EXPIRED(id = 1, textRes = R.string.calendar_v3__offer_status_expired),
    WON(id = 2, textRes = R.string.calendar_v3__offer_status_won),
    LOST(id = 3, textRes = R.string.calendar_v3__offer_status_lost),
    IN_PROGRESS(id = 4, textRes = R.string.calendar_v3__offer_status_in_progress);

    companion object {
        /**
         * Unknown ids return null.
         */
        val map: Map<Int, CalendarOfferStatus> = entries.associateBy(CalendarOfferStatus::id)
    }
}
