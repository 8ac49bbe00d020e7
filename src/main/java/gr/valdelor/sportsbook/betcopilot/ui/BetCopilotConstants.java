/*
 * Holds shared constants: a one-second duration, a date formatter set to UTC, and three regexes
 * that find inline markup in text.
 */
package gr.valdelor.sportsbook.betcopilot.ui;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import kotlin.text.Regex;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.NotNull;

public final class BetCopilotConstants {

    /**
     * Kotlin Duration is an inline value class, so this long holds the Duration's encoded value,
     * not a count of milliseconds.
     */
    public static final long ONE_SECOND = kotlin.time.DurationKt.toDuration(1000, DurationUnit.MILLISECONDS);

    @NotNull
    public static final SimpleDateFormat UTC_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    // Inline markup: event[name(id)], time[...] and **bold**
    @NotNull
    public static final Regex EVENT_PATTERN = new Regex("event\\[(.*?)\\((\\d*?)\\)]");
    /**
     * Group 1 is the text up to the first closing bracket, so time[10:00] yields 10:00.
     */
    @NotNull
    public static final Regex TIME_PATTERN = new Regex("time\\[(.*?)]");
    /**
     * The lazy group stops at the first closing marker, so **a** and **b** gives two matches, a
     * and b.
     */
    @NotNull
    public static final Regex BOLD_PATTERN = new Regex("\\*\\*(.*?)\\*\\*");

    static {
        // Computed but not stored
        kotlin.time.DurationKt.toDuration(1600, DurationUnit.MILLISECONDS);
        UTC_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
