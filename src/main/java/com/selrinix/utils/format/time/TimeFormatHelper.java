/*
 * Formats a count of seconds as hours, minutes and seconds joined by colons, padding values below
 * 10.
 */
package com.selrinix.utils.format.time;

import BranoLio.ui.ViewHelpers;
import BranoLio.ui.models.CardSurfaceHandler;

import org.jetbrains.annotations.NotNull;

public final class TimeFormatHelper {

    // Formats a number of seconds as hh:mm:ss
    @NotNull
    public static String formatDuration(int totalSeconds) {
        // For example, 3725 seconds splits into 1 hour, 2 minutes and 5 seconds. The hours field
        // is not limited to 24 or 99.
        return CardSurfaceHandler.concatenate(padTwoDigits(totalSeconds / 3600), ":", padTwoDigits(totalSeconds % 3600 / 60), ":", padTwoDigits(totalSeconds % 60));
    }

    /**
     * Values below 10, negatives included, go through ViewHelpers.concatIntToString with "0".
     * Larger values are printed as they are.
     */
    public static String padTwoDigits(int value) {
        if (value < 10) {
            return ViewHelpers.concatIntToString(value, "0");
        }
        return String.valueOf(value);
    }
}
