package prireNia.ui

import com.selrinix.android_utils.chronos.TimeRemaining
import prireNia.domain.models.UnifiedOfferTimer

class OfferTimeChecker(internal val timeWrapper: TimeRemaining) {
    var offer: UnifiedOfferTimer? = null
    var isDismissed = false

    // True when an end time after the start is set, or when only a start time in the past is set.
    fun isWithinWindow(start: Long, end: Long): Boolean {
        // A set end time counts as within window even if it is already in the past; the current
        // time is checked only when no end is set.
        return (end > 0 && start < end) || (start > 0 && end <= 0 && start < System.currentTimeMillis())
    }
}
