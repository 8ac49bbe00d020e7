package com.lansano.otpublishers.headless.cmp.ui;

import android.graphics.Color;

import org.jetbrains.annotations.Nullable;

public final class ColorParser {

    /**
     * Parses the given color string, falling back to the default when it is
     * null, empty or not a valid color.
     */
    public static final int parseColorOr(int i, @Nullable String str) {
        if (str != null) {
            try {

                // An empty string is treated like null so it falls back to the default instead of
                // reaching Color.parseColor.
                if (str.length() <= 0) {
                    str = null;
                }

                if (str != null) {
                    // Color.parseColor throws on malformed input; the catch below keeps the
                    // default passed in as i.
                    i = Color.parseColor(str);
                }
            } catch (Exception unused) {
            }
        }
        return i;
    }
}
