/*
 * Stateless helpers for sport data: a membership test against a fixed set of sport codes, a
 * mapping of the sentinel strings "", "0" and "1", and a formatter that turns seconds into a
 * minutes:seconds text.
 */
package com.selrinix.sportsbook.sport;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.UtilityHelpers;

public final class SportUtils {

    public static boolean isKnownSportCode(@Nullable String sportId) {
        if (sportId == null || sportId.length() == 0) {
            return false;
        }
        // Matching is exact and case-sensitive: seven codes return true, and any other non-empty
        // string, including a lowercase form of a listed code, returns false.
        switch (sportId) {
            case "FOOT":
            case "HAND":
            case "ICEH":
            case "FUTS":
            case "WTPL":
            case "AMFO":
            case "BASK":
                return true;
            default:
                return false;
        }
    }

    // "" and "0" become null, "1" becomes an empty string, anything else is returned unchanged.
    @Nullable
    public static String normalizeSportValue(@Nullable String value) {
        if (value == null) {
            return null;
        }
        // Cases 0, 48 and 49 are the String.hashCode values of "", "0" and "1". Each equals check
        // confirms the match, so another string that shares one of those hashes breaks out and is
        // returned unchanged.
        switch (value.hashCode()) {
            case 0:
                if (!value.equals("")) {
                    break;
                } else {
                    return null;
                }
            case 48:
                if (!value.equals("0")) {
                    break;
                } else {
                    return null;
                }
            case 49:
                if (!value.equals("1")) {
                    break;
                } else {
                    return "";
                }
        }
        return value;
    }

    @NotNull
    public static String formatMinutesSeconds(int seconds) {
        if (seconds < 0) {
            return "";
        }
        // For 125 seconds the arguments are 2 and 5, which the "%02d:%02d" pattern renders as
        // 02:05. Minutes are not wrapped into hours, so 3600 gives 60:00.
        return UtilityHelpers.formatLocalized(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2, Locale.getDefault(), "%02d:%02d", "format(...)");
    }
}
