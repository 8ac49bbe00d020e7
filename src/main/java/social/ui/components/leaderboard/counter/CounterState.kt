/*
 * Models the leaderboard countdown as a closed set of states. Each state carries a theme color
 * attribute, a label, and up to three string slots. LeaderboardCounter shows a slot only when it
 * is non-null, and it formats primary as hours, secondary as minutes and tertiary as seconds.
 */
package social.ui.components.leaderboard.counter

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * color holds an attribute id, not a resolved color. It is resolved against the current theme when
 * it is displayed.
 */
sealed class CounterState(
    val color: Int,
    val label: UiText,
    open val primary: String?,
    open val secondary: String?,
    open val tertiary: String?,
) {
    data object Updating : CounterState(
        color = R.attr.textGraySubtle,
        label = UiText.ResourceText(R.string.social___leaderboard_counter_updating),
        primary = null,
        secondary = null,
        tertiary = null,
    )

    data object Loading : CounterState(
        color = R.attr.textGraySubtle,
        label = UiText.ResourceText(R.string.social___leaderboard_loading),
        primary = null,
        secondary = null,
        tertiary = null,
    )

    /**
     * This state has an empty label and no slots.
     */
    data object None : CounterState(
        color = R.attr.textGraySubtle,
        label = UiText.Empty,
        primary = null,
        secondary = null,
        tertiary = null,
    )

    data class Hours24(
        val hours: String,
    ) : CounterState(
        color = R.attr.textGraySubtle,
        label = UiText.ResourceText(R.string.social___leaderboard_updates_in),
        primary = hours,
        secondary = null,
        tertiary = null,
    ) {
        /**
         * The override returns the non-null hours. When a caller holds a Hours24, primary is typed
         * String and needs no null check.
         */
        override val primary: String
            get() = hours
    }

    data class HoursMinutes(
        val hours: String,
        val minutes: String,
    ) : CounterState(
        color = R.attr.textGraySubtle,
        label = UiText.ResourceText(R.string.social___leaderboard_updates_in),
        primary = hours,
        secondary = minutes,
        tertiary = null,
    ) {
        override val primary: String
            get() = hours

        override val secondary: String
            get() = minutes
    }

    /**
     * This is the only state that uses textRed. It leaves primary null, so the minutes still fall
     * in the minutes slot and the hours part is not shown.
     */
    data class MinutesSeconds(
        val minutes: String,
        val seconds: String,
    ) : CounterState(
        color = R.attr.textRed,
        label = UiText.ResourceText(R.string.social___leaderboard_updates_in),
        primary = null,
        secondary = minutes,
        tertiary = seconds,
    ) {
        override val secondary: String
            get() = minutes

        override val tertiary: String
            get() = seconds
    }
}
