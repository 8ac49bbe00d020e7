/*
 * Captures the arguments of one composable call so that call can be replayed later as a Function2
 * of a Composer and changed flags. Each constructor fixes kind and fills the shared fields: kind 0
 * replays KdsTheme.KdsThemeProvider, and kind 1 replays RadioButtonKt.RadioButton. Invoke casts
 * the fields back to that call's parameter types and passes the stored flags; the incoming changed
 * value is only cast to Integer.
 */
package com.raltefen.kds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.components.radioButton.RadioButtonKt;
import com.selrinix.ui.components.radioButton.models.RadioButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedComposable implements Function2 {
    // 0: theme provider call, 1: radio button call.
    public final int kind;
    /**
     * Holds the content lambda for kind 0 and the RadioButtonStyle for kind 1.
     */
    public final Object content;
    /**
     * Passed unchanged to the replayed call as its last argument.
     */
    public final int defaultFlags;
    public final boolean enabled;
    /**
     * Holds KdsAvailableThemes for kind 0 and a Modifier for kind 1.
     */
    public final Object modifier;
    public final boolean selected;
    /**
     * Holds the ColorPalette for kind 0 and the onClick Function0 for kind 1.
     */
    public final Object source;
    /**
     * Captured once, so every replay uses the same value.
     */
    public final int changedFlags;

    /**
     * Builds kind 0: themes go in the modifier slot and content in the content slot, which invoke
     * reads back under those casts.
     */
    public ThemedComposable(ColorPalette colorPalette, boolean enabled, boolean selected, KdsAvailableThemes themes, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.source = colorPalette;
        this.enabled = enabled;
        this.selected = selected;
        this.modifier = themes;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ColorPalette colorPalette = (ColorPalette) this.source;
                KdsAvailableThemes kdsAvailableThemes = (KdsAvailableThemes) this.modifier;
                Function2 function2 = (Function2) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced on before updateChangedFlags; for example changedFlags 6 becomes 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                KdsTheme.KdsThemeProvider(colorPalette, this.enabled, this.selected, kdsAvailableThemes, function2, composer, changed, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.source;
                Modifier modifier = (Modifier) this.modifier;
                RadioButtonStyle radioButtonStyle = (RadioButtonStyle) this.content;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RadioButtonKt.RadioButton(this.enabled, function0, modifier, this.selected, radioButtonStyle, composer2, changed2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1; the slot assignments must match the kind-1 casts in invoke, because the same
     * fields hold different types for each kind.
     */
    public ThemedComposable(boolean enabled, Function0 onClick, Modifier modifier, boolean selected, RadioButtonStyle style, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.source = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.content = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
