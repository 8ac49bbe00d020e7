package social.ui.components.common.user;

import androidx.compose.ui.graphics.g0;

/**
 * Shared colours for user components, each built from a packed ARGB long when the class loads.
 */
public final class UserColors {
    public static final long accentColor;
    public static final long secondaryColor;
    public static final long tertiaryColor;

    static {
        accentColor = g0.d(4286530116L);
        secondaryColor = g0.d(4289686898L);
        tertiaryColor = g0.d(4292121496L);
    }
}
