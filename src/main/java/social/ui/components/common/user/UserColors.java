/*
 * Provides three fixed colors, each built once in the static initializer from a packed ARGB long
 * through ColorKt.Color.
 */
package social.ui.components.common.user;

import androidx.compose.ui.graphics.ColorKt;

public final class UserColors {
    public static final long accentColor;
    public static final long secondaryColor;
    public static final long tertiaryColor;

    static {
        accentColor = ColorKt.Color(4286530116L);
        secondaryColor = ColorKt.Color(4289686898L);
        tertiaryColor = ColorKt.Color(4292121496L);
    }
}
