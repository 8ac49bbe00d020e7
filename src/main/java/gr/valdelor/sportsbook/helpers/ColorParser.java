/*
 * Turns color strings into Compose color values and also provides an sRGB per-channel
 * linearization. parseColorOrDefault first makes the text start with '#', then parses it with the
 * platform color parser. It falls back to a default value on null, short or unparseable input.
 */
package gr.valdelor.sportsbook.helpers;

import android.graphics.Color;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class ColorParser {
    public static long parseColorOrDefault(String hex) {
        long out = androidx.compose.ui.graphics.e0.b;
        String sanitized = normalizeHex(hex);
        if (sanitized == null) return out;
        try {
            // Strings shorter than four characters, counting the '#', skip parsing and keep the
            // default. For example, "#ab" is returned as the default.
            if (!StringsKt.U(sanitized) && sanitized.length() >= 4) {
                out = androidx.compose.ui.graphics.ColorKt.Color(Color.parseColor(sanitized));
            }
        } catch (Exception ignored) {
            return out;
        }
        return out;
    }

    @Nullable
    public static String normalizeHex(@Nullable String hex) {
        String trimmed = null;
        if (hex != null) {
            String str = StringsKt.p0(hex).toString();
            if (str != null) {
                trimmed = str;
            }
        }
        if (trimmed == null) {
            return null;
        } else if (kotlin.text.StringsKt.startsWith(trimmed, "#", false)) {
            return trimmed;
        } else {
            return "#".concat(trimmed);
        }
    }

    /**
     * Inverts the sRGB transfer curve. Inputs up to 0.04045 are scaled linearly, so 0.04 gives
     * about 0.0031. Larger inputs use the 2.4 power curve, so 0.5 gives about 0.214.
     */
    public static float linearizeChannel(float v) {
        return (v <= 0.04045f) ? (v / 12.92f) : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f);
    }
}
