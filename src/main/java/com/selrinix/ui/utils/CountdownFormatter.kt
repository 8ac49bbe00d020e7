package com.selrinix.ui.utils

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import com.betano.sportsbook.R
import java.util.Locale

/**
 * An object providing functionality to format and render countdown timers with customizable options.
 */
object CountdownFormatter {
    /**
     * Represents a time unit that can be displayed in the countdown
     */
    enum class TimeUnit {
        DAYS, HOURS, MINUTES, SECONDS;

        companion object {
            val ALL = values().toSet()
            val DH = setOf(DAYS, HOURS)
            val HM = setOf(HOURS, MINUTES)
            val HMS = setOf(HOURS, MINUTES, SECONDS)  // Hours, Minutes, Seconds
            val MS = setOf(MINUTES, SECONDS)
        }
    }

    /**
     * Represents time components in a countdown timer
     */
    data class TimeComponents(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long
    )

    /**
     * Data class representing a countdown timer with customizable options.
     *
     * @property visibleUnits Set of time units to display in the countdown
     * @property suffix Configuration for suffixes of time units
     * @property separator String to use between time units
     * @property padWithZeros Map of time units to whether they should be zero-padded (e.g., "05" vs "5")
     * @property trimUpTo Not used when formatting
     */
    data class Config(
        val visibleUnits: Set<TimeUnit> = TimeUnit.ALL,
        val suffix: SuffixConfig = SuffixConfig(),
        val separator: String = "  :  ",
        val padWithZeros: Map<TimeUnit, Boolean> = DEFAULT_PADDING,
        val trimUpTo: TimeUnit? = null

    ) {
        companion object {
            /**
             * Units missing from a custom map fall back to false in padsWithZeros.
             */
            val DEFAULT_PADDING: Map<TimeUnit, Boolean> = mapOf(
                TimeUnit.DAYS to false,
                TimeUnit.HOURS to true,
                TimeUnit.MINUTES to true,
                TimeUnit.SECONDS to true
            )
        }

        /**
         * Gets the padding setting for a specific time unit
         */
        fun padsWithZeros(unit: TimeUnit): Boolean = padWithZeros[unit] ?: false
    }

    /**
     * Configuration for suffixes that follow each time unit
     */
    data class SuffixConfig(
        // Use ResourceText for the default values
        val daySuffix: UiText.ResourceText = UiText.ResourceText(R.string.timer_view_days_abbreviated),
        val hourSuffix: UiText.ResourceText = UiText.ResourceText(R.string.timer_view_hours_abbreviated),
        val minuteSuffix: UiText.ResourceText = UiText.ResourceText(R.string.timer_view_minutes_abbreviated),
        val secondSuffix: UiText.ResourceText = UiText.ResourceText(R.string.timer_view_seconds_abbreviated)
    )

