package com.selrinix.sportsbook.error;

/**
 * Holds one float constant, errorHeight, set to 190 with no unit attached.
 */
public final class ErrorDimens {
    public static final float errorHeight = 190;
}
