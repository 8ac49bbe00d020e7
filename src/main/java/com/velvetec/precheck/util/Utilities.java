/*
 * Collects static helpers used across the SDK: clock readings, device and app identity strings, a
 * TLS protocol choice by OS level, stack-trace formatting, URL checking and comma-list parsing.
 * Methods that need a Context take it from WeakContext and return null when none is available.
 */
package com.velvetec.precheck.util;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvetec.precheck.exception.DependenciesNotFoundException;
import com.google.android.gms.location.LocationServices;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Generic utility functions.
 */
public class Utilities {

    public Utilities () {}

    /**
     * Checks that the Google Location Services dependency is available.
     *
     * @throws DependenciesNotFoundException if the play-services-location classes cannot be loaded
     */
    public static void checkLocationServicesDependency(Context context) throws DependenciesNotFoundException {
        try {
            ClassLoader loader = context.getClassLoader();
            // Touching LocationServices.API forces that class to load; when play-services-location
            // is absent this fails with an Error such as NoClassDefFoundError, which is why Error
            // is caught alongside Exception and wrapped.
            String className = LocationServices.API.getClass().getName();
            loader.loadClass(className);
        } catch (Error | Exception e1) {
            throw new DependenciesNotFoundException("Google Location Services not found. Make sure the play-services-location dependency is added to " +
                    "app build.gradle", e1);
        }
    }

    /**
     * Get the current time
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long elapsedRealtimeNanos() {
        // Counts from boot including deep sleep, so unlike currentTimeMillis it does not jump when
        // the wall clock is changed.
        long elapsedRealtimeNs = SystemClock.elapsedRealtimeNanos();
        return elapsedRealtimeNs;
    }

    public static String generateUUID() {
        return UUID.randomUUID().toString();
    }

    public static String getClientSocketTLSProtocol() {
        // Devices where HWUtils.hasAndroidQ() is true get TLSv1.3; all others get TLSv1.2.
        return HWUtils.hasAndroidQ() ? Constants.TLS_v1_3 : Constants.TLS_v1_2;
    }

    /**
     * Get device name in format <manufacturer> <model>
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }


    public static String getDeviceUuid() {
        Context context = WeakContext.getContext();

        // Returns the Settings.Secure ANDROID_ID, or null when no Context is available.
        return context != null
                ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
    }

    /**
     * There is limitation with milliseconds resolution, nanoseconds resolution is preferred beyond API 17.
     */
    public static long getElapsedMilliseconds() {
        if (HWUtils.hasJellyBeanMR1()) {
            // Both branches measure time since boot; the conversion truncates, so 1,999,999 ns
            // gives 1 ms.
            return TimeUnit.NANOSECONDS.toMillis(SystemClock.elapsedRealtimeNanos());
        } else {
            return SystemClock.elapsedRealtime();
        }
    }

    public static String getElapsedMillisecondsString() {
        return String.valueOf(getElapsedMilliseconds());
    }

    /**
     * Get operating system and version in format "Android <version>"
     */
    public static String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    @Nullable
    public static String getPackageName() {
        Context context = WeakContext.getContext();
        return context == null
                ? null
                : context.getPackageName();
    }

    public static String getStackTraceString(Exception e, int maxDepth) {
        StringBuilder sb = new StringBuilder();
        sb.append("Exception: " + e.getClass().getName() + " - " + e.getMessage());
        sb.append(Constants.LINE_SEPARATOR);
        StackTraceElement[] stackTrace = e.getStackTrace();
        int depth = 0;
        for (StackTraceElement ste : stackTrace) {
            // At most maxDepth frames follow the header line, then one tab-ellipsis line if frames
            // remain. With maxDepth 2 and five frames the result is the header, two frames and the
            // ellipsis, each ending in a newline; maxDepth 0 gives only the header and, if any
            // frame exists, the ellipsis.
            if (depth >= maxDepth) {
                sb.append("\t...");
                sb.append(Constants.LINE_SEPARATOR);
                break;
            }
            sb.append("\tat ");
            sb.append(ste.toString());
            sb.append(Constants.LINE_SEPARATOR);
            depth++;
        }
        return sb.toString();
    }

    public static boolean isUrlValid(String url) {
        boolean valid = false;
        if (url != null) {
            // matches() requires the whole string to fit Patterns.WEB_URL, so surrounding text
            // makes it invalid; null is invalid too.
            valid = Patterns.WEB_URL.matcher(url).matches();
        }
        return valid;
    }


    @NonNull
    public static Set<String> parseStringsSplitByComma(String input) {
        Set<String> resultSet = new HashSet<>();
        if (input != null && !input.isEmpty()) {
            // Pieces are trimmed and blanks dropped, and the set removes duplicates, so " a, b,,a
            // " yields {a, b} in no fixed order.
            for (String type : input.split(Constants.COMMA)) {
                String trim = type.trim();
                if (!trim.isEmpty())
                    resultSet.add(trim);
            }
        }
        return resultSet;
    }

}
