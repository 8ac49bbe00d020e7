/*
 * Holds every argument of KdsButtonKt.KdsButton, including the caller's flag masks. When invoked
 * as a (Composer, changed flags) lambda, it calls KdsButton again with the same values.
 */
package com.selrinix.sportsbook.betting_common.presentation.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.buttons.ButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonWrapper implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final ButtonStyle style;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final PaddingValues padding;
    /**
     * changed is adjusted before it is reused, while defaults is passed through untouched.
     */
    public final int changed;
    public final int defaults;

    public ButtonWrapper(String label, Function0 onClick, ButtonStyle style, Modifier modifier, boolean enabled,
            boolean selected, boolean loading, PaddingValues padding, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is cast and then discarded; the flags come from the stored changed
     * value.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // ORing in 1 sets the low bit before updateChangedFlags: a stored 4 becomes 5, and 5 stays
        // 5.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments are forwarded in the constructor's order, followed by the adjusted flags and
        // the stored defaults.
        KdsButtonKt.KdsButton(label, onClick, this.style, modifier, enabled, selected, loading, padding, composer, i,
                defaults);
        return Unit.INSTANCE;
    }
}
