package arch.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Composer.materializeModifier for Kotlin callers: Compose publishes it for its inlined Layout, but Kotlin sees it as
 * internal. R8's {@code ComposedModifierKt.c(composer, modifier)} in the decompiled Kotlin composables names this.
 */
public final class ComposeModifiers {
    private ComposeModifiers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