    /**
     * Represents a formatted countdown that can be rendered to a composable.
     */
    data class FormattedCountdown(
        val parts: List<FormattedPart>,
        val separator: String
    ) {
        /**
         * Renders this formatted countdown as a composable.
         *
         * @param modifier Modifier to be applied to the container
         * @param style Text style used for every part
         * @param color Text color used for every part
         */
        @Composable
        fun render(modifier: Modifier, style: TextStyle, color: Color) {
            val textMeasurer = rememberTextMeasurer()
            // Width of two digits, used as the minimum width of each value
            val minValueWidth = remember(style) {
                // Measured once per style so single-digit and two-digit values keep the same width
                // and the row does not shift as the countdown ticks.
                textMeasurer.measure("99", style).size.width
            }
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                parts.forEachIndexed { index, part ->
                    // Render the number part (e.g., "7", "30", "58")
                    Text(
                        text = part.value,
                        modifier = Modifier.layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // Wider values such as a three-digit day count keep their own width;
                            // only narrower ones grow to the minimum.
                            val width = maxOf(placeable.width, minValueWidth)
                            layout(width, placeable.height) {
                                // Centres a narrow value inside the reserved width; for a width of
                                // 40 and a placeable of 20, the offset is 10.
                                placeable.placeRelative((width - placeable.width) / 2, 0)
                            }
                        },
                        color = color,
                        style = style,
                    )
                    // Render the suffix part
                    Text(
                        text = part.suffix.resolveComposable(),
                        modifier = Modifier,
                        color = color,
                        style = style,
                    )
                    // Render the separator, except after the last part
                    if (index < parts.size - 1) {
                        // A separator goes only between parts, so a single part renders with none.
                        Text(
                            text = separator,
                            color = color,
                            style = style,
                        )
                    }
                }
            }
        }
    }

    /**
     * Represents a formatted part of the countdown timer: its value and suffix.
     */
    data class FormattedPart(
        val value: String,
        val suffix: UiText
    )

    /**
     * Formats a time duration (in milliseconds) according to the countdown configuration.
     *
     * @param millis The total milliseconds to format
     * @param config Configuration specifying visible units, suffixes, and separator
     * @return Formatted countdown object that can be rendered
     */
    fun format2(millis: Long, config: Config): FormattedCountdown {
        /**
         * Zero and negative durations both show as all zeros, so an expired countdown never
         * displays a minus sign.
         */
        val time = if (millis <= 0) {
            TimeComponents(0, 0, 0, 0)
        } else {
            // Whole seconds only; the sub-second remainder is dropped, so 1999 ms shows as 1
            // second.
            val totalSeconds = millis / 1000
            // Days take the whole remainder, so with DAYS hidden the hours field never exceeds 23
            // and the days are lost. For example, 90061000 ms is 90061 s, giving 1 day, 1 hour, 1
            // minute and 1 second.
            TimeComponents(
                days = totalSeconds / (24 * 3600),
                hours = (totalSeconds % (24 * 3600)) / 3600,
                minutes = (totalSeconds % 3600) / 60,
                seconds = totalSeconds % 60
            )
        }

        /**
         * Parts are added in a fixed order from days down to seconds, so the order of visibleUnits
         * never changes the output.
         */
        val parts = mutableListOf<FormattedPart>()
        val visibleSet = config.visibleUnits
        val suffixes = config.suffix

        /**
         * Each unit is shown only when it is in the set; hidden units do not fold into the next
         * smaller unit. An empty set gives no parts and renders nothing.
         */
        if (TimeUnit.DAYS in visibleSet) {
            parts.add(formatPart(time.days, suffixes.daySuffix, config.padsWithZeros(TimeUnit.DAYS)))
        }
        if (TimeUnit.HOURS in visibleSet) {
            parts.add(formatPart(time.hours, suffixes.hourSuffix, config.padsWithZeros(TimeUnit.HOURS)))
        }
        if (TimeUnit.MINUTES in visibleSet) {
            parts.add(formatPart(time.minutes, suffixes.minuteSuffix, config.padsWithZeros(TimeUnit.MINUTES)))
        }
        if (TimeUnit.SECONDS in visibleSet) {
            parts.add(formatPart(time.seconds, suffixes.secondSuffix, config.padsWithZeros(TimeUnit.SECONDS)))
        }

        return FormattedCountdown(parts, config.separator)
    }

    /**
     * Formats a single time unit value according to the padding configuration.
     */
    private fun formatPart(value: Long, suffix: UiText.ResourceText, pad: Boolean): FormattedPart {
        val formattedValue = if (pad) {
            // Pads to at least two digits and never truncates, so 5 becomes "05" and 123 stays
            // "123". The default locale decides the digit characters.
            String.format(Locale.getDefault(), "%02d", value)
        } else {
            // Unpadded values print as plain decimal digits; the DAYS default is false, so 3 days
            // shows "3".
            value.toString()
        }
        return FormattedPart(formattedValue, suffix)
    }
}
