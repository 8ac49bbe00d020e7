/*
 * Builds a fixed palette of Compose colors once, when the class loads, and exposes six of them as
 * constants.
 */
package social.core.helpers;

import androidx.compose.ui.graphics.ColorKt;

public final class ThemeColors {
    /**
     * The type is long because Compose's Color is an inline value class over a packed long, so
     * callers get the raw packed value.
     */
    public static final long accentColor;
    public static final long backgroundColor;
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long surfaceColor;
    public static final long tertiaryColor;

    static {
        // Some palette entries are computed but not kept.
        ColorKt.Color(4294851584L);
        secondaryColor = ColorKt.Color(4286743170L);
        primaryColor = ColorKt.Color(4283519575L);
        backgroundColor = ColorKt.Color(4293125091L);
        surfaceColor = ColorKt.Color(4285801232L);
        accentColor = ColorKt.Color(4291264109L);
        tertiaryColor = ColorKt.Color(4294756034L);
        ColorKt.Color(4294844980L);
        ColorKt.Color(4280033318L);
    }
}
