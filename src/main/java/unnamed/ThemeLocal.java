/*
 * Declares the static composition local for typography, whose default comes from
 * defaultTypography.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class ThemeLocal {
    @NotNull
    public static final StaticProvidableCompositionLocal LocalTypography;

    static {
        LocalTypography = new StaticProvidableCompositionLocal<>(ThemeLocal::defaultTypography);
    }

    @NotNull
    static RaltefenTypography defaultTypography() {
        // Builds a new object on every call rather than reusing one.
        return new RaltefenTypography();
    }
}
