/*
 * Replays a KdsTheme call as a Function2 over a Composer and an Integer. It uses the palette,
 * theme set, dark-mode flag, content, changed flags and default flags captured at construction.
 */
package arch.compose_theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsAvailableThemes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final int defaultFlags;
    public final ColorPalette kdsTheme;
    public final KdsAvailableThemes kdsThemes;
    /**
     * Flags captured when the lambda was built, reused on every invoke.
     */
    public final int changed;
    public final boolean useDarkTheme;

    public ThemedContentLambda(ColorPalette colorPalette, KdsAvailableThemes kdsAvailableThemes, boolean useDarkTheme, ComposableLambdaImpl composableLambdaImpl, int changed, int defaultFlags) {
        this.kdsTheme = colorPalette;
        this.kdsThemes = kdsAvailableThemes;
        this.useDarkTheme = useDarkTheme;
        this.content = composableLambdaImpl;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit before updateChangedFlags: a stored changed of 6 becomes 7, and 7
        // stays 7.
        KdsThemeKt.KdsTheme(this.kdsTheme, this.kdsThemes, this.useDarkTheme, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
