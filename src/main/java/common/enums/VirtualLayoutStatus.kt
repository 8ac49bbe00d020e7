/*
 * Holds each virtual event state's text color, pulse and background drawables, and label string.
 */
package common.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.betano.sportsbook.R

/**
 * stateTextColor is a theme attribute, not a color value, so it has to be resolved against the
 * theme. NEXT uses every default. MATCHDAY_NEXT and RACING_NEXT spell out the same defaults and
 * change only the label string.
 */
enum class VirtualLayoutStatus(
    val stateTextColor: Int = R.attr.textSky,
    @DrawableRes val statePulseDrawable: Int = R.drawable.bg_upcoming_event_pulse,
    @DrawableRes val stateDrawable: Int = R.drawable.bg_upcoming_event,
    @StringRes val stateTextString: Int = R.string.virtuals___upcoming_event
) {
    IN_PROGRESS(R.attr.textGreen, R.drawable.bg_running_event_pulse, R.drawable.bg_running_event, R.string.virtuals___running_event),
    LIVE(R.attr.textYellow, R.drawable.bg_live_betting_event_pulse, R.drawable.bg_live_betting_event, R.string.virtuals___live_betting_event),
    NEXT,
    MATCHDAY_NEXT(R.attr.textSky, R.drawable.bg_upcoming_event_pulse, R.drawable.bg_upcoming_event, R.string.virtuals___next_matchday),
    RACING_NEXT(R.attr.textSky, R.drawable.bg_upcoming_event_pulse, R.drawable.bg_upcoming_event, R.string.virtuals___upcoming_event_racing);

    companion object
}
