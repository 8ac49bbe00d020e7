/*
 * Reads the current typography from the composition inside a source-information marker pair and
 * returns it cast to the theme's typography type; a value of another type would throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RaltefenThemeKt {
    @NotNull
    public static RaltefenTypography getTypography(@Nullable Composer $composer) {
        // Opens a marker that the end call below closes; an early return between the two would
        // leave it unbalanced.
        ComposerKt.sourceInformationMarkerStart($composer, -77295104, "C(<get-typography>)24@670L7:RaltefenTheme.kt");
        // Yields the nearest provided value, or the factory default RaltefenTypography(0) when none
        // has been provided.
        RaltefenTypography raltefenTypography =
                (RaltefenTypography) UtilityHelpers.rememberProvided($composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", ThemeLocal.LocalTypography, $composer);
        ComposerKt.sourceInformationMarkerEnd($composer);
        return raltefenTypography;
    }
}
