/*
 * Size constants and a theme-derived corner shape used by the EvdeNex UI. The sizes are plain
 * floats, set once in the static initializer, and named after their values. EvdeNexShape reads the
 * theme's component semantics through the composer, so it must be called during composition.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import arch.compose.JavaComposeBridge;

public final class EvdeNexTokens {
    public static final float Size126;
    public static final float Size13;
    public static final float Size16;
    public static final float Size20;
    public static final float Size248;
    public static final float Size40;
    public static final float Size64;
    public static final float Size72;
    public static final float Size96;

    static {
        Size20 = 20;
        Size40 = 40;
        Size96 = 96;
        Size72 = 72;
        Size126 = 126;
        Size64 = 64;
        Size16 = 16;
        Size248 = 248;
        Size13 = 13;
    }

    @NotNull
    public static androidx.compose.foundation.shape.RoundedCornerShape EvdeNexShape(@Nullable Composer composer) {
        // The source-information start and end markers must stay paired around the theme reads.
        ComposerKt.sourceInformationMarkerStart(composer, 1015370919, "");
        // Two corners take semanticCorner6 and two take semanticCorner14, in the argument order
        // roundedCornerShape defines. The semantics are looked up four times from the same
        // composer.
        androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).semanticCorner6, KdsTheme.getComponentSemantics(composer).semanticCorner6, KdsTheme.getComponentSemantics(composer).semanticCorner14, KdsTheme.getComponentSemantics(composer).semanticCorner14);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return shape;
    }
}
