/*
 * Replays one of two button composables with the captured enabled flag, click callback, modifier
 * and changed bits. Variant 0 calls ShowMoreButton, and every other value calls
 * ChatComponents.showHideToggle.
 */
package com.selrinix.sportsbook.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.ChatComponents;

public final class ButtonLambda implements Function2 {
    public final int variant;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final int $changed;

    public ButtonLambda(int changed, int variant, Modifier modifier, Function0 onClick, boolean enabled) {
        this.variant = variant;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Both targets take the same five values but in different orders, so the argument
                // lists cannot be swapped between branches. Each target receives $changed with bit
                // 0 set, passed through updateChangedFlags.
                ShowMoreButtonKt.ShowMoreButton(this.$enabled, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            default:
                ChatComponents.showHideToggle(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
