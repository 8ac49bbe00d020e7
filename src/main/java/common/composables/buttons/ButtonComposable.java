/*
 * Lets Compose call ResourceActionButton again with the exact arguments of its first call, when
 * this object is invoked with a Composer and flags. The constructor captures the style, click
 * handler, modifier, enabled state, colors, border and both flag words. invoke reads them back
 * unchanged and rewrites only the changed flags before making the call.
 */
package common.composables.buttons;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final int $changed;
    public final boolean $enabled;
    public final int $style;
    public final int $default;
    public final ButtonColors $colors;
    public final BorderStroke $border;
    public final Modifier $modifier;
    public final Function0 $onClick;

    public ButtonComposable(int style, Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, BorderStroke border, int changedFlags, int defaultFlags) {
        this.$style = style;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$border = border;
        this.$changed = changedFlags;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object constants, Object retVal) {
        // The second argument is only type-checked by the Integer cast on the next line, and its
        // value is ignored; the flags sent on come from the captured $changed.
        Composer composer = (Composer) constants;
        ((Integer) retVal).getClass();
        // Setting bit 0 of the changed flags forces the restarted call to recompose instead of
        // being skipped. updateChangedFlags converts the flags for the restart.
        int realChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $default is passed through untouched, so parameters that fell back to their defaults in
        // the first call fall back again here.
        ButtonsKt.ResourceActionButton(this.$style, this.$onClick, this.$modifier, this.$enabled, this.$colors, this.$border, composer, realChanged, this.$default);
        return Unit.INSTANCE;
    }
}
