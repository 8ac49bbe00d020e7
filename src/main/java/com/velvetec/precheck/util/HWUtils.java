package com.velvetec.precheck.util;

import android.os.Build;

/**
 * Tells whether the device runs at least a given Android version.
 */
public final class HWUtils {

    private HWUtils() {
    }

    /** Android 4.2 (API 17). */
    public static boolean hasJellyBeanMR1() {
        return Build.VERSION.SDK_INT >= 17;
    }

    /** Android 10 (API 29). */
    public static boolean hasAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** Android 13 (API 33). */
    public static boolean hasTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** Android 16 (API 36). */
    public static boolean hasBaklava() {
        return Build.VERSION.SDK_INT >= 36;
    }
}
