/*
 * Keeps the arguments of WinnerComponentsKt.WinnerChip so the chip can be drawn by calling this
 * object with a Composer and an int; the untyped invoke unboxes both and delegates to the typed
 * one, which replays the stored call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinnerChipContent implements Function2 {
    public final String $text;
    public final long $color;
    public final Function0<Unit> $onClick;
    public final Modifier $rowModifier;
    public final TextStyle $style;
    public final boolean $enabled;

    public WinnerChipContent(String text, long color, Function0<Unit> onClick, Modifier rowModifier, TextStyle style, boolean enabled, int changed) {
        this.$text = text;
        this.$color = color;
        this.$onClick = onClick;
        this.$rowModifier = rowModifier;
        this.$style = style;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A first argument that is not a Composer, or a second that is not an Integer, fails here
        // with ClassCastException.
        invoke((Composer) p0, ((Integer) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The incoming changed value is not used; the chip always gets the flags
        // updateChangedFlags computes from 3073.
        WinnerComponentsKt.WinnerChip(this.$text, this.$color, this.$onClick, this.$rowModifier, this.$style, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
    }
}
