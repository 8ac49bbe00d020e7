package social.core.helpers;

import androidx.compose.ui.graphics.g0;

public final class ThemeColors {
    /**
     * ARGB colour values packed in the form the Compose graphics helper returns.
     */
    public static final long accentColor;
    public static final long backgroundColor;
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long surfaceColor;
    public static final long tertiaryColor;

    static {
        // Some palette entries are computed but not kept.
        g0.d(4294851584L);
        secondaryColor = g0.d(4286743170L);
        primaryColor = g0.d(4283519575L);
        backgroundColor = g0.d(4293125091L);
        surfaceColor = g0.d(4285801232L);
        accentColor = g0.d(4291264109L);
        tertiaryColor = g0.d(4294756034L);
        g0.d(4294844980L);
        g0.d(4280033318L);
    }
}
