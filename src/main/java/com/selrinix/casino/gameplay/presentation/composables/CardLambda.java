/*
 * Compose content function that draws a top-bar icon or a smart-pick indicator from a captured
 * long value and modifier, using the Composer passed as invoke's first argument.
 */
package com.selrinix.casino.gameplay.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPickCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final long value;
    public final Modifier modifier;

    /**
     * Always kind 0, the top-bar icon; the second int argument is not stored.
     */
    public CardLambda(int changedFlags, int flags, long value, Modifier modifier) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The icon receives the captured flags unchanged, with updateChangedFlags(1) as a
                // separate second flags argument, unlike the indicator branch, which ORs in the
                // lowest bit.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GamePlayTopBarKt.TopBarIcon(this.changedFlags, flags, this.value, composer, this.modifier);
                break;
            default:
                Composer composer2 = (Composer) obj;
                int indicatorFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SmartPickCardKt.SmartPickIndicator(indicatorFlags, this.value, composer2, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always kind 1, the smart-pick indicator.
     */
    public CardLambda(int changedFlags, long value, Modifier modifier) {
        this.kind = 1;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
